/*
 * A java.util.Date that can be built from, or printed as, an HH:mm:ss time of day, using UTC both
 * ways so the two round-trip.
 */
package com.velralin.common.data;

import androidx.annotation.NonNull;

import java.util.Date;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTime extends Date {
    private static final DateTimeFormatter TIME_FORMATTER = DateTimeFormat.forPattern("HH:mm:ss");

    public DateTime(long millis) {
        super(millis);
    }

    public DateTime(@NonNull Date date) {
        super(date.getTime());
    }

    public DateTime(String date) {
        // Only the time is parsed, so the date part is the epoch day, and "01:00:00" gives 3600000
        // ms.
        this(TIME_FORMATTER.withZoneUTC().parseDateTime(date).toDate());
    }

    public String printTime() {
        return TIME_FORMATTER.withZoneUTC().print(getTime());
    }
}
