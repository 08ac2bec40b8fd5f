/*
 * Holds what is shown for one day: work shifts, hours, description, whether the day has events,
 * its timesheet id and state, issues and holiday. Each field is set on its own through a setter,
 * and equality depends only on the day's timestamp.
 */
package com.velralin.modules.time.storage;

import com.velralin.modules.time.data.LocalizedHoliday;
import com.velralin.modules.time.data.Schedule;
import com.velralin.modules.time.timesheet.TimesheetBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DayItem extends StorageItem {

    private List<Schedule.WorkShift> mWorkShifts;
    /**
     * Boxed, so null is distinct from 0.0, and callers that unbox must check it.
     */
    private Double mHours;
    private String mDescription;
    private boolean mHasEvents;
    private String mTimesheetId;
    private TimesheetBase.State mState;

    /**
     * Starts empty, so hasIssues is false for a new item. setIssues needs a non-null list because
     * hasIssues calls isEmpty on it.
     */
    private List<Issue> mIssues = new ArrayList<>();

    private LocalizedHoliday mHoliday;

    DayItem(final long date) {
        super(date);
    }

    DayItem(final Date date) {
        super(date);
    }

    public void setWorkShifts(List<Schedule.WorkShift> workShifts) {
        mWorkShifts = workShifts;
    }

    public List<Schedule.WorkShift> getWorkShifts() {
        return mWorkShifts;
    }

    public Double getHours() {
        return mHours;
    }

    public void setHours(Double hours) {
        mHours = hours;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setHasEvents(boolean hasEvents) {
        mHasEvents = hasEvents;
    }

    public boolean isHasEvents() {
        return mHasEvents;
    }

    public List<Issue> getIssues() {
        return mIssues;
    }

    public String getTimesheetId() {
        return mTimesheetId;
    }

    public void setTimesheetId(String timesheetId) {
        mTimesheetId = timesheetId;
    }

    public TimesheetBase.State getState() {
        return mState;
    }

    public void setState(TimesheetBase.State state) {
        mState = state;
    }

    public void setIssues(List<Issue> issue) {
        this.mIssues = issue;
    }

    public boolean hasIssues() {
        return !mIssues.isEmpty();
    }

    public LocalizedHoliday getHoliday() {
        return mHoliday;
    }

    public void setHoliday(LocalizedHoliday holiday) {
        mHoliday = holiday;
    }

    /**
     * Items are equal when getDate() gives the same millisecond, whatever their shifts, hours or
     * issues; subclasses of DayItem compare the same way.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof DayItem)) return false;
        return ((DayItem) obj).getDate().getTime() == this.getDate().getTime();
    }

    public static class Issue {

        private String mMessage;
        private Severity mSeverity;

        public Issue(String message, Severity severity) {
            this.mMessage = message;
            this.mSeverity = severity;
        }

        public String getMessage() {
            return mMessage;
        }

        public Severity getSeverity() {
            return mSeverity;
        }

        public enum Severity {
            Warning, Error, CalculationOngoing;

            /**
             * Maps each timesheet severity to the constant of the same name. Any other constant
             * reaches the default branch and throws IllegalArgumentException, and a null argument
             * makes the switch throw NullPointerException.
             */
            public static Severity parse(TimesheetBase.Issue.Severity severity) {
                switch (severity) {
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
