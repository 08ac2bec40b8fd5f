/*
 * Common timesheet data: id, date range, state, event count and issues. The State and
 * Issue.Severity enums arrive as numeric codes, and the @SerializedName on each constant tells
 * Gson which code maps to which constant, for example "2" to Approved.
 */
package com.velralin.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class TimesheetBaseResponse {

    public static class Issue {
        /**
         * Codes 0, 1 and 2 map to Warning, Error and CalculationOngoing; changing an annotation
         * changes the wire mapping, while reordering constants does not.
         */
        public enum Severity {
            @SerializedName("0")
            Warning,
            @SerializedName("1")
            Error,
            @SerializedName("2")
            CalculationOngoing
        }

        public Date referenceDay;
        public Severity severity;
        public String message;
    }

    /**
     * Wire codes 0 to 4 in order; a code with no matching annotation leaves the field null under
     * Gson's enum handling.
     */
    public enum State {
        @SerializedName("0")
        Open,

        @SerializedName("1")
        WaitingForApproval,

        @SerializedName("2")
        Approved,

        @SerializedName("3")
        SentToPayroll,

        @SerializedName("4")
        Returned
    }

    public String id;
    public Date from;
    public Date until;

    public State state;
    public int eventsCount;

    public List<Issue> issues;
}
