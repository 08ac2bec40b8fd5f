/*
 * Turns a TimesheetResponse into an immutable-looking Timesheet that holds the base header data
 * plus registrations, requests and cost-centre changes, each grouped by reason type, and per-day
 * results. parse is the entry point: it maps the state and issue severities, converts day results,
 * then sends each event list through parseEvents (filter and convert) and groupEvents (bucket by
 * reason type). One DateTime.now() is captured per parse call and shared by all three parseEvents
 * calls, so the open-end cut-off is the same for every list. The nested Event, DayResult and
 * EventGroup types are plain holders built only from response data.
 */
package com.velralin.modules.time.timesheet;

import com.velralin.common.ListUtil;
import com.velralin.modules.time.data.CostCentreChange;
import com.velralin.modules.time.event.data.ReasonTimeSettings;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.network.responses.TimesheetBaseResponse;
import com.velralin.network.responses.TimesheetResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Extends TimesheetBase with the event and result lists that only the full response carries; the
 * base fields come from the same constructor call.
 */
public class Timesheet extends TimesheetBase {
    /**
     * Each of these three lists holds one EventGroup per distinct reason type; their order comes
     * from ListUtil.groupBy.
     */
    private final List<EventGroup> mRegistrations;
    private final List<EventGroup> mRequests;
    private final List<EventGroup> mCostCenters;
    private final List<DayResult> mDayResults;
    private final String mReturnMessage;

    public Timesheet(String id,
                      Date from,
                      Date until,
                      State state,
                      List<Issue> issues,
                      List<EventGroup> registrations,
                      List<EventGroup> requests,
                      List<EventGroup> costCenters,
                      List<DayResult> dayResults,
                      String returnMessage) {
        super(id, from, until, state, issues);
        mRegistrations = registrations;
        mRequests = requests;
        mCostCenters = costCenters;
        mDayResults = dayResults;
        mReturnMessage = returnMessage;
    }

    /**
     * Builds the whole Timesheet in one pass; issues are mapped with parseIssueSeverity instead of
     * the base class's convertIssueSeverity.
     */
    public static Timesheet parse(TimesheetResponse response) {
        // A response state matched by no case leaves state null, and a null response.state throws
        // NullPointerException from the switch.
        State state = null;
        switch (response.state) {
            case Open:
                state = State.Open;
                break;
            case WaitingForApproval:
                state = State.WaitingForApproval;
                break;
            case Approved:
                state = State.Approved;
                break;
            case Returned:
                state = State.Returned;
                break;
            case SentToPayroll:
                state = State.SentToPayroll;
                break;
        }
        // A null results list gives an empty list; each result keeps all its values, unlike
        // TimesheetDayResult.convert, which keeps only the first.
        List<DayResult> dayResults = response.results == null ? Collections.emptyList() : ListUtil.map(
                response.results,
                r -> new DayResult(
                        r.reason,
                        ListUtil.map(
                                r.values,
                                v -> new DayResult.DayResultValue(v.value, v.unit)
                        )
                )
        );
        // Captured once so registrations, requests and cost-centre changes are all filtered
        // against the same end of day.
        DateTime time = DateTime.now();
        return new Timesheet(
                response.id,
                response.from,
                response.until,
                state,
                ListUtil.map(
                        response.issues,
                        i -> new Issue(
                                parseIssueSeverity(i.severity),
                                i.message,
                                i.referenceDay
                        )
                ),
                groupEvents(
                        parseEvents(response.registrations, time)
                ),
                groupEvents(
                        parseEvents(response.requests, time)
                ),
                groupEvents(
                        parseEvents(response.costCentreChanges, time)
                ),
                dayResults,
                response.returnMessage
        );
    }

    /**
     * Maps each listed severity one to one; a value matched by no case returns null, and a null
     * argument throws from the switch.
     */
    private static Issue.Severity parseIssueSeverity(TimesheetBaseResponse.Issue.Severity severity) {
        Issue.Severity result = null;
        switch (severity) {
            case Warning:
                result = Issue.Severity.Warning;
                break;
            case Error:
                result = Issue.Severity.Error;
                break;
            case CalculationOngoing:
                result = Issue.Severity.CalculationOngoing;
                break;
        }
        return result;
    }

    /**
     * Buckets events by getReasonType and wraps each key with its events in an EventGroup; an
     * empty input gives an empty list.
     */
    private static List<EventGroup> groupEvents(List<Event> events) {
        return ListUtil.map(
                ListUtil.groupBy(
                        events,
                        Event::getReasonType
                ),
                g -> new EventGroup(
                        g.getKey(),
                        g.getValue()
                )
        );
    }


    /**
     * Null or empty input returns an empty list. For example, with a reference of 10:00 today, an
     * openEndDate-2 event starting at 18:00 today is kept, because 23:59:59.999 is not before
     * 18:00, while one starting at 08:00 tomorrow is dropped; events with any other openEndDate
     * always pass.
     */
    private static List<Event> parseEvents(List<BriefEventResponse> responses, org.joda.time.DateTime referenceDate) {
        // Events with openEndDate 2 are kept only if they start no later than the end of the reference day
        return responses == null || responses.isEmpty() ? Collections.emptyList() :
                ListUtil.map(
                        ListUtil.filter(
                                responses,
                                e -> 2 == e.openEndDate ?
                                        !referenceDate.millisOfDay().withMaximumValue().isBefore(e.start.getTime()) :
                                        true
                        ),
                        e -> new Event(
                                e.id,
                                e.employmentId,
                                e.state,
                                e.approvalState,
                                e.start,
                                e.end,
                                ReasonTimeSettings.fromResponse(e.reasonTimeSetting),
                                e.reasonText,
                                e.reasonType,
                                e.isRegistration,
                                e.isCostCentreChange,
                                e.hours,
                                e.percent,
                                e.openEndDate,
                                CostCentreChange.fromResponse(e.costCentre)
                        )
                );
    }

    public List<EventGroup> getRegistrations() {
        return mRegistrations;
    }

    public List<EventGroup> getRequests() {
        return mRequests;
    }

    public List<EventGroup> getCostCenters() {
        return mCostCenters;
    }

    public List<DayResult> getDayResults() {
        return mDayResults;
    }

    public String getReturnMessage() {
        return mReturnMessage;
    }

    /**
     * Cost-centre groups are not checked, so a timesheet with only cost-centre changes still
     * counts as empty.
     */
    public boolean isEmpty() {
        return mRegistrations.isEmpty() && mRequests.isEmpty() && mDayResults.isEmpty();
    }

    /**
     * Holds one parsed event; reason time settings and the cost centre are converted from their
     * response forms by their own fromResponse methods.
     */
    public static class Event {
        private final String mId;
        private final String mEmploymentId;
        private final String mState;
        private final String mApprovalState;
        private final Date mStartDate;
        private final Date mEndDate;
        private final ReasonTimeSettings mReasonTimeSetting;
        private final String mReasonText;
        private final String mReasonType;
        private final boolean mIsRegistration;
        private final boolean mIsCostCentreChange;
        private final Double mHours;
        private final Double mPercent;
        /**
         * The value 2 is what parseEvents tests when it decides whether an event starting after
         * the reference day is dropped.
         */
        private final int mOpenEndDate;
        private final CostCentreChange mCostCentre;

        public Event(String id,
                      String employmentId,
                      String state,
                      String approvalState,
                      Date startDate,
                      Date endDate,
                      ReasonTimeSettings reasonTimeSetting,
                      String reasonText,
                      String reasonType,
                      boolean isRegistration,
                      boolean isCostCentreChange,
                      Double hours,
                      Double percent,
                      int openEndDate,
                      CostCentreChange costCentre) {
            mId = id;
            mEmploymentId = employmentId;
            mState = state;
            mApprovalState = approvalState;
            mStartDate = startDate;
            mEndDate = endDate;
            mReasonTimeSetting = reasonTimeSetting;
            mReasonText = reasonText;
            mReasonType = reasonType;
            mIsRegistration = isRegistration;
            mIsCostCentreChange = isCostCentreChange;
            mHours = hours;
            mPercent = percent;
            mOpenEndDate = openEndDate;
            mCostCentre = costCentre;
        }

        public String getId() {
            return mId;
        }

        public String getEmploymentId() {
            return mEmploymentId;
        }

        public String getState() {
            return mState;
        }

        public String getApprovalState() {
            return mApprovalState;
        }

        public Date getStartDate() {
            return mStartDate;
        }

        public Date getEndDate() {
            return mEndDate;
        }

        public ReasonTimeSettings getReasonTimeSetting() {
            return mReasonTimeSetting;
        }

        public String getReasonText() {
            return mReasonText;
        }

        public String getReasonType() {
            return mReasonType;
        }

        public boolean getIsRegistration() {
            return mIsRegistration;
        }

        public Double getHours() {
            return mHours;
        }

        public Double getPercent() {
            return mPercent;
        }

        public int getOpenEndDate() {
            return mOpenEndDate;
        }

        public boolean isCostCentreChange() {
            return mIsCostCentreChange;
        }

        public CostCentreChange getCostCentre() {
            return mCostCentre;
        }
    }

    /**
     * One result row: a reason with its list of value-and-unit pairs, built by parse from
     * response.results.
     */
    public static class DayResult {
        private final String mReason;
        private final List<DayResultValue> mValues;

        public DayResult(String reason, List<DayResultValue> values) {
            mReason = reason;
            mValues = values;
        }

        public String getReason() {
            return mReason;
        }

        public List<DayResultValue> getValues() {
            return mValues;
        }

        public static class DayResultValue {
            private final Double mValue;
            private final String mUnit;

            public DayResultValue(Double value, String unit) {
                mValue = value;
                mUnit = unit;
            }

            public Double getValue() {
                return mValue;
            }

            public String getUnit() {
                return mUnit;
            }
        }
    }

    /**
     * The events list is public and mutable through add, so callers share and can change the
     * group's contents.
     */
    public static class EventGroup {
        public final String reasonType;
        public final List<Event> events;

        public EventGroup(String reasonType, List<Timesheet.Event> events) {
            this.reasonType = reasonType;
            // Copied into an ArrayList so add works even when the list handed in cannot be
            // modified.
            this.events = new ArrayList<>(events);
        }

        public void add(Timesheet.Event event) {
            events.add(event);
        }
    }
}
