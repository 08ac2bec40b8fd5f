/*
 * Lets Room store a Calendar as epoch milliseconds. Reading back yields a Calendar in the device's
 * default zone, and null maps to null both ways.
 */
package com.velralin.db.converters;

import androidx.room.TypeConverter;

import java.util.Calendar;

public class CalendarConverter {

    @TypeConverter
    public static Calendar toCalendar(Long timestamp) {
        if (timestamp != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            return calendar;
        } else {
            return null;
        }
    }

    @TypeConverter
    public static Long toTimestamp(Calendar date) {
        return date == null ? null : date.getTimeInMillis();
    }
}
