/*
 * Static helpers that turn an event's status, mode flags and dates into the titles, colours and
 * drawables that the day and list views of time events share. The colour methods follow one
 * priority order: a closed event in calc mode comes first, then a registration in calc mode, then
 * the status string mapped through TimeStatus. When no rule applies they return null or use a
 * fallback. The date helpers build a day heading, which is either today/tomorrow or a weekday name
 * plus a formatted date. They also build a time string that is marked with an apostrophe when it
 * falls on a different day from a reference date. The class holds no state apart from one
 * constant.
 */
package com.velralin.modules.time;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.velralin.R;
import com.velralin.modules.time.data.CostCentreChange;
import com.velralin.modules.time.day.list.DayViewUtils;
import com.velralin.modules.time.event.data.OpenEndDate;
import com.velralin.utils.DateFormatter;
import com.velralin.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * Utils for creating similar view of Events in both DAY and LIST modes.
 */
public final class EventCommonViewUtils {
    /**
     * Marker that getTimeWithApostrophe places before or after a formatted time to show that it
     * lies on another day.
     */
    private static final String APOSTROPHE = "'";

    /**
     * Returns the plain title unless the event is a cost centre change, in which case it builds
     * "name (id)". For example, name "Sales" with id "42" gives "Sales (42)". When the change or
     * its name is null the result is an empty string rather than null.
     */
    public static String getEventTitle(final String title, final CostCentreChange costCentre, boolean isCostCentreChange) {
        String result = "";
        if (!isCostCentreChange) {
            result = title;
        } else {
            if (costCentre != null && costCentre.name != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(costCentre.name);
                // TextUtils.isEmpty treats null and "" the same way, so an absent id leaves out
                // the whole parenthesised suffix.
                if (!TextUtils.isEmpty(costCentre.id)) {
                    builder.append(" ");
                    builder.append("(");
                    builder.append(costCentre.id);
                    builder.append(")");
                }
                result = builder.toString();
            }
        }
        return result;
    }

    /**
     * Returns a resolved colour int, or null when neither calc-mode case applies and status is
     * null. A closed event outside calc mode does not count as closed here and falls through to
     * its status colour.
     */
    public static Integer getIndicatorColor(final Context context, final String status, final boolean isRegistration, boolean isClosed, final boolean isCalc) {
        Integer color = null;
        if (isClosed && isCalc) {
            color = ContextCompat.getColor(context, R.color.TimeInficatorClosedTint);
        } else if (!isClosed && isRegistration && isCalc) {
            color = ContextCompat.getColor(context, R.color.secondary);
        } else if (status != null) {
            color = ContextCompat.getColor(context, TimeStatus.statusPrimaryColor(status));
        }
        return color;
    }

    /**
     * Events that have an open end date and are not closed go to getOpenEndDateBackgroundColor
     * before any other rule. A closed event with an open end date is therefore coloured like any
     * other closed event.
     */
    public static Integer getBackgroundColor(final Context context, final String status, DateTime eventStartDate, boolean openEndDate, final boolean isRegistration, final boolean isClosed, final boolean isCalcMode) {
        if (!isClosed && openEndDate) {
            return getOpenEndDateBackgroundColor(context, isRegistration, status, eventStartDate, isCalcMode);
        }
        if (isClosed && isCalcMode) {
            return ContextCompat.getColor(context, R.color.timeIndicatorClosed);
        } else if (!isClosed && isRegistration && isCalcMode) {
            return ContextCompat.getColor(context, R.color.secondaryLightest);
        } else if (status != null) {
            return ContextCompat.getColor(context, TimeStatus.statusEventBackgroundColor(status));
        }
        return null;
    }

    /**
     * Joins a day label, a comma and DateFormatter's short-month date through DayViewUtils.concat.
     * Returns null if either argument is null.
     */
    public static String getDayTitle(final Context context, final Date date) {
        if (date == null || context == null) {
            return null;
        }
        String dayTitle;
        // The today/tomorrow label is tried first, and the weekday name is used only when that
        // lookup returns null.
        String today = getTodayOrTomorrow(date, context);

        if (today != null) {
            dayTitle = today;

        } else {
            dayTitle = getDayOfWeek(date, context);

        }
        String formattedDate = DateFormatter.formatDateShortMonthFull(date);
        return DayViewUtils.concat(dayTitle, ",", formattedDate);
    }

    /**
     * Only the TS open-end type gets a visible colour, and every other type resolves to
     * transparent. Within TS, calc mode picks secondary for registrations and highlight otherwise.
     * Outside calc mode a null status defaults to secondary. The result is always a resolved
     * colour int, never null.
     */
    public static int getEventStatusIconColor(final Context context, final String status, int openEndDate, final boolean isRegistration, boolean isClosed, final boolean isCalcMode) {
        int colorRes;
        if (openEndDate == OpenEndDate.Type.TS) {
            if (isClosed && isCalcMode) {
                colorRes = R.color.timeIndicatorClosed;
            } else if (isCalcMode) {
                colorRes = isRegistration ? R.color.secondary : R.color.highlight;
            } else if (status != null) {
                colorRes = TimeStatus.statusPrimaryColor(status);
            } else {
                colorRes = R.color.secondary;
            }
        } else {
            colorRes = android.R.color.transparent;
        }
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Returns null for type NONE. Otherwise it loads the dashed-border layer drawable and restyles
     * the stroke of its first layer. A drawable that is not a LayerDrawable, or has no layers, is
     * returned unchanged.
     */
    public static Drawable getEventBorderBackground(final Context context, final String status, int openEndDate, final boolean isRegistration, boolean isClosed, final boolean isCalcMode) {
        if (openEndDate == OpenEndDate.Type.NONE) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.time_events_list_event_with_open_end_date_border_background);
        if (drawable instanceof LayerDrawable) {
            // mutate() gives this instance its own state, so changing the stroke does not alter
            // other drawables loaded from the same resource.
            drawable = drawable.mutate();
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            if (layerDrawable.getNumberOfLayers() > 0) {
                // The cast requires layer 0 of the resource to stay a shape (GradientDrawable).
                GradientDrawable gDrawable = (GradientDrawable) layerDrawable.getDrawable(0);
                int width = context.getResources().getDimensionPixelOffset(R.dimen.event_border_width);
                float dashWidth = context.getResources().getDimensionPixelOffset(R.dimen.event_dash_width);
                float dashGap = context.getResources().getDimensionPixelOffset(R.dimen.event_dash_gap);
                // Follows the same priority as getIndicatorColor, except that closed-in-calc-mode
                // uses timeIndicatorClosed. With a null status outside those cases, no border is
                // drawn and null is returned.
                int colorRes = 0;
                if (isClosed && isCalcMode) {
                    colorRes = R.color.timeIndicatorClosed;
                } else if (!isClosed && isRegistration && isCalcMode) {
                    colorRes = R.color.secondary;
                } else if (status != null) {
                    colorRes = TimeStatus.statusPrimaryColor(status);
                } else {
                    return null;
                }
                // The dash sizes were read as whole pixel offsets and widened to float, because
                // setStroke takes floats for dash width and gap.
                gDrawable.setStroke(width, ContextCompat.getColor(context, colorRes), dashWidth, dashGap);
            }
        }
        return drawable;
    }

    /**
     * eventStartDate must be non-null. Both sides are cut to the start of the day, so an event
     * starting on any later calendar day counts as afterToday, while one later today does not. For
     * status colours, alpha 128 out of 255 makes future-day backgrounds roughly half transparent.
     */
    private static Integer getOpenEndDateBackgroundColor(final Context context, final boolean isRegistration, final String status, DateTime eventStartDate, boolean isCalcMode) {
        boolean afterToday = eventStartDate.withTimeAtStartOfDay().getMillis() > DateTime.now().withTimeAtStartOfDay().getMillis();
        // Registrations in calc mode ignore status and choose between two fixed colours depending
        // on whether the event falls on a future day.
        if (isCalcMode && isRegistration) {
            return ContextCompat.getColor(context, afterToday ? R.color.catskill_white : R.color.charlotte);
        }
        if (status != null) {
            @ColorInt int color = ContextCompat.getColor(context, TimeStatus.statusEventBackgroundColor(status));
            if (afterToday) {
                color = ColorUtils.setAlphaComponent(color, 128);
            }
            return color;
        }
        return null;
    }


    /**
     * Compares year and day-of-year in the default time zone. It returns the today label when both
     * match, the tomorrow label when the day-of-year is exactly one higher in the same year, and
     * null otherwise.
     */
    private static String getTodayOrTomorrow(final Date date, Context context) {
        Calendar eventCalendar = Calendar.getInstance();
        eventCalendar.setTime(date);
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        if (eventCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            if (eventCalendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                return context.getString(R.string.time_form_today);
            }
            if (eventCalendar.get(Calendar.DAY_OF_YEAR) == (today.get(Calendar.DAY_OF_YEAR) + 1)) {
                return context.getString(R.string.time_form_tomorrow);
            }
        }
        return null;
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and each value maps to a long
     * weekday string. Any other value gives an empty string.
     */
    private static String getDayOfWeek(final Date date, Context context) {
        Calendar eventCalendar = Calendar.getInstance();
        eventCalendar.setTime(date);
        int dayOfWeek = eventCalendar.get(Calendar.DAY_OF_WEEK);
        String dayOfWeekString;
        switch (dayOfWeek) {
            case 1:
                dayOfWeekString = context.getString(R.string.time_calendar_weekday_long_sunday);
                break;
            case 2:
                dayOfWeekString = context.getString(R.string.time_calendar_weekday_long_monday);
                break;
            case 3:
                dayOfWeekString = context.getString(R.string.time_calendar_weekday_long_tuesday);
                break;
            case 4:
                dayOfWeekString = context.getString(R.string.time_calendar_weekday_long_wednesday);
                break;
            case 5:
                dayOfWeekString = context.getString(R.string.time_calendar_weekday_long_thursday);
                break;
            case 6:
                dayOfWeekString = context.getString(R.string.time_calendar_weekday_long_friday);
                break;
            case 7:
                dayOfWeekString = context.getString(R.string.time_calendar_weekday_long_saturday);
                break;
            default:
                dayOfWeekString = "";
        }

        return dayOfWeekString;
    }

    /**
     * @param resultDate time which will be formatted
     * @param comparedDate the date (without time) to which the {@code resultDate} will be compared
     *
     * This method formats time of event. If the time falls on an earlier day than the compared date an apostrophe
     * is prepended, if it falls on a later day an apostrophe is appended.
     */
    public static String getTimeWithApostrophe(Date resultDate, Date comparedDate) {
        // Without a reference date the time is formatted with no marker.
        if (comparedDate == null) {
            return DateFormatter.formatTime(resultDate);
        }
        // clearTime drops the time of day, so only calendar days are compared. "compared" holds
        // resultDate's day and "current" holds the reference day.
        Date compared = DateUtils.clearTime(resultDate);
        Date current = DateUtils.clearTime(comparedDate);
        // For example, against a Tuesday reference, a Monday time gets the apostrophe in front, a
        // Wednesday time gets it at the end, and a Tuesday time gets none.
        boolean isNextDay = current.after(compared);
        boolean isPreviousDay = current.before(compared);
        return TextUtils.concat(isNextDay ? APOSTROPHE : "", DateFormatter.formatTime(resultDate), isPreviousDay ? APOSTROPHE : "").toString();
}

}
