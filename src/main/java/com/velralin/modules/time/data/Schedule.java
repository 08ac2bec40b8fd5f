/*
 * Converts WorkDay responses into Schedule objects, each holding a date, planned hours, a
 * description and converted work shifts. Conversion runs top-down: a Schedule list maps each
 * WorkDay, each WorkDay maps its shift list, and each shift maps its type and offsets through the
 * mirror enums declared here. The enums carry Gson serialized names "0" to "3" and convert by
 * constant name; a response constant with no counterpart reaches default and throws
 * IllegalArgumentException.
 */
package com.velralin.modules.time.data;

import com.velralin.network.responses.WorkDay;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Schedule {

    public Date date;
    /**
     * Boxed, so a missing value stays null; isWorkDay treats null the same as zero.
     */
    public Double hours;
    public String description;
    public List<WorkShift> workShifts;

    public Schedule(Date date, Double hours, String description, List<WorkShift> workShifts) {
        this.date = date;
        this.hours = hours;
        this.description = description;
        this.workShifts = workShifts;
    }

    /**
     * A null workShifts list in the response throws NullPointerException inside
     * WorkShift.fromResponse.
     */
    public static Schedule fromResponse(WorkDay workDay) {
        return new Schedule(
                workDay.date,
                workDay.hours,
                workDay.description,
                WorkShift.fromResponse(workDay.workShifts));
    }

    public static List<Schedule> fromResponse(List<WorkDay> workDays) {
        final List<Schedule> schedules = new ArrayList<>(workDays.size());
        for (WorkDay workDay : workDays) {
            schedules.add(Schedule.fromResponse(workDay));
        }
        return schedules;
    }

    /**
     * For example, hours of null or 0.0 give false, and 7.5 gives true.
     */
    public boolean isWorkDay() {
        return hours != null && hours > 0;
    }

    public static class WorkShift {
        public enum TimeOffsetType {
            @SerializedName("0")
            PreviousDate,
            @SerializedName("1")
            CurrentDate,
            @SerializedName("2")
            NextDate;

            public static TimeOffsetType convert(WorkDay.WorkShift.TimeOffsetType timeOffsetType) {
                // Switching on a null constant throws NullPointerException before any case is
                // tried.
                switch (timeOffsetType) {
                    case PreviousDate:
                        return PreviousDate;
                    case CurrentDate:
                        return CurrentDate;
                    case NextDate:
                        return NextDate;
                    default:
                        throw new IllegalArgumentException();
                }
            }
        }

        public enum Type {
            @SerializedName("0")
            WorkTime,
            @SerializedName("1")
            Normal,
            @SerializedName("2")
            StandBy,
            @SerializedName("3")
            OnDuty;

            public static Type convert(WorkDay.WorkShift.Type type) {
                switch (type) {
                    case WorkTime:
                        return WorkTime;
                    case Normal:
                        return Normal;
                    case StandBy:
                        return StandBy;
                    case OnDuty:
                        return OnDuty;
                    default:
                        throw new IllegalArgumentException();
                }
            }
        }

        public String name;
        public int breakTime;
        public int start;
        public int stop;
        public int workTime;
        public Type type;
        public TimeOffsetType startTimeOffset;
        public TimeOffsetType endTimeOffset;

        public WorkShift(String name,
                         int breakTime,
                         int start,
                         int stop,
                         int workTime,
                         Type type,
                         TimeOffsetType startTimeOffset,
                         TimeOffsetType endTimeOffset) {
            this.name = name;
            this.breakTime = breakTime;
            this.start = start;
            this.stop = stop;
            this.workTime = workTime;
            this.type = type;
            this.startTimeOffset = startTimeOffset;
            this.endTimeOffset = endTimeOffset;
        }

        /**
         * Each enum field goes through its convert method, so one null or unmatched value fails
         * this shift, and with it the whole enclosing Schedule list.
         */
        public static WorkShift fromResponse(WorkDay.WorkShift workShift) {
            return new WorkShift(
                    workShift.name,
                    workShift.breakTime,
                    workShift.start,
                    workShift.stop,
                    workShift.workTime,
                    Type.convert(workShift.type),
                    TimeOffsetType.convert(workShift.startTimeOffset),
                    TimeOffsetType.convert(workShift.endTimeOffset)
            );
        }

        public static List<WorkShift> fromResponse(List<WorkDay.WorkShift> workShifts) {
            // Sized to the input and filled in its order.
            final List<WorkShift> workShiftList = new ArrayList<>(workShifts.size());
            for (WorkDay.WorkShift workShift : workShifts) {
                workShiftList.add(fromResponse(workShift));
            }
            return workShiftList;
        }
    }
}
