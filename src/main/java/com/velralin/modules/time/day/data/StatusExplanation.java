/*
 * Maps a timesheet state and the calc-mode flag to a string resource explaining the day's status.
 * It always reports Type.STATUS_EXPLANATION.
 */
package com.velralin.modules.time.day.data;

import com.velralin.R;
import com.velralin.modules.time.timesheet.TimesheetBase;

public class StatusExplanation implements DayItem {

    /**
     * Stays null until the setter runs, and also whenever the state has no explanation.
     */
    private Integer statusExplanationRes;

    public Integer getStatusExplanationRes() {
        return statusExplanationRes;
    }

    /**
     * Only SentToPayroll, WaitingForApproval and Approved yield a resource, with calc mode
     * choosing the day wording over the period wording. Every other state resets the value to
     * null. A null state throws NullPointerException from the enum switch.
     */
    public void setStatusExplanationRes(TimesheetBase.State timesheetStatus, boolean isCalcMode) {
        switch (timesheetStatus) {
            case SentToPayroll:
                statusExplanationRes = isCalcMode ? R.string.day_details_state_sent_to_payroll : R.string.day_details_period_state_sent_to_payroll;
                return;
            case WaitingForApproval:
                statusExplanationRes = isCalcMode ? R.string.day_details_state_sent_for_approval : R.string.day_details_period_state_approval;
                return;
            case Approved:
                statusExplanationRes = isCalcMode ? R.string.day_details_state_approved : R.string.day_details_period_state_approved;
                return;
        }

        statusExplanationRes = null;
    }

    @Override
    public @Type
    int getType() {
        return Type.STATUS_EXPLANATION;
    }
}
