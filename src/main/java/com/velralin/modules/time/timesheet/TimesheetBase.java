/*
 * Holds the header data shared by all timesheets (id, period, state, issues) and converts the
 * response forms of state and issue severity into local enums. parse builds it from a
 * TimesheetBaseResponse using convertState and convertIssueSeverity, which both fall back to a
 * default instead of null. State also records which states count as closed.
 */
package com.velralin.modules.time.timesheet;

import com.velralin.common.ListUtil;
import com.velralin.network.responses.TimesheetBaseResponse;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The Date period is stored as Joda DateTime so view code can use day-based arithmetic such as the
 * end of the last day.
 */
public class TimesheetBase {
    public final String id;
    public final DateTime from;
    public final DateTime until;
    public final State state;
    public final List<Issue> issues;

    public TimesheetBase(String id,
                            Date from,
                            Date until,
                            State state,
                            List<Issue> issues) {
        this.id = id;
        this.from = new DateTime(from);
        this.until = new DateTime(until);
        this.state = state;
        this.issues = issues;
    }

    public static TimesheetBase parse(TimesheetBaseResponse response) {
        return new TimesheetBase(
                response.id,
                response.from,
                response.until,
                convertState(response.state),
                ListUtil.map(
                        response.issues,
                        i -> new Issue(
                                convertIssueSeverity(i.severity),
                                i.message,
                                i.referenceDay
                        )
                )
        );
    }

    /**
     * Starts at Open, so Open and any state matched by no case both map to Open; a null argument
     * throws from the switch.
     */
    public static State convertState(TimesheetBaseResponse.State responseState) {
        State result = State.Open;
        switch (responseState) {
            case WaitingForApproval:
                result = State.WaitingForApproval;
                break;
            case Approved:
                result = State.Approved;
                break;
            case Returned:
                result = State.Returned;
                break;
            case SentToPayroll:
                result = State.SentToPayroll;
                break;
        }
        return result;
    }

    /**
     * Defaults to CalculationOngoing, which covers that value and any severity matched by no case.
     */
    public static Issue.Severity convertIssueSeverity(TimesheetBaseResponse.Issue.Severity severity) {
        Issue.Severity result = Issue.Severity.CalculationOngoing;
        switch (severity) {
            case Warning:
                result = Issue.Severity.Warning;
                break;
            case Error:
                result = Issue.Severity.Error;
                break;
        }
        return result;
    }

    /**
     * One problem on the timesheet, optionally tied to a reference day.
     */
    public static class Issue {

        public enum Severity {
            Warning,
            Error,
            CalculationOngoing
        }
        public final Severity severity;
        public final String message;
        public final Date referenceDay;

        public Issue(Severity severity,
                     String message,
                     Date referenceDay) {
            this.severity = severity;
            this.message = message;
            this.referenceDay = referenceDay;
        }
    }

    /**
     * isClosed is false for Open and Returned, the states with no submission pending or done, and
     * true for the other three.
     */
    public enum State {
        Open() {
            @Override
            public boolean isClosed() {
                return false;
            }
        },
        WaitingForApproval() {
            @Override
            public boolean isClosed() {
                return true;
            }
        },
        Approved() {
            @Override
            public boolean isClosed() {
                return true;
            }
        },
        Returned() {
            @Override
            public boolean isClosed() {
                return false;
            }
        },
        SentToPayroll() {
            @Override
            public boolean isClosed() {
                return true;
            }
        };

        public abstract boolean isClosed();
    }
}
