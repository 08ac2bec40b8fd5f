/*
 * Formats day-view text and picks status drawables and colours for day-list rows. Numbers go
 * through two DecimalFormats that use '.' as the decimal separator. Shift minute counts become
 * hour strings through getHours and concat. Event rows combine getRangeDate, hours, percent and an
 * approval status name in getEventStatusDescription. Icon and colour choices depend on whether the
 * day is in calc mode and whether the event is editable, and the class holds no state beyond its
 * formatter constants.
 */
package com.velralin.modules.time.day.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.velralin.R;
import com.velralin.modules.time.EventCommonViewUtils;
import com.velralin.modules.time.TimeStatus;
import com.velralin.modules.time.data.Schedule;
import com.velralin.modules.time.day.data.EventBrief;
import com.velralin.modules.time.event.data.OpenEndDate;
import com.velralin.network.responses.ReasonTimeSettings;
import com.velralin.utils.DateFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DayViewUtils {

    private static final int ONE_HOUR = 1;
    private static final String APOSTROPHE = "'";
    private static final String DATE_SHORT_MONTH_SHORT_TIME_PATTERN = "d MMM, HH:mm";
    private static final DateTimeFormatter DATE_TIME_FORMATTER  = DateTimeFormat.forPattern("HH.mm");
    /**
     * The pattern "0.##" keeps at most two fraction digits, e.g. 7.456 gives "7.46" and 7.5 gives
     * "7.5".
     */
    private static final DecimalFormat DECIMAL_FORMAT ;
    /**
     * The pattern "##,###" prints whole numbers with grouping, e.g. 1234 gives "1,234".
     */
    private static final DecimalFormat DECIMAL_WHOLE_FORMAT ;

    static {
        // The symbols start from the default locale and only the decimal separator is forced to
        // '.', so the grouping character still follows the locale.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        DECIMAL_FORMAT = new DecimalFormat("0.##", decimalFormatSymbols);
        DECIMAL_WHOLE_FORMAT = new DecimalFormat("##,###", decimalFormatSymbols);
    }

    /**
     * Null gives "0". Whole values use the grouping format (1234.0 gives "1,234"), and the rest
     * keep up to two decimals (7.333 gives "7.33").
     */
    public static String formatHours(final Double hours) {
        if (hours == null) {
            return "0";
        } else if (hours.longValue() == hours.doubleValue()) {
            return DECIMAL_WHOLE_FORMAT.format(hours);
        } else {
            return DECIMAL_FORMAT.format(hours);
        }
    }

    /**
     * Uses the same null, whole and fractional rule as formatHours, applied to a percentage.
     */
    public static String formatPercent(final Double percent) {
        if (percent == null) {
            return "0";
        } else if (percent.longValue() == percent.doubleValue()) {
            return DECIMAL_WHOLE_FORMAT.format(percent);
        } else {
            return DECIMAL_FORMAT.format(percent);
        }
    }

    /**
     * For WorkTime shifts only the duration is shown, e.g. workTime 450 minutes gives "7.5 h".
     * Other shifts show start-stop as HH.mm, with an apostrophe before a time on the previous date
     * and after a time on the next date, followed by a type suffix.
     */
    public static String getWorkingShiftHours(final Context context, final Schedule.WorkShift workShift) {
        if (workShift.type == Schedule.WorkShift.Type.WorkTime) {
            return concat(getHours(workShift.workTime), "h");
        }

        // start and stop hold minute counts, and they are converted to milliseconds so the Joda
        // formatter can print them.
        DateTime startTime = new DateTime(TimeUnit.MINUTES.toMillis(workShift.start));
        DateTime endTime = new DateTime(TimeUnit.MINUTES.toMillis(workShift.stop));
        String value = TextUtils.concat(workShift.startTimeOffset == Schedule.WorkShift.TimeOffsetType.PreviousDate ? APOSTROPHE : "",
                startTime.toString(DATE_TIME_FORMATTER),
                workShift.startTimeOffset == Schedule.WorkShift.TimeOffsetType.NextDate ? APOSTROPHE : "",
                "-",
                workShift.endTimeOffset == Schedule.WorkShift.TimeOffsetType.PreviousDate ? APOSTROPHE : "",
                endTime.toString(DATE_TIME_FORMATTER),
                workShift.endTimeOffset == Schedule.WorkShift.TimeOffsetType.NextDate ? APOSTROPHE : "").toString();

        // StandBy and OnDuty add a space and their label. Normal adds ':' and the two-digit break
        // minutes with no space, e.g. a break of 5 gives ":05". Any other type returns the bare
        // range.
        switch (workShift.type) {
            case StandBy:
                return concat(value, context.getString(R.string.shift_stand_by));
            case OnDuty:
                return concat(value, context.getString(R.string.shift_on_duty));
            case Normal:
                return TextUtils.concat(value, ":", formatBreakTime(workShift.breakTime)).toString();
            default:
                return value;
        }
    }

    /**
     * Builds net work time with a lower-cased hours label and, for Normal shifts, a bracketed
     * break note. WorkTime shifts return an empty string.
     */
    public static String getWorkingShift(final Context context, final Schedule.WorkShift workShift) {
        if (workShift.type == Schedule.WorkShift.Type.WorkTime) {
            return "";
        }

        // Uses minutes throughout, e.g. start 480, stop 1020 and break 30 give 510.
        double workTime = workShift.stop - workShift.start - workShift.breakTime;
        // The division is floating-point, so the singular label is used only for exactly 60 net
        // minutes. For example, 510 gives 8.5, which takes the plural label.
        String workTimeHoursLabel = workTime / 60 == ONE_HOUR ? context.getString(R.string.time_hours_label_one)
                                                                        .toLowerCase()
                : context.getString(R.string.time_hours_label_plural)
                                                                        .toLowerCase();
        String workBreakTimeHoursLabel = workShift.breakTime / 60.0 == ONE_HOUR ? context.getString(R.string.time_hours_label_one).toLowerCase()
                : context.getString(R.string.time_hours_label_plural).toLowerCase();

        String breakTimeLabel = context.getString(R.string.day_details_break);
        String minuteLabel = context.getString(R.string.day_details_min);

        // The three-argument concat with an empty unit leaves a trailing space, giving "8.5
        // <label> " before any break note.
        String value = concat(getHours(workTime), workTimeHoursLabel, "");
        if (workShift.type == Schedule.WorkShift.Type.Normal) {
            // Breaks under 60 minutes are shown in minutes, e.g. 30 gives "(30 <min> <break>)".
            // Breaks of 60 or more are shown in hours, e.g. 90 gives "(1.5 ...)". A negative break
            // adds nothing.
            if (workShift.breakTime >= 0 && workShift.breakTime < 60) {
                value = TextUtils.concat(value, "(", concat(String.valueOf(workShift.breakTime),
                        minuteLabel,
                        breakTimeLabel), ")").toString();
            } else if (workShift.breakTime >= 60) {
                value = TextUtils.concat(value, "(", concat(getHours(workShift.breakTime),
                        workBreakTimeHoursLabel,
                        breakTimeLabel), ")").toString();
            }

        }

        return value;
    }

    /**
     * Pads to at least two digits with English digits: 5 gives "05", 45 gives "45" and 120 gives
     * "120".
     */
    public static String formatBreakTime(final int breakTime) {
        return String.format(Locale.ENGLISH, "%02d", breakTime);
    }

    /**
     * Takes minutes and returns hours: 120 gives "2", 90 gives "1.5" and 100 gives "1.67". The
     * cast binds before the division, so whole hours use integer division, which is exact because
     * the remainder is zero.
     */
    public static String getHours(final double hours) {
        return hours % 60 == 0 ? String.valueOf((int) hours / 60)
                : DECIMAL_FORMAT.format(hours / 60);
    }

    /**
     * Joins the parts with single spaces; an empty unit still leaves the trailing space.
     */
    public static String concat(final String value, final String unitValue, final String unit) {
        return TextUtils.concat(value, " ", unitValue, " ", unit).toString();
    }

    public static String concat(final String value, final String unitValue) {
        return TextUtils.concat(value, " ", unitValue).toString();
    }

    /**
     * A single day prints the start once, and when times are shown it adds " - " and only the end
     * time. A multi-day range prints both dates, or the open-end label in place of the end date.
     * openEndDate is ignored for single days, but isSingleDay already returns false for open-ended
     * events.
     */
    public static String getRangeDate(final Context context,
                                      final Date start,
                                      final Date end,
                                      final boolean startAndEndDateWithTime,
                                      final boolean singleDay,
                                      final boolean openEndDate) {
        String dateRange;

        if (singleDay) {
            StringBuilder sb = new StringBuilder(formatDate(start, startAndEndDateWithTime));
            if (startAndEndDateWithTime) {
                sb.append(" - ");
                sb.append(DateFormatter.formatTime(end));
            }

            dateRange = sb.toString();
        } else {
            dateRange = TextUtils.concat(formatDate(start, startAndEndDateWithTime),
                    " - ",
                    openEndDate
                            ? context.getString(R.string.time_event_open_end_date)
                            : formatDate(end, startAndEndDateWithTime)).toString();
        }
        return dateRange;
    }

    public static String getEventTitle(final EventBrief event) {
        return EventCommonViewUtils.getEventTitle(event.reasonText,
                event.costCentre,
                event.isCostCentreChange);
    }

    /**
     * Produces "range, hours, percent • status". Each separator is added only when something
     * already precedes it, so no part starts with a comma or a bullet.
     */
    public static String getEventStatusDescription(final Context context,
                                                   final boolean isCalcDay,
                                                   final EventBrief event) {
        StringBuilder sb = new StringBuilder();

        sb.append(getRangeDate(context, event.start, event.end,
                ReasonTimeSettings.START_AND_END_DATE_WITH_TIME == event.reasonTimeSetting,
                isSingleDay(event),
                OpenEndDate.TypeHelper.isOpen(event.openEndDate)));

        // A null value omits the part entirely. Otherwise the number and the short unit are
        // appended with no space between them, e.g. 7.5 followed by the hours unit string.
        if (event.hours != null) {
            if (sb.length() > 0) {
                sb.append(", ");
            }

            sb.append(DayViewUtils.formatHours(event.hours));
            sb.append(context.getString(R.string.hours_short_form));
        }

        if (event.percent != null) {
            if (sb.length() > 0) {
                sb.append(", ");
            }

            sb.append(DayViewUtils.formatPercent(event.percent));
            sb.append(context.getString(R.string.time_event_form_percent_unit_label));
        }

        // state is shown for all events outside calc mode,
        // and only for non-registration events in calc mode
        if (!isCalcDay || !event.isRegistration) {
            if (sb.length() > 0) {
                sb.append(" \u2022 ");
            }

            // TimeStatus.name returns a string resource id chosen from the approval state and the
            // registration flag.
            sb.append(context.getString(TimeStatus.name(event.approvalState, event.isRegistration)));
        }

        return sb.toString();
    }

    /**
     * An open end date is never a single day, and a missing end counts as a single day. Otherwise
     * the calendar year, month and day are compared in the default time zone, so different times
     * on the same date still count as one day.
     */
    public static boolean isSingleDay(final EventBrief event) {
        if (OpenEndDate.TypeHelper.isOpen(event.openEndDate)) {
            return false;
        }

        if (event.end == null) {
            return true;
        }

        Calendar start = Calendar.getInstance();
        start.setTime(event.start);

        Calendar end = Calendar.getInstance();
        end.setTime(event.end);

        return start.get(Calendar.YEAR) == end.get(Calendar.YEAR) &&
                start.get(Calendar.MONTH) == end.get(Calendar.MONTH) &&
                start.get(Calendar.DAY_OF_MONTH) == end.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns null when no icon should show. Editable events show the state icon unless they are
     * registrations on a calc day. Non-editable events show the lock on calc days; otherwise they
     * use the one-argument statusDrawable, which depends only on the state.
     */
    public static Drawable getEventStatusDrawable(final Context context,
                                                  final boolean isCalcDay,
                                                  final boolean isEditable,
                                                  final EventBrief event) {
        if (isEditable) {
            if (isCalcDay && event.isRegistration) {
                return null;
            } else {
                return ContextCompat.getDrawable(context,
                        TimeStatus.statusDrawable(event.approvalState, event.isRegistration));
            }
        } else {
            // the locked icon is only shown in calc mode
            if (isCalcDay) {
                return ContextCompat.getDrawable(context, R.drawable.ic_locked_black_24dp);
            }

            return ContextCompat.getDrawable(context, TimeStatus.statusDrawable(event.approvalState));
        }
    }

    /**
     * Only non-editable events on a calc day get the closed tint; every other case uses the
     * state's primary colour.
     */
    public static int getEventStatusColor(final Context context,
                                          final boolean isCalcDay,
                                          final boolean isEditable,
                                          final String state) {
        if (isCalcDay) {
            return ContextCompat.getColor(context, isEditable
                    ? TimeStatus.statusPrimaryColor(state)
                    : R.color.TimeInficatorClosedTint);
        } else {
            return ContextCompat.getColor(context, TimeStatus.statusPrimaryColor(state));
        }
    }

    /**
     * Only type TS gets the clock icon; every other type gets null.
     */
    public static Drawable getEventOpenEndDateDrawable(final Context context, final int openEndDateType) {
        return (openEndDateType == OpenEndDate.Type.TS)
                ? ContextCompat.getDrawable(context, R.drawable.ic_access_time_black_24dp)
                : null;
    }

    /**
     * Non-editable events always get the closed tint. Editable TS events get secondary for
     * registrations and highlight otherwise, and any other editable type gets transparent.
     */
    public static int getEventOpenEndDateColor(final Context context,
                                               final boolean isEditable,
                                               final EventBrief event) {
        if (isEditable) {
            return event.openEndDate == OpenEndDate.Type.TS
                    ? ContextCompat.getColor(context,
                    event.isRegistration ? R.color.secondary : R.color.highlight)
                    : ContextCompat.getColor(context, android.R.color.transparent);
        } else {
            return ContextCompat.getColor(context, R.color.TimeInficatorClosedTint);
        }
    }

    /**
     * With times, formatNullableDate uses the "d MMM, HH:mm" pattern; without times, the
     * short-month date format is used.
     */
    private static String formatDate(final Date date, final boolean startAndEndDateWithTime) {
        return startAndEndDateWithTime
                ? DateFormatter.formatNullableDate(date, DATE_SHORT_MONTH_SHORT_TIME_PATTERN)
                : DateFormatter.formatDateShortMonthShort(date);
    }
}
