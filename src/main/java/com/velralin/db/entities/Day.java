/*
 * Room entity for one calendar day, keyed by an integer that packs year, zero-based month and day
 * of month. The calculateId and create overloads accept Calendar or Joda DateTime and all reduce
 * to the same arithmetic, so Calendar months (0-11) and Joda months (1-12, minus one) land on the
 * same id. Status is a bit-flag int whose modifier bits 8 and 16 mark an open end date, and
 * Status.Helper orders statuses by their base value. Issues are held in a list that
 * DayTypeConverters can turn into JSON.
 */
package com.velralin.db.entities;

import androidx.annotation.IntDef;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.velralin.modules.time.timesheet.TimesheetBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

@Entity(tableName = Day.TABLE_NAME)
public class Day {

    public static final String TABLE_NAME = "days";

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            Status.NONE,

            Status.EVENT_REGISTRATION,
            Status.EVENT_REGISTRATION_OPEN_END_DATE_TO_CURRENT,
            Status.EVENT_REGISTRATION_OPEN_END_DATE_IN_FUTURE,

            Status.EVENT_APPROVED,
            Status.EVENT_APPROVED_OPEN_END_DATE_TO_CURRENT,
            Status.EVENT_APPROVED_OPEN_END_DATE_IN_FUTURE,

            Status.EVENT_OPEN,
            Status.EVENT_OPEN_END_DATE_TO_CURRENT,
            Status.EVENT_OPEN_END_DATE_IN_FUTURE,

            Status.EVENT_WAITING,
            Status.EVENT_WAITING_OPEN_END_DATE_TO_CURRENT,
            Status.EVENT_WAITING_OPEN_END_DATE_IN_FUTURE,

            Status.EVENT_REJECTED,
            Status.EVENT_REJECTED_OPEN_END_DATE_TO_CURRENT,
            Status.EVENT_REJECTED_OPEN_END_DATE_IN_FUTURE,

            Status.EVENT_LOCKED,
            Status.EVENT_CLOSED,
    })
    public @interface Status {
        int NONE = 0;

        // Each base status is its own bit (4, 32, 64, 128, 256, 512, 1024), and OR-ing in 8 or 16
        // adds an open-end-date variant. For example, EVENT_WAITING_OPEN_END_DATE_IN_FUTURE is
        // 64|16 = 80.
        int EVENT_REGISTRATION = 4;
        int EVENT_REGISTRATION_OPEN_END_DATE_TO_CURRENT = EVENT_REGISTRATION | 8;
        int EVENT_REGISTRATION_OPEN_END_DATE_IN_FUTURE = EVENT_REGISTRATION | 16;

        int EVENT_APPROVED = 32;
        int EVENT_APPROVED_OPEN_END_DATE_TO_CURRENT = EVENT_APPROVED | 8;
        int EVENT_APPROVED_OPEN_END_DATE_IN_FUTURE = EVENT_APPROVED | 16;

        int EVENT_OPEN = 256;
        int EVENT_OPEN_END_DATE_TO_CURRENT = EVENT_OPEN | 8;
        int EVENT_OPEN_END_DATE_IN_FUTURE = EVENT_OPEN | 16;

        int EVENT_WAITING = 64;
        int EVENT_WAITING_OPEN_END_DATE_TO_CURRENT = EVENT_WAITING | 8;
        int EVENT_WAITING_OPEN_END_DATE_IN_FUTURE = EVENT_WAITING | 16;

        int EVENT_REJECTED = 128;
        int EVENT_REJECTED_OPEN_END_DATE_TO_CURRENT = EVENT_REJECTED | 8;
        int EVENT_REJECTED_OPEN_END_DATE_IN_FUTURE = EVENT_REJECTED | 16;

        int EVENT_LOCKED = 512;
        int EVENT_CLOSED = 1024;
        int OPEN_END_DATE = 8 | 16;

        final class Helper {
            /**
             * Orders by base status after the modifiers are stripped, so REGISTRATION < APPROVED <
             * WAITING < REJECTED < OPEN < LOCKED < CLOSED. On a tie, an open-end-date variant
             * sorts before the plain status, and the two open variants of one base compare equal.
             */
            public static int compareTo(@Status int status1, @Status int status2) {
                int result = Integer.compare(normalize(status1), normalize(status2));
                if (result != 0) {
                    return result;
                }
                return Boolean.compare(isOpenEndDate(status2), isOpenEndDate(status1));
            }

            public static int normalize(@Status int status) {
                if (isOpenEndDate(status)) {
                    // Clears only the OPEN_END_DATE bits: 80 & 24 is 16, and 80 ^ 16 gives 64.
                    return status ^ (status & OPEN_END_DATE);
                }
                return status;
            }

            private static boolean isOpenEndDate(@Status int status) {
                // Exactly one of the two bits must be set. A value carrying both (24) counts as
                // not open-ended, so normalize leaves it unchanged.
                int key = status & OPEN_END_DATE;
                return key == 8 || key == 16;
            }
        }
    }

    @PrimaryKey
    public int id;
    public int ordinalMonth;
    public int ordinalDay;
    @Status
    public int status;
    public boolean isHoliday;
    public boolean inClosedPeriod;
    public ArrayList<Issue> issues;

    public String timesheetId;


    /**
     * No-arg constructor for Room; unlike the private one, it does not create the issues list.
     */
    public Day() {

    }

    /**
     * inClosedPeriod is not set and keeps its default of false.
     */
    private Day(int year, int month, int dayOfMonth) {
        this.id = calculateId(year, month, dayOfMonth);
        this.ordinalMonth = calculateOrdinalMonth(year, month);
        this.ordinalDay = dayOfMonth;
        this.issues = new ArrayList<>();
        this.timesheetId = null;
        this.status = Status.NONE;
        this.isHoliday = false;
    }

    public static int calculateId(int year, int monthOfYear, int dayOfMonth) {
        // Year 2000, month index 0 and day 5 give ordinal month 200000 and id 20000005, so ids
        // sort in calendar order.
        return calculateOrdinalMonth(year, monthOfYear) * 100 + dayOfMonth;

    }

    public static int calculateId(Calendar calendar) {
        return calculateId(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static int calculateId(DateTime date) {
        // Joda months run 1-12, so one is subtracted to match the zero-based Calendar month used
        // by the other overloads.
        return calculateId(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
    }

    public static Day create(Calendar date) {
        return new Day(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public static Day create(DateTime date) {
        return new Day(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
    }

    public static Day create(Calendar date, boolean isHoliday) {
        Day day = create(date);
        day.isHoliday = isHoliday;
        return day;
    }

    /**
     * Same encoding as the date-based overloads, for callers that already hold an ordinal month.
     */
    public static int calculateId(int ordinalMonth, int ordinalDay) {
        return ordinalMonth * 100 + ordinalDay;
    }

    public static int calculateOrdinalMonth(int year, int monthOfYear) {
        return year * 100 + monthOfYear;
    }

    public void setTimesheetId(String timesheetId) {
        this.timesheetId = timesheetId;
    }

    public void setIssues(List<Issue> issues) {
        // Replaces the contents in place and keeps the same list object; a null argument just
        // empties it. The list must already exist, as it does for instances built by create.
        this.issues.clear();
        if (issues != null) {
            this.issues.addAll(issues);
        }
    }

    public static class Issue {
        public String message;
        public Severity severity;

        public Issue() {
        }

        public Issue(String message, Severity severity) {
            this.message = message;
            this.severity = severity;
        }

        public enum Severity {
            Warning, Error, CalculationOngoing;

            /**
             * Maps the timesheet severity by constant name. A null argument throws
             * NullPointerException from the switch, and any other constant throws
             * IllegalArgumentException.
             */
            public static Severity parse(TimesheetBase.Issue.Severity s) {
                switch (s) {
                    case Warning:
                        return Warning;
                    case Error:
                        return Error;
                    case CalculationOngoing:
                        return CalculationOngoing;
                    default:
                        throw new IllegalArgumentException();
                }
            }
        }
    }
}
