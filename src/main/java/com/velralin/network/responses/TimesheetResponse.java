/*
 * Full timesheet that adds requests, registrations and cost centre changes to the base fields. It
 * also holds per-reason day results with unit-tagged values, raw issues, the ids of neighbouring
 * timesheets and a return message.
 */
package com.velralin.network.responses;

import java.util.List;

public class TimesheetResponse extends TimesheetBaseResponse {
    public static class DayResult {
        public static class DayResultValue {
            public String unit;
            public Double value;
        }

        public String reason;
        public List<DayResultValue> values;
    }

    /**
     * Like the base Issue, but with the day as text and severity as a plain int; it fills the
     * separate issue list.
     */
    public static class IssueResponse {
        public String referenceDay;
        public int severity;
        public String message;
    }

    public List<BriefEventResponse> requests;
    public List<BriefEventResponse> registrations;
    public List<BriefEventResponse> costCentreChanges;
    public List<IssueResponse> issue;
    public List<DayResult> results;
    public String nextId;
    public String previousId;
    public String returnMessage;
}
