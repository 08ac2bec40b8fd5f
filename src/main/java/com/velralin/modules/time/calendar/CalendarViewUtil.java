/*
 * Builds a short month-and-year label for a Calendar from localized string resources, using a
 * static table that maps Calendar.MONTH values 0 to 11 to short month name resources.
 */
package com.velralin.modules.time.calendar;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.Nullable;

import com.velralin.R;

import java.util.Calendar;

public class CalendarViewUtil {

    private final static SparseIntArray sMonthResources;

    static {
        sMonthResources = new SparseIntArray() {{
            put(0, R.string.time_calendar_month_short_january);
            put(1, R.string.time_calendar_month_short_february);
            put(2, R.string.time_calendar_month_short_march);
            put(3, R.string.time_calendar_month_short_april);
            put(4, R.string.time_calendar_month_short_may);
            put(5, R.string.time_calendar_month_short_june);
            put(6, R.string.time_calendar_month_short_july);
            put(7, R.string.time_calendar_month_short_august);
            put(8, R.string.time_calendar_month_short_september);
            put(9, R.string.time_calendar_month_short_october);
            put(10, R.string.time_calendar_month_short_november);
            put(11, R.string.time_calendar_month_short_december);
        }};
    }

    @Nullable
    public static String onCalendarChanged(@Nullable Calendar calendar, Context context) {
        // For MONTH 0 the label is the short January string, a space and the year, formatted with
        // the default locale; a null calendar gives null.
        if (calendar == null) return null;


        return String.format("%s %s",
                context.getString(sMonthResources.get(calendar.get(Calendar.MONTH))),
                calendar.get(Calendar.YEAR));
    }

}
