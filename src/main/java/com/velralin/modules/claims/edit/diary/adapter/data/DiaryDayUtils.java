/*
 * Static helpers that build display strings for diary days from dates and times, using
 * DateFormatter for formatting and string resources for the time labels.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

import android.content.Context;

import com.velralin.R;
import com.velralin.common.data.DateTime;
import com.velralin.utils.DateFormatter;

import java.util.Date;

public final class DiaryDayUtils {

    /**
     * Shows a single date, preferring the end date; for example a start of 1 March and an end of 3
     * March yields the formatted 3 March.
     */
    public static String getDate(Date startDate, Date endDate) {
        if (endDate != null) {
            return DateFormatter.formatDateShortMonthShort(endDate);
        } else {
            return DateFormatter.formatDateShortMonthShort(startDate);
        }
    }

    /**
     * Joins the start and end time labels with one space between them; a null time drops its part,
     * so two nulls give an empty string.
     */
    public static String getTime(Context context, DateTime startTime, DateTime endTime) {
        StringBuilder builder = new StringBuilder();
        if (startTime != null) {
            builder.append(context.getString(R.string.travel_diary_start_time, DateFormatter.formatTime(startTime)));
        }
        if (endTime != null) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(context.getString(R.string.travel_diary_end_time, DateFormatter.formatTime(endTime)));
        }
        return builder.toString();
    }

    /**
     * Always begins with the start date. Only when both startTime and endDate are set does it add
     * the start time, then " - " with the end date and, if present, the end time; with a null
     * endDate the result is the start date alone.
     */
    public static String getDate(Date startDate, Date startTime, Date endDate, DateTime endTime) {
        StringBuilder date = new StringBuilder(DateFormatter.formatDateShortMonthShort(startDate));

        if (startTime != null && endDate != null) {
            date.append(" ");
            date.append(DateFormatter.formatTime(startTime));
        }

        if (startTime != null && endDate != null) {
            date.append(" - ");
            date.append(DateFormatter.formatDateShortMonthShort(endDate));
            if (endTime != null) {
                date.append(" ");
                date.append(DateFormatter.formatTime(endTime));
            }
        }
        return date.toString();
    }
}
