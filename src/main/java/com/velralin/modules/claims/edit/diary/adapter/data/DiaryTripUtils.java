/*
 * Static helpers that format a country leg's period as a start date and time, optionally followed
 * by an end date and time.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

import com.velralin.common.data.DateTime;
import com.velralin.utils.DateFormatter;

import java.util.Date;

public final class DiaryTripUtils {

    /**
     * Formats the start, then adds " - " and the end only when haveEndDateTime is true; if endDate
     * is null at that point the end part is empty and the string ends with the dash.
     */
    public static String getTripCountryPeriod(
            Date startDate,
            DateTime startTime,
            Date endDate,
            DateTime endTime,
            boolean haveEndDateTime
    ) {
        StringBuilder builder = new StringBuilder();
        builder.append(formatDate(startDate, startTime));
        if (haveEndDateTime) {
            builder.append(" - ");
            builder.append(formatDate(endDate, endTime));
        }
        return builder.toString();
    }

    /**
     * A null date gives an empty string and the time is then ignored; otherwise the date is
     * followed by a space and the time when the time is non-null.
     */
    public static String formatDate(Date date, DateTime time) {
        StringBuilder builder = new StringBuilder();
        if (date != null) {
            builder.append(DateFormatter.formatDateShortMonthShort(date));
            if (time != null) {
                builder.append(" ");
                builder.append(DateFormatter.formatTime(time));
            }
        }
        return builder.toString();
    }
}
