/*
 * Defines the fixed set of string values a message type may take. @StringDef lets Android lint
 * flag a String marked with this annotation that is not one of the listed constants. SOURCE
 * retention drops the annotation at compile time, so nothing is checked at runtime. Some values
 * are plain lowercase keys; others carry a prefix before a colon, such as "expense:".
 */
package com.velralin.modules.messages.data;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A constant declared below but not listed here would be rejected by lint where this annotation is
 * used.
 */
@StringDef({MessageType.TRANSACTIONAL,
        MessageType.SEND_PERIOD,
        MessageType.SHOW_PAYSLIP,
        MessageType.PAYSLIP_IMPORTED,
        MessageType.PEOPLE_SIGN_OFF,
        MessageType.EXPENSE_APPROVE_CLAIM,
        MessageType.APPROVED_TRAVEL_CLAIM,
        MessageType.APPROVED_EXPENSE_CLAIM,
        MessageType.RETURN_TRAVEL_CLAIM,
        MessageType.RETURN_EXPENSE_CLAIM,
        MessageType.EVENT_APPROVED,
        MessageType.EVENT_REJECTED,
        MessageType.TIMESHEET_RETURNED,
        MessageType.TIMESHEET_REVIEW,
        MessageType.TIMESHEET_REMIND_SUBMIT,
        MessageType.TIMESHEET_APPROVED
})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageType {

    String TRANSACTIONAL = "transactionapprovalworkflow";

    String SEND_PERIOD = "sendperiod";

    String SHOW_PAYSLIP = "showpayslip";

    String PAYSLIP_IMPORTED = "payslip:payslip_imported";

    String PEOPLE_SIGN_OFF = "people:signoff.message";

    String EXPENSE_APPROVE_CLAIM = "expense:time-limitation.approve.claim";

    // Travel and expense claims use separate values that differ only in their last segment; return
    // values follow the same pattern.
    String APPROVED_TRAVEL_CLAIM = "expense:approved.claim.travel";
    String APPROVED_EXPENSE_CLAIM = "expense:approved.claim.expense";

    String RETURN_TRAVEL_CLAIM = "expense:return.claim.travel";
    String RETURN_EXPENSE_CLAIM = "expense:return.claim.expense";

    String EVENT_APPROVED = "eventapproved";
    String EVENT_REJECTED = "eventrejected";

    String TIMESHEET_RETURNED = "timesheetreturned";
    String TIMESHEET_REVIEW = "timesheetreview";
    String TIMESHEET_REMIND_SUBMIT = "timesheetremindsubmit";
    String TIMESHEET_APPROVED = "timesheetapproved";
}
