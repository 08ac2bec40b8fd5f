/*
 * Static helpers that turn timesheet review data into display values: period and day labels,
 * colors, icons and titles per timesheet state, issue severity visuals and text, error messages,
 * and event date ranges. The methods share no state; each maps its arguments to a value, and
 * reaches colors, drawables and strings through the Context passed in. Most return null when their
 * main input is null instead of throwing. The four state mappings (background, primary color,
 * icon, title) switch over the same five states, so a new state needs a case in each.
 * shouldShowNothingReported and canSubmit read a Timesheet's lists, state and end date to decide
 * what the screen offers.
 */
package com.velralin.modules.time.timesheet.review;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velralin.R;
import com.velralin.modules.time.EventCommonViewUtils;
import com.velralin.modules.time.day.list.DayViewUtils;
import com.velralin.modules.time.event.data.OpenEndDate;
import com.velralin.modules.time.event.data.ReasonTimeSettings;
import com.velralin.modules.time.storage.Timesheet;
import com.velralin.modules.time.timesheet.TimesheetBase;
import com.velralin.utils.DateFormatter;

import java.util.Calendar;
import java.util.Date;

public class TimesheetReviewViewUtil {

    /**
     * Joins both dates in short-month form around " - ". If either end is missing it returns null
     * instead of a half range.
     */
    public static String formatHeaderDate(Date from, Date until) {
        if (from == null || until == null) {
            return null;
        }
        return String.format("%s - %s",
                DateFormatter.formatDateShortMonthShort(from),
                DateFormatter.formatDateShortMonthShort(until));
    }

    /**
     * Formats a single issue day with the full month name, where the header uses the short form.
     */
    public static String formatReferenceDay(Date referenceDay) {
        if (referenceDay == null) {
            return null;
        }
        return DateFormatter.formatDateShortMonthFull(referenceDay);
    }

    /**
     * Maps each of the five states to a color resource and resolves it through ContextCompat to an
     * ARGB int. A null state returns null before any lookup.
     */
    @Nullable
    public static Integer getBackground(TimesheetBase.State state, Context context) {
        if (state == null) {
            return null;
        }

        Integer background = null;
        switch (state) {
            case Open:
                background = R.color.secondaryLightest;
                break;
            case WaitingForApproval:
                background = R.color.claimIndicatorInApproval;
                break;
            case Approved:
                background = R.color.claimIndicatorApproved;
                break;
            case SentToPayroll:
                background = R.color.timeIndicatorClosed;
                break;
            case Returned:
                background = R.color.claimIndicatorRejected;
                break;
        }

        return ContextCompat.getColor(context, background);
    }

    /**
     * Uses the same five states as getBackground but picks the stronger tint resource. For
     * example, Approved gives the approved tint here and the plainer approved indicator color
     * there.
     */
    @Nullable
    public static Integer getPrimaryColor(TimesheetBase.State state, Context context) {
        if (state == null) {
            return null;
        }

        Integer primary = null;
        switch (state) {
            case Open:
                primary = R.color.secondary;
                break;
            case WaitingForApproval:
                primary = R.color.claimIndicatorInApprovalTint;
                break;
            case Approved:
                primary = R.color.claimIndicatorApprovedTint;
                break;
            case SentToPayroll:
                primary = R.color.TimeInficatorClosedTint;
                break;
            case Returned:
                primary = R.color.claimIndicatorRejectedTint;
                break;
        }
        return ContextCompat.getColor(context, primary);
    }

    /**
     * Maps each state to its status drawable, resolved through ContextCompat. A null state returns
     * null.
     */
    @Nullable
    public static Drawable getIcon(TimesheetBase.State state, Context context) {
        if (state == null) {
            return null;
        }

        Integer icon = null;
        switch (state) {
            case Open:
                icon = R.drawable.ic_open_blue;
                break;
            case WaitingForApproval:
                icon = R.drawable.ic_sandglass;
                break;
            case Approved:
                icon = R.drawable.ic_check_green_24dp;
                break;
            case SentToPayroll:
                icon = R.drawable.ic_locked_gray_24dp;
                break;
            case Returned:
                icon = R.drawable.ic_return2_red;
                break;
        }
        return ContextCompat.getDrawable(context, icon);
    }

    /**
     * Maps each state to a status title string. Open and WaitingForApproval reuse the claim status
     * texts.
     */
    @Nullable
    public static String getTitle(TimesheetBase.State state, Context context) {
        if (state == null) {
            return null;
        }

        Integer title = null;
        switch (state) {
            case Open:
                title = R.string.claim_status_open;
                break;
            case WaitingForApproval:
                title = R.string.claim_status_in_approval;
                break;
            case Approved:
                title = R.string.timesheet_state_approved;
                break;
            case SentToPayroll:
                title = R.string.sent_to_payroll;
                break;
            case Returned:
                title = R.string.event_status_returned;
                break;
        }
        return context.getString(title);
    }

    /**
     * Builds the day total as text, trimming a zero fraction and appending units. A null result or
     * null value gives null.
     */
    public static String formatDayResultValue(Timesheet.DayResult dayResult) {
        if (dayResult == null || dayResult.value == null) {
            return null;
        }

        // Split on whichever decimal separator the value uses
        String value = dayResult.value.toString();
        String[] parts;
        if (value.contains(".")) {
            parts = value.split("\\.");
        } else {
            parts = value.split(",");
        }

        String hours;
        // A missing fraction, a blank one or exactly "0" is dropped; otherwise the parts are
        // rejoined with a dot. So "8.0" gives "8", "7.5" stays "7.5" and "7,25" becomes "7.25".
        if (parts.length == 1 || (parts.length == 2 && (parts[1].trim().isEmpty() || parts[1].equals("0")))) {
            hours = parts[0];
        } else {
            hours = String.format("%s.%s", parts[0], parts[1]);
        }

        // Units follow after a space when present; for example, hours "7.5" with units "h" gives
        // "7.5 h".
        return dayResult.units == null ?
                hours : String.format("%s %s", hours, dayResult.units);
    }

    /**
     * A null timesheet counts as nothing reported and returns true.
     */
    public static boolean shouldShowNothingReported(@Nullable Timesheet timesheet) {
        if (timesheet == null) {
            return true;
        }

        boolean noData = timesheet.registrations.isEmpty() &&
                timesheet.requests.isEmpty() &&
                timesheet.dayResults.isEmpty();

        // Even with registrations, requests and day results all empty, a timesheet waiting for
        // approval returns false.
        return noData && timesheet.state != TimesheetBase.State.WaitingForApproval;
    }

    /**
     * All three checks must hold: no issues, the period is over, and the state allows submitting.
     * A null timesheet can't be submitted.
     */
    public static boolean canSubmit(@Nullable Timesheet timesheet) {
        if (timesheet == null) {
            return false;
        }

        // The until value is moved to the last millisecond of its day and compared with the
        // current time. Submission therefore opens only once that whole day has passed; on the
        // until day itself it is still refused.
        return timesheet.issues.isEmpty() &&
                timesheet.until.millisOfDay().withMaximumValue().isBefore(new Date().getTime()) &&
                (timesheet.state == TimesheetBase.State.Open ||
                        timesheet.state == TimesheetBase.State.Returned);
    }

    /**
     * Only Error and CalculationOngoing have a tint; any other severity leaves color null.
     */
    @Nullable
    public static Integer getSeverityColorTint(@Nullable TimesheetBase.Issue.Severity severity,
                                               Context context) {
        if (severity == null) {
            return null;
        }

        Integer color = null;
        switch (severity) {
            case Error:
                color = R.color.negative;
                break;
            case CalculationOngoing:
                color = R.color.highlight;
                break;
        }
        // ContextCompat.getColor takes an int, so passing a null Integer would throw on unboxing.
        // This guard returns null first.
        if (color == null) {
            return null;
        }

        return ContextCompat.getColor(context, color);
    }

    /**
     * Uses the same two-severity mapping as getSeverityColorTint but for icons, and returns null
     * for unmatched severities before the drawable lookup.
     */
    @Nullable
    public static Drawable getSeverityIcon(@Nullable TimesheetBase.Issue.Severity severity,
                                           Context context) {
        if (severity == null) {
            return null;
        }

        Integer icon = null;
        switch (severity) {
            case Error:
                icon = R.drawable.ic_error_negative;
                break;
            case CalculationOngoing:
                icon = R.drawable.ic_access_time_black_24dp;
                break;
        }
        if (icon == null) {
            return null;
        }

        return ContextCompat.getDrawable(context, icon);
    }

    /**
     * A non-blank message always wins. Without one, only CalculationOngoing gets a default text,
     * and every other case returns null.
     */
    public static String formatIssueMessage(String message,
                                            @Nullable TimesheetBase.Issue.Severity severity,
                                            Context context) {
        // A blank or whitespace-only message is treated as absent, so it falls through to the
        // severity-based text.
        if (message != null && message.trim().length() == 0) {
            message = null;
        }

        if (message == null && severity == null) {
            return null;
        }

        if (message != null) {
            return message;
        }

        if (severity == TimesheetBase.Issue.Severity.CalculationOngoing) {
            return context.getString(R.string.timesheet_day_calculation_ongoing);
        }
        return null;
    }

    /**
     * Checks run in order: the not-loaded marker type, then a host-lookup failure found in the
     * message text, then a generic error title for everything else.
     */
    public static String formatThrowable(@Nullable Throwable throwable, Context context) {
        if (throwable == null) {
            return null;
        }

        if (throwable instanceof TimesheetReviewViewModel.TimesheetNotLoadedThrowable) {
            return context.getString(R.string.timesheet_not_available);
        }

        String message = throwable.getLocalizedMessage();
        // This matches text in the localized message, so a host-resolution failure while offline
        // maps to the connection error string. A null message skips straight to the generic title.
        if (message != null && message.contains("Unable to resolve host")) {
            return context.getString(R.string.list_message_connection_error);
        }

        return context.getString(R.string.error_screen_title);
    }

    /**
     * Inserts the type into the show-all format string; a null type gives null.
     */
    public static String formatShowAllLabel(String type, Context context) {
        if (type == null) {
            return null;
        }

        return context.getString(R.string.timesheet_show_all, type);
    }

    /**
     * Inserts the count into the show-all count format string; a null count gives null.
     */
    public static String formatShowAllCount(Integer count, Context context) {
        if (count == null) {
            return null;
        }

        return context.getString(R.string.timesheet_show_all_count, count);
    }

    /**
     * The time flag is set only for START_AND_END_DATE_WITH_TIME. The open-ended flag and
     * isSingleDay both read openEndDate, and an open-ended event is never treated as single-day.
     */
    public static String getRangeFormatEventDate(Context context, Timesheet.EventGroup.Event event) {
        boolean isOpenEnded = OpenEndDate.TypeHelper.isOpen(event.openEndDate);

        return DayViewUtils.getRangeDate(context,
                event.startDate,
                event.endDate,
                ReasonTimeSettings.START_AND_END_DATE_WITH_TIME == event.reasonTimeSetting,
                isSingleDay(event),
                isOpenEnded);
    }

    /**
     * Title text comes from the reason, the cost centre and the cost-centre-change flag, all
     * formatted by the shared event helper.
     */
    public static String getEventTitle(Timesheet.EventGroup.Event event) {
        return EventCommonViewUtils.getEventTitle(event.reasonText, event.costCentre, event.isCostCentreChange);
    }

    /**
     * @return false for open-ended events; otherwise true if the event has no end date
     * or starts and ends on the same calendar date
     */
    private static boolean isSingleDay(Timesheet.EventGroup.Event event) {
        boolean isOpenEnded = OpenEndDate.TypeHelper.isOpen(event.openEndDate);
        if (isOpenEnded) {
            return false;
        }

        // no enddate -> single day event
        if (event.endDate == null) {
            return true;
        }

        // Calendar.getInstance uses the default time zone, so the dates are compared in local
        // time. A start at 23:30 with an end at 00:15 the next local day returns false.
        Calendar c1 = Calendar.getInstance();
        c1.setTime(event.startDate);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(event.endDate);

        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) &&
                c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
    }
}
