/*
 * Joda-Time helpers that split a Date into its day and its time of day, join them back, and print
 * a day for requests. Time of day travels as the project's DateTime built from milliseconds since
 * midnight.
 */
package com.velralin.utils;

import androidx.annotation.NonNull;

import com.velralin.common.data.DateTime;

import java.util.Date;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class DateUtils {
    /**
     * A null date gives null. A null time adds 0, so the result is a new Date with the same
     * instant.
     */
    public static Date appendTime(Date date, DateTime time) {
        if(date == null) {
            return null;
        }

        return new Date(date.getTime()
                + (time != null ? time.getTime() : 0));
    }

    public static Date clearTime(@NonNull Date dateWithTime) {
        // Midnight in the JVM default zone; Joda moves to the first valid instant on days where
        // midnight is skipped.
        return new org.joda.time.DateTime(dateWithTime).withTimeAtStartOfDay().toDate();
    }

    public static DateTime getDateTime(@NonNull Date dateWithTime) {
        // Milliseconds since local midnight, e.g. 09:30 gives 34,200,000.
        return new DateTime(new org.joda.time.DateTime(dateWithTime).toLocalTime().millisOfDay().get());
    }

    /**
     * @return the given day at midnight as an ISO local date-time string
     */
    public static String formatDateForRequest(Date date) {
        LocalDate initialDate = new LocalDate(date);
        return new LocalDateTime().withDate(initialDate.getYear(), initialDate.getMonthOfYear(), initialDate.getDayOfMonth())
                .withTime(0, 0, 0, 0).toString();
    }
}
