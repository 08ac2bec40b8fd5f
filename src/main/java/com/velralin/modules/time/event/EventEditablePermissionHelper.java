/*
 * Decides whether an event may be edited or deleted, based on its permission bit mask, write
 * permission level, approval state and the states of its periods. Every check returns false for a
 * null event and requires that no period is approved, under approval or sent to payroll.
 */
package com.velralin.modules.time.event;

import com.velralin.modules.time.event.data.EventModel;
import com.velralin.modules.time.event.data.EventPeriodState;
import com.velralin.modules.time.event.data.EventUpdatePermission;
import com.velralin.modules.time.event.data.PeriodState;

import java.util.List;

public final class EventEditablePermissionHelper {

    public static boolean haveEventPermissionEditable(EventModel event) {
        // Masking and then comparing with EDIT requires every bit of EDIT to be set, so a mask
        // lacking any of them fails.
        return event != null && canEditEventInPeriod(event.periodStates) &&
                (event.updatePermission & EventUpdatePermission.EDIT) == EventUpdatePermission.EDIT;
    }

    public static boolean haveEventPermissionDeletable(EventModel event) {
        return event != null && canEditEventInPeriod(event.periodStates) &&
                (event.updatePermission & EventUpdatePermission.DELETE) == EventUpdatePermission.DELETE;
    }

    public static boolean isEventEditable(EventModel event) {
        // approvalState is compared ignoring case; only "waiting" or "rejected" events can pass.
        return event != null && event.permissionLevel.canWrite() &&
                ("waiting".equalsIgnoreCase(event.approvalState) ||
                        "rejected".equalsIgnoreCase(event.approvalState)) &&
                canEditEventInPeriod(event.periodStates);
    }

    public static boolean canEditEventInPeriod(List<EventPeriodState> periodStates) {
        // Any period in state 1, 2 or 3 blocks editing
        for (EventPeriodState ps : periodStates) {
            if (ps.state == PeriodState.APPROVED || ps.state == PeriodState.APPROVAL ||
                    ps.state == PeriodState.SENT_TO_PAYROLL) {
                return false;
            }
        }
        return true;
    }
}
