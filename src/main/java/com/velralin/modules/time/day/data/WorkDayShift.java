/*
 * Wraps a Schedule, with date, hours, description and work shifts, as a day-detail list entry that
 * always reports Type.SCHEDULED.
 */
package com.velralin.modules.time.day.data;

import com.velralin.modules.time.data.Schedule;
import com.velralin.network.responses.WorkDay;

import java.util.Date;
import java.util.List;

public class WorkDayShift extends Schedule implements DayItem {

    public WorkDayShift(Date date, Double hours, String description, List<Schedule.WorkShift> workShifts) {
        super(date, hours, description, workShifts);
    }

    /**
     * Each field comes straight from the WorkDay response, except the shifts, which are converted
     * as a list through Schedule.WorkShift.fromResponse.
     */
    public static WorkDayShift fromResponse(WorkDay response) {
        return new WorkDayShift(response.date, response.hours, response.description,
                Schedule.WorkShift.fromResponse(response.workShifts));
    }

    @Override
    public @Type
    int getType() {
        return Type.SCHEDULED;
    }
}
