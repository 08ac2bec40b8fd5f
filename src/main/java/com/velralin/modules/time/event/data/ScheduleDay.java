/*
 * Maps network schedule days to immutable date and work-time pairs, one per response entry and in
 * the same order.
 */
package com.velralin.modules.time.event.data;

import com.velralin.network.responses.ScheduleDayResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleDay {
    public final Date date;
    public final double workTime;

    public static ScheduleDay fromResponse(ScheduleDayResponse day) {
        return new ScheduleDay(day.date, day.workTime);
    }

    public static List<ScheduleDay> fromResponse(List<ScheduleDayResponse> days) {
        // The list must be non-null, since iterating a null list throws NullPointerException; an
        // empty list gives an empty result.
        List<ScheduleDay> scheduleDays = new ArrayList<>();
        for (ScheduleDayResponse day : days) {
            scheduleDays.add(fromResponse(day));
        }
        return scheduleDays;
    }

    public ScheduleDay(Date date, double workTime) {
        this.date = date;
        this.workTime = workTime;
    }
}
