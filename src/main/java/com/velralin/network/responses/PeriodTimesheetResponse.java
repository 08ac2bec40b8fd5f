/*
 * Timesheet data for a whole period: owner ids, period dates, state and the timesheets inside it.
 */
package com.velralin.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class PeriodTimesheetResponse {
    public String id;
    public String employmentId;
    public String personId;

    public boolean isCalc;

    /**
     * The JSON keys periodStartDate and periodEndDate land in the shorter names start and end.
     */
    @SerializedName("periodStartDate")
    public Date start;
    @SerializedName("periodEndDate")
    public Date end;
    public String stateText;
    public int transactionsCount;
    /**
     * Uses the State enum from TimesheetBaseResponse, so it shares the same numeric wire codes.
     */
    public TimesheetBaseResponse.State state;

    public List<TimesheetBaseResponse> timesheets;
}
