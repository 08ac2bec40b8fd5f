/*
 * One day's work schedule: date, hours, description and shifts. Each shift has a type and start
 * and stop values whose offset types say whether they fall on the previous, current or next date.
 * So a shift crossing midnight can start on the current date and stop on the next.
 */
package com.velralin.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class WorkDay {
    public static class WorkShift {
        public enum Type {
            /**
             * Numeric codes 0 to 3 map to these constants in order.
             */
            @SerializedName("0")
            WorkTime,

            @SerializedName("1")
            Normal,

            @SerializedName("2")
            StandBy,

            @SerializedName("3")
            OnDuty
        }

        /**
         * Lets a start or stop belong to a neighbouring date; for example, a shift with
         * startTimeOffset CurrentDate and endTimeOffset NextDate ends on the following day.
         */
        public enum TimeOffsetType {
            @SerializedName("0")
            PreviousDate,

            @SerializedName("1")
            CurrentDate,

            @SerializedName("2")
            NextDate
        }

        public String name;
        public Type type;
        public int start;
        public int stop;
        public TimeOffsetType startTimeOffset;
        public TimeOffsetType endTimeOffset;
        public int workTime;
        public int breakTime;
    }

    public Date date;
    public double hours;
    public String description;
    public List<WorkShift> workShifts;
}
