/*
 * Immutable period timesheet built from a PeriodTimesheetResponse. fromResponse copies the scalar
 * fields, converts the raw state with TimesheetBase.convertState, and parses the nested responses
 * with convertTimesheets. The list overload maps many responses in order into a presized list.
 */
package com.velralin.modules.common.data;

import com.velralin.common.ListUtil;
import com.velralin.modules.time.timesheet.TimesheetBase;
import com.velralin.network.responses.PeriodTimesheetResponse;
import com.velralin.network.responses.TimesheetBaseResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PeriodTimesheet {
    public final String id;
    public final String personId;
    public final String employmentId;
    public final Date start;
    public final Date end;
    public final TimesheetBase.State state;
    public final String stateText;
    public final int transactionsCount;
    public final boolean isCalc;
    public final List<TimesheetBase> timesheets;

    public PeriodTimesheet(String id, String personId, String employmentId, Date start, Date end, TimesheetBase.State state, String stateText, int transactionsCount, boolean isCalc, List<TimesheetBase> timesheets) {
        this.id = id;
        this.personId = personId;
        this.employmentId = employmentId;
        this.start = start;
        this.end = end;
        this.state = state;
        this.stateText = stateText;
        this.transactionsCount = transactionsCount;
        this.isCalc = isCalc;
        this.timesheets = timesheets;
    }

    public static PeriodTimesheet fromResponse(PeriodTimesheetResponse response) {
        // The state text is copied unchanged and is not derived from the converted state.
        return new PeriodTimesheet(response.id, response.personId, response.employmentId, response.start, response.end, TimesheetBase.convertState(response.state), response.stateText, response.transactionsCount, response.isCalc, convertTimesheets(response.timesheets));
    }

    public static List<PeriodTimesheet> fromResponse(List<PeriodTimesheetResponse> timesheetResponses) {
        List<PeriodTimesheet> timesheets = new ArrayList<>(timesheetResponses.size());
        for(PeriodTimesheetResponse response : timesheetResponses) {
            timesheets.add(fromResponse(response));
        }
        return timesheets;
    }

    /**
     * Always returns a new list, never null. When ListUtil.isEmpty reports the input empty, the
     * result is empty; otherwise each response goes through TimesheetBase.parse in order.
     */
    public static List<TimesheetBase> convertTimesheets(List<TimesheetBaseResponse> responses) {
        List<TimesheetBase> result = new ArrayList<>();
        if (!ListUtil.isEmpty(responses)) {
            for(TimesheetBaseResponse response : responses) {
                result.add(TimesheetBase.parse(response));
            }
        }
        return result;
    }
}
