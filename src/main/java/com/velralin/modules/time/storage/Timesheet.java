/*
 * Holds one timesheet as public final fields: the id, date range, state and issues go to
 * TimesheetBase, and this class adds the return message, three lists of event groups, per-day
 * results and the ids passed as previousId and nextId. The lists given to the constructor are
 * stored as passed, while each EventGroup copies its event list, so add changes only the group's
 * own copy. Event and DayResult only hold values fixed by their constructors.
 */
package com.velralin.modules.time.storage;

import com.velralin.modules.time.data.CostCentreChange;
import com.velralin.modules.time.event.data.ReasonTimeSettings;
import com.velralin.modules.time.timesheet.TimesheetBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Timesheet extends TimesheetBase {
    public final String returnMessage;
    /**
     * Stored by reference, so later changes the caller makes to these lists show through this
     * timesheet.
     */
    public final List<EventGroup> registrations;
    public final List<EventGroup> requests;
    public final List<EventGroup> costCentreChanges;
    public final List<DayResult> dayResults;
    public final String previousId;
    public final String nextId;

    public Timesheet(String id, Date startDate, Date endDate, TimesheetBase.State state, String returnMessage,
                     List<TimesheetBase.Issue> issues, List<EventGroup> registrations,
                     List<EventGroup> requests, List<EventGroup> costCentreChanges, List<DayResult> dayResults, String previousId, String nextId){
        super(id, startDate, endDate, state, issues);
        this.returnMessage = returnMessage;
        this.registrations = registrations;
        this.requests = requests;
        this.costCentreChanges = costCentreChanges;
        this.dayResults = dayResults;
        this.previousId = previousId;
        this.nextId = nextId;
    }

    /**
     * Collects events under one reasonType string; the group's reasonType and each event's
     * reasonType are separate fields, and nothing here keeps them equal.
     */
    public static class EventGroup{
        public final String reasonType;
        public final List<Event> events;

        public EventGroup(String reasonType, List<Event> events){
            this.reasonType = reasonType;
            // Copying into a new ArrayList lets add work even when the caller passed a fixed-size
            // or unmodifiable list, and leaves the caller's list unchanged.
            this.events = new ArrayList<>(events);
        }

        public void add(Event event){
            events.add(event);
        }

        /**
         * Unlike EventItem, it keeps a reason type but no filing day or DaysType; its constructor
         * takes id first while the fields list reasonText first, so callers must follow the
         * parameter order.
         */
        public static class Event{
            public final String reasonText;
            public final String reasonType;
            public final Date startDate;
            public final Date endDate;
            public final String id;
            public final String state;
            public final Double hours;
            public final Double percent;
            public final int openEndDate;
            public final ReasonTimeSettings reasonTimeSetting;
            public final boolean isRegistration;
            public final boolean isCostCentreChange;
            public final CostCentreChange costCentre;

            public Event(String id, String reasonText, String reasonType, Date startDate,
                         Date endDate, String state, Double hours, Double percent, int openEndDate,
                         ReasonTimeSettings reasonTimeSetting, boolean isRegistration,
                         boolean isCostCentreChange, CostCentreChange costCentre){
                this.reasonText = reasonText;
                this.reasonType = reasonType;
                this.startDate = startDate;
                this.endDate = endDate;
                this.id = id;
                this.state = state;
                this.hours = hours;
                this.percent = percent;
                this.openEndDate = openEndDate;
                this.reasonTimeSetting = reasonTimeSetting;
                this.isRegistration = isRegistration;
                this.isCostCentreChange = isCostCentreChange;
                this.costCentre = costCentre;
            }
        }
    }

    /**
     * Pairs a reason with an optional value and units; the one-argument constructor leaves both
     * value and units null, so readers must handle null.
     */
    public static class DayResult{
        public final String reason;
        public final Double value;
        public final String units;

        public DayResult(String reason, Double value, String units){
            this.reason = reason;
            this.value = value;
            this.units = units;
        }

        public DayResult(String reason){
            this(reason, null, null);
        }
    }
}
