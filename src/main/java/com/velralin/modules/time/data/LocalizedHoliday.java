/*
 * Immutable holiday record built from holiday responses, either one at a time or as a list;
 * dayType is meant to hold one of the Type constants.
 */
package com.velralin.modules.time.data;

import androidx.annotation.IntDef;

import com.velralin.network.responses.HolidayResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocalizedHoliday {
    @IntDef({Type.NORMAL, Type.PUBLIC, Type.EVE})
    public @interface Type {
        int NORMAL = 0;
        int PUBLIC = 1;
        int EVE = 2;
    }

    public final int id;
    public final String name;
    public final Date date;
    /**
     * Copied from the response without any check that it is a Type constant.
     */
    public final int dayType;

    public LocalizedHoliday(int id, String name, Date date, int dayType) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.dayType = dayType;
    }

    public static LocalizedHoliday fromResponse(HolidayResponse holidayResponse) {
        return new LocalizedHoliday(
                holidayResponse.id,
                holidayResponse.name,
                holidayResponse.date,
                holidayResponse.dayType);
    }

    public static List<LocalizedHoliday> fromResponse(List<HolidayResponse> holidayResponses) {
        // The result keeps the order of the input; a null list throws NullPointerException at
        // size().
        final List<LocalizedHoliday> localizedHolidays = new ArrayList<>(holidayResponses.size());
        for (HolidayResponse holidayResponse : holidayResponses) {
            localizedHolidays.add(fromResponse(holidayResponse));
        }
        return localizedHolidays;
    }
}
