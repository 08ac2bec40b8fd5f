/*
 * Turns schedule work shifts into day-detail entries that always report Type.WORKING_SHIFT. Shifts
 * with no planned work time become "not planned" placeholders.
 */
package com.velralin.modules.time.day.data;

import com.velralin.modules.time.data.Schedule;

import java.util.ArrayList;
import java.util.List;

public class SchedulePlannedWorkShift implements DayItem {
    public final boolean isWorkday;
    public final Schedule.WorkShift workShift;

    public SchedulePlannedWorkShift(boolean isWorkday, Schedule.WorkShift workShift) {
        this.isWorkday = isWorkday;
        this.workShift = workShift;
    }

    public static List<SchedulePlannedWorkShift> createWorkShifts(List<Schedule.WorkShift> workShifts) {
        // The output has exactly one entry per input shift, in input order.
        final List<SchedulePlannedWorkShift> result = new ArrayList<>(workShifts.size());
        for (Schedule.WorkShift workShift : workShifts) {
            // Only a WorkTime shift with a workTime of exactly 0 counts as not planned. Shifts of
            // any other type with zero work time still count as workdays.
            if (workShift.type == Schedule.WorkShift.Type.WorkTime && workShift.workTime == 0) {
                result.add(createNotPlanned(workShift.name));
            } else {
                result.add(new SchedulePlannedWorkShift(true, workShift));
            }
        }
        return result;
    }

    /**
     * Keeps only the name. Every numeric field is 0, the type is WorkTime and both offsets are
     * CurrentDate, with isWorkday set to false.
     */
    public static SchedulePlannedWorkShift createNotPlanned(String name) {
        return new SchedulePlannedWorkShift(false, new Schedule.WorkShift(name, 0, 0, 0, 0, Schedule.WorkShift.Type.WorkTime, Schedule.WorkShift.TimeOffsetType.CurrentDate, Schedule.WorkShift.TimeOffsetType.CurrentDate));
    }

    @Override
    public @Type
    int getType() {
        return Type.WORKING_SHIFT;
    }
}
