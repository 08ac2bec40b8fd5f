/*
 * Static helpers that turn event and day data into the strings, colors and drawables of an events
 * list. getSubTitle builds an event's second line by joining a time range, an optional cost-centre
 * title, hours, a percent and a status label. getHeader adds a day-span suffix, chosen by
 * getHeaderPostfix, to the reason text. The color and border methods only pass their arguments on
 * to EventCommonViewUtils. The day-level helpers format hours or work shifts, issue text and a
 * severity icon, and no method keeps state between calls.
 */
package com.velralin.modules.time.eventslist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.velralin.R;
import com.velralin.common.ListUtil;
import com.velralin.modules.time.EventCommonViewUtils;
import com.velralin.modules.time.TimeStatus;
import com.velralin.modules.time.data.Schedule;
import com.velralin.modules.time.day.list.DayViewUtils;
import com.velralin.modules.time.event.data.OpenEndDate;
import com.velralin.modules.time.event.data.ReasonTimeSettings;
import com.velralin.modules.time.storage.DayItem;
import com.velralin.modules.time.storage.EventItem;
import com.velralin.modules.time.timesheet.TimesheetCommonViewUtils;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public final class EventsListViewUtil {
    /**
     * Format sub title
     */
    public static String getSubTitle(EventItem item, boolean isCaclMode, Context context) {
        if (item == null) return null;
        StringBuilder subTitle = new StringBuilder();

        String startEndTime = "";
        int daysType = item.getDaysType();
        // For an open end date, only the two multiple-start open-end day types show a start time
        // followed by a dash. Every other open type leaves the time empty.
        if (OpenEndDate.TypeHelper.isOpen(item.getOpenEndDate())) {
            if (daysType == EventItem.DaysType.MULTIPLE_START_OPEN_END_DATE_TO_CURRENT || daysType == EventItem.DaysType.MULTIPLE_START_OPEN_END_DATE_IN_FUTURE) {
                startEndTime = EventCommonViewUtils.getTimeWithApostrophe(item.getStart(), item.getAccountStartDate()) + " -";
            }
        } else {
            // Times appear only when the reason settings include time. Otherwise startEndTime
            // stays empty and the subtitle begins with the next piece that has text.
            if (ReasonTimeSettings.START_AND_END_DATE_WITH_TIME == item.getReasonTimeSettings()) {
                if (!EventItem.DaysType.OptionsHelper.isMultipleDays(daysType)) {
                    // A single-day item without an end shows only its start time, with no dash.
                    if (item.getEnd() != null) {
                        startEndTime = EventCommonViewUtils.getTimeWithApostrophe(item.getStart(), item.getAccountStartDate()) + " - " +
                                EventCommonViewUtils.getTimeWithApostrophe(item.getEnd(), item.getAccountEndDate());
                    } else {
                        startEndTime = EventCommonViewUtils.getTimeWithApostrophe(item.getStart(), item.getAccountStartDate());
                    }
                } else {
                    // Of the multiple-day types, only MULTIPLE_START and MULTIPLE_END get a time.
                    // Any other multiple-day type leaves the time empty.
                    if (daysType == EventItem.DaysType.MULTIPLE_START) {
                        startEndTime = EventCommonViewUtils.getTimeWithApostrophe(item.getStart(), item.getAccountStartDate()) + " -";
                    } else if (daysType == EventItem.DaysType.MULTIPLE_END) {
                        startEndTime = "- " + EventCommonViewUtils.getTimeWithApostrophe(item.getEnd(), item.getAccountEndDate());
                    }
                }
            }
        }
        subTitle.append(startEndTime);

        if (item.isCostCentreChange()) {
            String costCentre = EventCommonViewUtils.getEventTitle(item.getReasonText(), item.getCostCentre(), true);
            if (!TextUtils.isEmpty(costCentre)) {
                if (subTitle.length() > 0) {
                    subTitle.append(" • ");
                }
                subTitle.append(costCentre);
            }
        }

        Double hoursValue = item.getHours();
        // A null result from formatHours leaves the hours out, along with their comma.
        String hours = TimesheetCommonViewUtils.formatHours(hoursValue);

        if (hours != null) {
            if (subTitle.length() > 0) {
                subTitle.append(", ");
            }
            subTitle.append(hours);

        }

        if (item.getPercent() != null) {
            double percent = item.getPercent();
            // A zero or negative percent is left out, just like a null one.
            if (percent > 0) {
                if (subTitle.length() > 0) {
                    subTitle.append(", ");
                }
                subTitle.append(DayViewUtils.formatPercent(percent));
                subTitle.append(" %");
            }
        }

        // The trailing bullet uses the same condition that produces a non-empty status below: not
        // calc mode, or calc mode for a non-registration. So the bullet is added only when a
        // status follows it.
        if (subTitle.length() > 0) {
            if (!item.isRegistration() || !isCaclMode) {
                subTitle.append(" • ");
            }
        }

        String status = "";
        // Outside calc mode, the status name depends on the registration flag. In calc mode,
        // registrations get no status, and other items always use the non-registration name.
        if (!isCaclMode) {
            status = context.getString(TimeStatus.name(item.getStatus(), item.isRegistration()));
        } else if (!item.isRegistration()) {
            status = context.getString(TimeStatus.name(item.getStatus(), false));
        }

        subTitle.append(status);

        return subTitle.toString();
    }

    /**
     * For example, reason text "Vacation" with MULTIPLE_END gives "Vacation " followed by the
     * ending-day string. A single-day type returns the reason text unchanged.
     */
    public static String getHeader(Context context, String reasonText, int daysType) {
        return TextUtils.concat(reasonText, getHeaderPostfix(context, daysType)).toString();
    }

    public static Integer getIndicatorColor(String status, Context context, boolean isRegistration, boolean syncExclusive, boolean isCalcMode) {
        return EventCommonViewUtils.getIndicatorColor(context, status, isRegistration, syncExclusive, isCalcMode);
    }

    public static Integer getBackgroundColor(String status, Context context, int openEndDateType, Date start, boolean isRegistration, boolean syncExclusive, boolean isCalcMode) {
        // The start Date is wrapped in a Joda DateTime, and the open-end type is reduced to a
        // flag, before forwarding.
        return EventCommonViewUtils.getBackgroundColor(context, status, new DateTime(start), OpenEndDate.TypeHelper.isOpen(openEndDateType), isRegistration, syncExclusive, isCalcMode);
    }

    public static String getTitle(Date date, Context context) {
        return EventCommonViewUtils.getDayTitle(context, date);
    }


    /**
     * Open-end types are checked before multiple-day types, so they never reach the multiple-day
     * branch. Any open-end type other than the two multiple-start variants gets " (...)".
     * Single-day types get an empty string.
     */
    private static String getHeaderPostfix(Context context, int daysType) {
        if (EventItem.DaysType.OptionsHelper.isOpenEndDate(daysType)) {
            if (daysType == EventItem.DaysType.MULTIPLE_START_OPEN_END_DATE_TO_CURRENT || daysType == EventItem.DaysType.MULTIPLE_START_OPEN_END_DATE_IN_FUTURE) {
                return TextUtils.concat(" ", context.getString(R.string.day_details_starting_day)).toString();
            } else {
                return " (...)";
            }
        } else if (EventItem.DaysType.OptionsHelper.isMultipleDays(daysType)) {
            if (daysType == EventItem.DaysType.MULTIPLE_START) {
                return TextUtils.concat(" ", context.getString(R.string.day_details_starting_day)).toString();
            } else if (daysType == EventItem.DaysType.MULTIPLE_END) {
                return TextUtils.concat(" ", context.getString(R.string.day_details_ending_day)).toString();
            } else {
                return " (...)";
            }
        } else {
            return "";
        }
    }

    /**
     * Work shifts take precedence over hours. Null is returned when both are absent or when
     * context is null. With no shifts, hours above zero are formatted and zero or less shows the
     * day-off string.
     */
    public static String formatHours(Double hours, List<Schedule.WorkShift> workShifts, Context context) {
        if ((workShifts == null || workShifts.size() == 0) && hours == null) {
            return null;
        }
        if (context == null) return null;

        if (workShifts != null && workShifts.size() > 0) {
            return TimesheetCommonViewUtils.formatWorkShiftTimes(context, workShifts);
        } else {
            // hours cannot be null here, because the first check returns when there are neither
            // shifts nor hours.
            if (hours > 0) {
                return TimesheetCommonViewUtils.formatHours(hours);
            } else {
                return context.getString(R.string.day_details_schedule_dayoff);
            }
        }
    }

    /**
     * With 3 issues this returns the count message filled with "3". With one issue it returns that
     * issue's own message, and an empty list gives null.
     */
    public static String formatIssues(List<DayItem.Issue> issues, Context context) {
        if (issues == null || context == null) {
            return null;
        }
        if (issues.size() > 1) {
            return context.getString(R.string.time_x_issues_needs_to_be_fixed, String.valueOf(issues.size()));
        } else if (issues.size() == 1) {
            return issues.get(0).getMessage();
        }
        return null;
    }

    /**
     * A null hours value gives an empty string even when work shifts exist, because it is checked
     * first. With no shifts, only positive hours produce the working-day label.
     */
    public static String getWorkShiftName(List<Schedule.WorkShift> workShifts, Double hours, Context context) {
        if (hours == null) return "";

        if (workShifts == null || workShifts.size() == 0) {
            if (hours > 0) {
                return context.getString(R.string.day_details_schedule_working_day);
            } else {
                return "";

            }
        } else {
            return TimesheetCommonViewUtils.getWorkShiftNames(workShifts);
        }
    }

    /**
     * Only the TS open-end type gets the clock icon; every other type returns null.
     */
    public static Drawable getEventStatusIcon(Context context, int openEndDateType) {
        if (openEndDateType == OpenEndDate.Type.TS) {
            return ContextCompat.getDrawable(context, R.drawable.ic_access_time_black_24dp);
        }
        return null;
    }

    public static int getEventStatusIconColor(Context context, String status, int openEndDateType, boolean independent, boolean syncExclusive, boolean isCalcMode) {
        return EventCommonViewUtils.getEventStatusIconColor(context, status, openEndDateType, independent, syncExclusive, isCalcMode);
    }

    public static Drawable getEventBorderBackground(Context context, String status, int openEndDateType, boolean independent, boolean syncExclusive, boolean isCalcMode) {
        return EventCommonViewUtils.getEventBorderBackground(context, status, openEndDateType, independent, syncExclusive, isCalcMode);
    }

    /**
     * A CalculationOngoing issue is preferred over an Error. Because only these two severities are
     * searched, a list that holds only warnings yields null.
     */
    public static Drawable getDayStatusIcon(List<DayItem.Issue> issues, Context context) {
        if (issues == null) return null;
        DayItem.Issue issue = ListUtil.firstOrNull(issues, it -> it.getSeverity() == DayItem.Issue.Severity.CalculationOngoing);
        if (issue == null) {
            issue = ListUtil.firstOrNull(issues, it -> it.getSeverity() == DayItem.Issue.Severity.Error);
        }
        if (issue == null) return null;

        Integer iconId;
        switch (issue.getSeverity()) {
            case Warning:
                iconId = null;
                break;
            case Error:
                iconId = R.drawable.ic_error_negative;
                break;
            case CalculationOngoing:
                iconId = R.drawable.ic_access_time_highlight_24dp;
                break;
            default:
                throw new IndexOutOfBoundsException();
        }
        if (iconId == null) return null;

        return ContextCompat.getDrawable(context, iconId);
    }


}
