/*
 * Maps server claim status strings, compared in lowercase, to display resources. A lookup map
 * gives the label, and three switches give the background color, tint color and icon. The switches
 * group statuses into in approval, returned/rejected/deleted, and everything else.
 */
package com.velralin.modules.claims.details;

import com.velralin.R;

import java.util.HashMap;
import java.util.Map;

public class ClaimStatus {
    public static final String STATUS_NONE = "none";
    public static final String STATUS_OPEN = "open";
    public static final String STATUS_RETURNED = "returned";
    public static final String STATUS_IN_APPROVAL = "inapproval";
    public static final String STATUS_CORRECTED = "corrected";
    public static final String STATUS_APPROVED_BY_APPROVER = "approvedbyapprover";
    public static final String STATUS_APPROVED_TO_PAYMENT = "approvedtopayment";
    public static final String STATUS_CREDIT = "credit";
    public static final String STATUS_IN_HOLD = "inhold";
    public static final String STATUS_PAID = "paid";
    public static final String STATUS_PAID_CREDITED = "paidcredited";
    public static final String STATUS_BOOK_KEEPING = "bookkeeping";
    public static final String STATUS_BOOK_KEEPING_CREDITED = "bookkeepingcredited";
    public static final String STATUS_REJECTED = "rejected";
    public static final String STATUS_DELETED = "deleted";

    /**
     * Rejected shares the returned label, so both statuses read the same on screen.
     */
    private static final Map<String, Integer> sStatusesNames = new HashMap<String, Integer>() {
        {
            put(STATUS_NONE, R.string.claim_status_none);
            put(STATUS_OPEN, R.string.claim_status_open);
            put(STATUS_RETURNED, R.string.claim_status_returned);
            put(STATUS_IN_APPROVAL, R.string.claim_status_in_approval);
            put(STATUS_CORRECTED, R.string.claim_status_corrected);
            put(STATUS_APPROVED_BY_APPROVER, R.string.claim_status_approved);
            put(STATUS_APPROVED_TO_PAYMENT, R.string.claim_status_approved_to_payment);
            put(STATUS_CREDIT, R.string.claim_status_credit);
            put(STATUS_IN_HOLD, R.string.claim_status_in_hold);
            put(STATUS_PAID, R.string.claim_status_paid);
            put(STATUS_PAID_CREDITED, R.string.claim_status_paid_credited);
            put(STATUS_BOOK_KEEPING, R.string.claim_status_book_keeping);
            put(STATUS_BOOK_KEEPING_CREDITED, R.string.claim_status_book_keeping_credited);
            put(STATUS_REJECTED, R.string.claim_status_returned);
            put(STATUS_DELETED, R.string.claim_status_deleted);
        }
    };

    /**
     * The status is lowercased first, so "Corrected" from the sent broadcast matches. It must be
     * non-null, and its lowercase form must be one of the map keys above, because the looked-up
     * Integer is unboxed to int.
     */
    public static int name(final String status) {
        return sStatusesNames.get(status.toLowerCase());
    }

    /**
     * Corrected and in approval use the in-approval color, and deleted, returned and rejected use
     * the rejected color. Every other status, open and paid included, falls to the approved color,
     * as does any unknown string.
     */
    public static int statusBackgroundColor(final String status) {
        switch (status.toLowerCase()) {
            case STATUS_CORRECTED:
            case STATUS_IN_APPROVAL:
                return R.color.claimIndicatorInApproval;
            case STATUS_DELETED:
            case STATUS_RETURNED:
            case STATUS_REJECTED:
                return R.color.claimIndicatorRejected;
            default:
                return R.color.claimIndicatorApproved;
        }
    }

    /**
     * Uses the same grouping as statusBackgroundColor and returns the tint variant.
     */
    public static int statusPrimaryColor(final String status) {
        switch (status.toLowerCase()) {
            case STATUS_CORRECTED:
            case STATUS_IN_APPROVAL:
                return R.color.claimIndicatorInApprovalTint;
            case STATUS_DELETED:
            case STATUS_RETURNED:
            case STATUS_REJECTED:
                return R.color.claimIndicatorRejectedTint;
            default:
                return R.color.claimIndicatorApprovedTint;
        }
    }

    /**
     * Unlike the colors, deleted gets its own icon, apart from returned and rejected.
     */
    public static int statusDrawable(final String status) {
        switch (status.toLowerCase()) {
            case STATUS_CORRECTED:
            case STATUS_IN_APPROVAL:
                return R.drawable.ic_sandglass;
            case STATUS_DELETED:
                return R.drawable.ic_delete_black_24dp;
            case STATUS_RETURNED:
            case STATUS_REJECTED:
                return R.drawable.ic_return2_red;
            default:
                return R.drawable.ic_check_green_24dp;
        }
    }
}
