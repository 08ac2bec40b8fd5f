/*
 * Stateless helpers that turn timesheet and schedule data into strings, colours and drawables for
 * the views. The action helpers choose return or remind resources by whether the state is
 * WaitingForApproval, and getActionsCount decides how many actions to offer. The issue helpers
 * rank Error above CalculationOngoing. The schedule helpers sort work shifts by start and either
 * list their names or format each shift's time range, with apostrophes marking times on the
 * previous or next day.
 */
package com.velralin.modules.time.timesheet;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velralin.R;
import com.velralin.common.ListUtil;
import com.velralin.modules.time.data.Schedule;
import com.velralin.modules.time.day.list.DayViewUtils;
import com.velralin.modules.time.timesheet.TimesheetBase.Issue;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public final class TimesheetCommonViewUtils {
    private final static int MAX_DIGITS_AFTER_COMA = 2;

    @Nullable
    public static Drawable getActionIcon(Context context, TimesheetBase timesheetBase) {
        if (timesheetBase == null) {
            return null;
        }
        // WaitingForApproval gets the return icon; every other state, closed ones included, gets
        // the remind icon.
        int resId = timesheetBase.state == TimesheetBase.State.WaitingForApproval ? R.drawable.ic_return2_red : R.drawable.ic_messages_normal;
        return ContextCompat.getDrawable(context, resId);
    }

    @Nullable
    public static String getActionText(Context context, TimesheetBase timesheetBase) {
        if (timesheetBase == null) {
            return null;
        }
        int resId = timesheetBase.state == TimesheetBase.State.WaitingForApproval ? R.string.timesheet_return : R.string.timesheet_remind;
        return context.getString(resId);
    }

    @Nullable
    public static Integer getActionColor(Context context, TimesheetBase timesheetBase) {
        if (timesheetBase == null) {
            return null;
        }
        int resId = timesheetBase.state == TimesheetBase.State.WaitingForApproval ? R.color.claimIndicatorRejectedTint : R.color.secondary;
        return ContextCompat.getColor(context, resId);
    }

    /**
     * Returns 0, 1 or 2. A null, Approved or SentToPayroll sheet gives 0 and any issue gives 1;
     * otherwise Open or WaitingForApproval before the end of the until day gives 0. For example, a
     * Returned sheet with no issues, or an Open one whose period ended yesterday, gives 2.
     */
    public static int getActionsCount(TimesheetBase timesheetBase) {
        if (timesheetBase == null) {
            return 0;
        }
        if (timesheetBase.state == TimesheetBase.State.Approved || timesheetBase.state == TimesheetBase.State.SentToPayroll) {
            return 0;
        }
        if (!timesheetBase.issues.isEmpty()) {
            return 1;
        }
        DateTime now = DateTime.now();
        if (now.isBefore(timesheetBase.until.millisOfDay().withMaximumValue()) && (timesheetBase.state == TimesheetBase.State.Open || timesheetBase.state == TimesheetBase.State.WaitingForApproval)) {
            return 0;
        }
        return 2;
    }

    /**
     * Returns null for a null schedule or null hours; otherwise shifts win over hours, then
     * positive hours are formatted, and zero or negative hours read as a day off.
     */
    public static String formatHours(Context context, Schedule schedule) {
        if ((schedule == null || schedule.workShifts == null || schedule.workShifts.size() == 0) && (schedule == null)) {
            return null;
        } else if (schedule.hours == null) {
            return null;
        }
        if (schedule.workShifts != null && schedule.workShifts.size() > 0) {
            return formatWorkShiftTimes(context, schedule.workShifts);
        }
        if (schedule.hours > 0) {
            return formatHours(schedule.hours);
        }
        return context.getString(R.string.day_details_schedule_dayoff);
    }

    /**
     * Null, zero, negative and NaN all return null. Extra decimals are cut, not rounded, and only
     * when the formatted text has a single "." separator, as in 7.125 to "7.125" to "7.12 h".
     */
    public static String formatHours(Double hours) {
        if (hours == null || !(hours > 0)) {
            return null;
        }
        String value = NumberFormat.getInstance().format(hours);
        String[] parts = value.split("\\.");
        value = parts.length == 2 && parts[1].length() > MAX_DIGITS_AFTER_COMA ?
                String.format("%s.%s", parts[0], parts[1].substring(0, MAX_DIGITS_AFTER_COMA)) : value;
        return String.format("%s h", value);
    }

    /**
     * More than one issue gives a count message, exactly one gives that issue's own message, and
     * none or a null context or list gives null.
     */
    public static String formatIssues(Context context, List<Issue> issues) {
        if (issues != null && context != null) {
            if (issues.size() > 1) {
                return context.getString(R.string.time_x_issues_needs_to_be_fixed, String.valueOf(issues.size()));
            } else if (issues.size() == 1) {
                return issues.get(0).message;
            }
        }
        return null;
    }

    /**
     * Error takes precedence over CalculationOngoing; a list with only Warning issues, or an empty
     * one, returns null.
     */
    @Nullable
    public static Drawable getIssuesDrawable(Context context, List<Issue> issues) {
        if (issues == null) {
            return null;
        }
        Integer resId = null;
        if (ListUtil.contains(
                issues,
                i -> i.severity == Issue.Severity.Error
        )) {
            resId = R.drawable.ic_error_negative;
        } else if (ListUtil.contains(
                issues,
                i -> i.severity == Issue.Severity.CalculationOngoing
        )) {
            resId = R.drawable.ic_access_time_highlight_24dp;
        }
        if (resId == null) {
            return null;
        }
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * Any Error issue tints the background; null, empty or non-error lists stay white.
     */
    @ColorInt
    public static int getIssuesBackground(Context context, List<Issue> issues) {
        if (issues == null) {
            return ContextCompat.getColor(context, R.color.white);
        }
        for (Issue issue : issues) {
            if (issue.severity == Issue.Severity.Error) {
                return ContextCompat.getColor(context, R.color.calendarEventReturnedSecondaryColor);
            }
        }
        return ContextCompat.getColor(context, R.color.white);
    }

    public static boolean hasErrorIssues(List<Issue> issues) {
        if (issues == null || issues.isEmpty()) {
            return false;
        }
        for (Issue issue : issues) {
            if (issue.severity == Issue.Severity.Error) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns "" for a null schedule or null hours and for zero or negative hours with no shifts;
     * shift names win over the working-day label.
     */
    public static String getWorkShiftName(Context context, Schedule schedule) {
        if (schedule == null || schedule.hours == null) {
            return "";
        }
        if (schedule.workShifts == null || schedule.workShifts.size() == 0) {
            if (schedule.hours > 0) {
                return context.getString(R.string.day_details_schedule_working_day);
            }
        } else {
            return getWorkShiftNames(schedule.workShifts);
        }
        return "";
    }

    public static String getWorkShiftNames(List<Schedule.WorkShift> workShifts) {
        if (workShifts == null || workShifts.size() == 0) {
            return "";
        }
        // Sorts the caller's list in place by start time, so the list passed in is reordered.
        Collections.sort(workShifts, (ws1, ws2)
                -> Integer.compare(ws1.start, ws2.start));
        List<String> workShiftNames = ListUtil.map(workShifts, ws -> ws.name);
        StringBuilder sb = new StringBuilder();
        int len = workShiftNames.size();
        for (int i = 0; i < len; i++) {
            sb.append(workShiftNames.get(i));
            if (i < len - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * Also sorts the caller's list in place by start, then puts one formatted shift per line.
     */
    public static String formatWorkShiftTimes(Context context, List<Schedule.WorkShift> workShifts) {
        if (workShifts == null || workShifts.size() == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        Collections.sort(workShifts, (ws1, ws2)
                -> Integer.compare(ws1.start, ws2.start));
        int len = workShifts.size();
        for (int i = 0; i < len; i++) {
            sb.append(formatWorkShift(context, workShifts.get(i)));
            if (i < len - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * WorkTime shifts show only their duration, or day off when it is 0; every other type shows a
     * start-to-stop range, with break minutes added for Normal and a label for StandBy and OnDuty.
     */
    public static String formatWorkShift(Context context, Schedule.WorkShift workShift) {
        if (workShift.type == Schedule.WorkShift.Type.WorkTime) {
            if (workShift.workTime == 0) {
                return context.getString(R.string.day_details_schedule_dayoff);
            } else {
                return DayViewUtils.concat(
                        DayViewUtils.getHours(workShift.workTime), "h"
                );
            }
        }
        String result = DayViewUtils.concat(
                getHours(workShift.start, workShift.startTimeOffset),
                "-",
                getHours(workShift.stop, workShift.endTimeOffset)
        );

        switch (workShift.type) {
            case Normal:
                return TextUtils.concat(
                        result,
                        ":",
                        formatBreakTime(workShift.breakTime)
                ).toString();
            case StandBy:
                return DayViewUtils.concat(
                        result,
                        context.getString(R.string.shift_stand_by)
                );
            case OnDuty:
                return DayViewUtils.concat(
                        result,
                        context.getString(R.string.shift_on_duty)
                );
            default:
                return result;
        }
    }

    /**
     * Always two digits in ASCII, as in 5 to "05"; Locale.ENGLISH keeps the digits out of the
     * device locale.
     */
    public static String formatBreakTime(int breakTime) {
        return String.format(Locale.ENGLISH, "%02d", breakTime);
    }

    /**
     * Folds minutes into a time of day. For 1530, 1530 % 60 is 30 and (1530 - 30) / 60 = 25, and
     * 25 % 24 gives "01.30". For -30 the hours come to -1 and the minutes to -30, which the next
     * two lines turn into "23.30". A PreviousDate offset adds a leading apostrophe and NextDate a
     * trailing one.
     */
    public static String getHours(int totalMinutes, Schedule.WorkShift.TimeOffsetType offsetType) {
        int hours = ((totalMinutes - (totalMinutes % 60 + 60) % 60) / 60) % 24;
        int minutes = totalMinutes % 60;

        hours = hours < 0 ? 24 + hours : hours;
        minutes = minutes < 0 ? 60 + minutes : minutes;
        return String.format(Locale.ENGLISH, "%s%02d.%02d%s",
                offsetType == Schedule.WorkShift.TimeOffsetType.PreviousDate ? "'" : "",
                hours,
                minutes,
                offsetType == Schedule.WorkShift.TimeOffsetType.NextDate ? "'" : ""
        );
    }
}
