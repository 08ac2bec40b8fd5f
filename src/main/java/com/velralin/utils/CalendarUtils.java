package com.velralin.utils;

import androidx.annotation.Nullable;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

import java.util.Calendar;

public final class CalendarUtils {

    private CalendarUtils() {
    }

    /** Sets the time of day to midnight. */
    public static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** Sets the time of day to its last millisecond. */
    public static void setMaxTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar.getActualMaximum(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar.getActualMaximum(Calendar.MILLISECOND));
    }

    /** Copies year, month and day of {@code from} into {@code to}, keeping the time of {@code to}. */
    public static void copyCalendarDate(Calendar to, Calendar from) {
        to.set(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
    }

    /** Days between the dates of period[0] and period[1] (0 for the same day). */
    public static int getDaysCount(LocalDateTime[] period) {
        return Days.daysBetween(period[0].toLocalDate(), period[1].toLocalDate()).getDays();
    }

    /** Month is the Calendar month (0 = January). */
    public static int getDaysInMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Number of months from the month of {@code from} to the month of {@code to}, both included. */
    public static int getDiffMonths(Calendar from, Calendar to) {
        return (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + to.get(Calendar.MONTH) - from.get(Calendar.MONTH) + 1;
    }

    /** Consecutive months get consecutive ordinals. */
    public static int ordinal(int year, int month) {
        return year * 12 + month;
    }

    /** {year, month} of an ordinal made by {@link #ordinal}. */
    public static int[] fromOrdinal(int ordinal) {
        return new int[]{ordinal / 12, ordinal % 12};
    }

    public static int[] prevMonth(int year, int month) {
        return fromOrdinal(ordinal(year, month) - 1);
    }

    public static int[] nextMonth(int year, int month) {
        return fromOrdinal(ordinal(year, month) + 1);
    }

    /**
     * Formats a date the server sends as ISO text ({@code yyyy-MM-dd...}) for display. Empty input
     * gives "", text that is no date is shown as it is.
     */
    public static String formatDate(@Nullable String isoDate) {
        if (AppTextUtils.isEmpty(isoDate)) {
            return "";
        }
        String datePart = isoDate.length() >= 10 ? isoDate.substring(0, 10) : isoDate;
        try {
            return DateFormatter.formatDateShortMonthShortYearFull(LocalDate.parse(datePart).toDate());
        } catch (IllegalArgumentException e) {
            return isoDate;
        }
    }
}
