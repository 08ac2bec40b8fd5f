/*
 * Adapts a LocalizedHoliday, with id, name, date and day type, into a day-detail list entry that
 * always reports Type.HOLIDAY.
 */
package com.velralin.modules.time.day.data;

import com.velralin.modules.time.data.LocalizedHoliday;
import com.velralin.network.responses.HolidayResponse;

import java.util.Date;

public class Holiday extends LocalizedHoliday implements DayItem {
    public Holiday(int id, String name, Date date, int dayType) {
        super(id, name, date, dayType);
    }

    /**
     * Fields are passed through unchanged, so a null response throws NullPointerException here.
     */
    public static Holiday fromResponse(HolidayResponse holiday) {
        return new Holiday(holiday.id, holiday.name, holiday.date, holiday.dayType);
    }

    @Override
    public @DayItem.Type
    int getType() {
        return DayItem.Type.HOLIDAY;
    }
}
