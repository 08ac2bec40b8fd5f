/*
 * Maps status strings to string, drawable and colour resource ids, and tells whether a transaction
 * state can be undone. Status lookups lower-case their input, so they need a non-null status and
 * fall back to a default resource for unknown values. There are two colour families: background
 * and primary tint. statusEventBackgroundColor overrides the background for open and waiting.
 */
package com.velralin.modules.time;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.velralin.R;

import java.util.Arrays;
import java.util.List;

/*
  Represents the status of registration.
*/
public class TimeStatus {
    /**
     * Values are lower case so they match the switches on status.toLowerCase(). sent_to_payroll
     * has no case in any mapping and always gets the defaults.
     */
    public static final String STATUS_OPEN = "open";
    public static final String STATUS_WAITING = "waiting"; // in approval
    public static final String STATUS_RETURNED = "returned";
    public static final String STATUS_APPROVED = "approved";
    public static final String STATUS_REJECTED = "rejected";
    public static final String STATUS_CLOSED = "closed";
    public static final String STATUS_LOCKED = "locked";
    public static final String STATUS_SENT_TO_PAYROLL = "sent_to_payroll";

    /**
     * States are mixed case and are compared only after lower-casing. ClosedState is the only one
     * missing from UNDONE_TRANSACTION_STATES.
     */
    public static final String TRANSACTIONAL_STATE_SECOND_APPROVAL = "SecondApprovalState";
    public static final String TRANSACTIONAL_STATE_APPROVAL = "ApprovalState";
    public static final String TRANSACTIONAL_STATE_REJECTED = "RejectedState";
    public static final String TRANSACTIONAL_STATE_REQUEST_APPROVAL = "RequestApprovalState";
    public static final String TRANSACTIONAL_STATE_SECOND_REQUEST_APPROVAL = "SecondRequestApprovalState";
    public static final String TRANSACTIONAL_STATE_REQUEST_APPROVED = "RequestApprovedState";
    public static final String TRANSACTIONAL_STATE_REQUEST_REJECTED = "RequestRejectedState";
    public static final String TRANSACTIONAL_STATE_CLOSED_STATE = "ClosedState";
    public static final String TRANSACTIONAL_STATE_APPROVED = "ApprovedState";

    /**
     * Stored lower-cased so canBeUndone can match any casing.
     */
    private static final List<String> UNDONE_TRANSACTION_STATES = Arrays.asList(TRANSACTIONAL_STATE_SECOND_APPROVAL.toLowerCase(),
            TRANSACTIONAL_STATE_APPROVAL.toLowerCase(),
            TRANSACTIONAL_STATE_REJECTED.toLowerCase(),
            TRANSACTIONAL_STATE_REQUEST_APPROVAL.toLowerCase(),
            TRANSACTIONAL_STATE_SECOND_REQUEST_APPROVAL.toLowerCase(),
            TRANSACTIONAL_STATE_REQUEST_REJECTED.toLowerCase(),
            TRANSACTIONAL_STATE_APPROVED.toLowerCase(),
            TRANSACTIONAL_STATE_REQUEST_APPROVED.toLowerCase()
    );

    /**
     * Uses registration wording.
     */
    public static int name(String status) {
        return name(status, true);
    }

    /**
     * A null status throws NullPointerException on toLowerCase. Rejected and returned share
     * labels, and unknown values give R.string.empty.
     */
    public static int name(String status, boolean isRegistration) {
        switch (status.toLowerCase()) {
            case STATUS_OPEN: {
                return R.string.event_status_open;
            }
            case STATUS_CLOSED: {
                return R.string.event_status_closed;
            }
            case STATUS_LOCKED: {
                return R.string.event_status_locked;
            }
            case STATUS_APPROVED: {
                return isRegistration ? R.string.event_status_approved : R.string.request_status_approved;
            }
            case STATUS_REJECTED:
            case STATUS_RETURNED: {
                return isRegistration ? R.string.event_status_returned : R.string.request_status_returned;
            }
            case STATUS_WAITING: {
                return isRegistration ? R.string.event_status_waiting : R.string.request_status_waiting;
            }
            default: {
                return R.string.empty;
            }
        }
    }

    @DrawableRes
    public static int statusDrawable(String status) {
        return statusDrawable(status, true);
    }

    /**
     * Null gives false. "APPROVALSTATE" and "approvalState" both give true, while "ClosedState"
     * gives false.
     */
    public static boolean canBeUndone(String transactionState) {
        return transactionState != null && UNDONE_TRANSACTION_STATES.contains(transactionState.toLowerCase());
    }

    /**
     * isRegistration only changes the icon for rejected and returned. Unknown statuses get
     * R.drawable.dumb.
     */
    @DrawableRes
    public static int statusDrawable(final String status, final boolean isRegistration) {
        switch (status.toLowerCase()) {
            case STATUS_OPEN: {
                return R.drawable.ic_open_highlighted_24dp;
            }
            case STATUS_CLOSED: {
                return R.drawable.ic_closed_gray_24dp;
            }
            case STATUS_LOCKED: {
                return R.drawable.ic_locked_gray_24dp;
            }
            case STATUS_APPROVED: {
                return R.drawable.ic_check_green_24dp;
            }
            case STATUS_REJECTED:
            case STATUS_RETURNED: {
                return isRegistration ? R.drawable.ic_return2_red : R.drawable.ic_return_24dp_red;
            }
            case STATUS_WAITING: {
                return R.drawable.ic_sandglass;
            }
            default: {
                return R.drawable.dumb;
            }
        }
    }

    /**
     * Closed and locked are transparent, while unknown statuses get timeIndicatorClosed.
     */
    @ColorRes
    public static int statusBackgroundColor(String status) {
        switch (status.toLowerCase()) {
            case STATUS_OPEN:
            case STATUS_WAITING:
                return R.color.claimIndicatorInApproval;
            case STATUS_CLOSED:
            case STATUS_LOCKED:
                return R.color.transparent;
            case STATUS_APPROVED:
                return R.color.claimIndicatorApproved;
            case STATUS_REJECTED:
            case STATUS_RETURNED:
                return R.color.claimIndicatorRejected;
            default:
                return R.color.timeIndicatorClosed;
        }
    }

    /**
     * Open and waiting get a dedicated event background, and every other status uses
     * statusBackgroundColor. A null status throws.
     */
    @ColorRes
    public static int statusEventBackgroundColor(String status) {
        if(status.equalsIgnoreCase(STATUS_WAITING) || status.equalsIgnoreCase(STATUS_OPEN)) {
            return R.color.eventStatusInApprovalBackground;
        }

        return statusBackgroundColor(status);
    }

    /**
     * Closed, locked and unknown statuses all end at TimeInficatorClosedTint, with locked reaching
     * it through the default branch.
     */
    @ColorRes
    public static int statusPrimaryColor(String status) {
        switch (status.toLowerCase()) {
            case STATUS_OPEN:
            case STATUS_WAITING:
                return R.color.claimIndicatorInApprovalTint;
            case STATUS_APPROVED:
                return R.color.claimIndicatorApprovedTint;
            case STATUS_REJECTED:
            case STATUS_RETURNED:
                return R.color.claimIndicatorRejectedTint;
            case STATUS_CLOSED:
                return R.color.TimeInficatorClosedTint;
            default:
                return R.color.TimeInficatorClosedTint;
        }
    }

}
