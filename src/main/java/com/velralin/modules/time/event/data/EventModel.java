/*
 * Immutable snapshot of one time event, assembled by EventModelBuilder from a network response or
 * from an earlier model. Its constructor is package-private, so code outside the package goes
 * through the builder. Every field is final, but the lists are the builder's own lists and are not
 * wrapped.
 */
package com.velralin.modules.time.event.data;

import com.velralin.common.permission.PermissionLevel;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.view.models.StatusViewModel;

import java.util.Date;
import java.util.List;

public class EventModel {

    /**
     * System names of the transaction fields read for the additional info line; EventModelBuilder
     * matches them against field system names ignoring case.
     */
    public static final String TRANSACTION_AMOUNT = "Transaction.Amount";
    public static final String TRANSACTION_PERCENT = "Transaction.Percent";
    public static final String TRANSACTION_HOURS = "Transaction.Hours";

    public final StatusViewModel statusViewModel;
    /**
     * Set from the suspension reason only when the response is suspended; otherwise null.
     */
    public final String validationError;
    /**
     * Filled from the reason text, the same source as reasonText.
     */
    public final String header;
    public final Date start;
    public final Date end;
    public final Date createdUtc;
    /**
     * Copied from the parsed reason's time setting when built from a response.
     */
    public final ReasonTimeSettings timeSettings;
    public final AdditionalInfo additionalInfo;
    public final String notes;
    public final ReasonModel reason;
    /**
     * Null, not empty, when the builder never added a comment; the same holds for eventFields.
     */
    public final List<Comment> comments;
    public final List<EventField> eventFields;
    public final List<EventPeriodState> periodStates;
    public final boolean isRegistration;
    public final boolean isTimeSheetMode;
    /**
     * Holds an OpenEndDate.Type value; TV or TS make formatDates show an open end instead of the
     * end date.
     */
    public final int openEndDate;
    public final Date accountStartDate;
    public final Date accountEndDate;

    public final String id;
    public final String reasonId;
    public final String reasonText;
    public final String approvalState;
    public final String approvalWorkflow;
    public final String state;
    public final boolean isSuspended;
    public final PermissionLevel permissionLevel;
    public final int updatePermission;

    EventModel(StatusViewModel statusViewModel, String validationError, String header, Date start, Date end,
               Date createdUtc, ReasonTimeSettings timeSettings, AdditionalInfo additionalInfo, String notes,
               ReasonModel reason, List<Comment> comments, List<EventField> eventFields, List<EventPeriodState> periodStates,
               String id, String reasonId, String reasonText, String approvalState, String approvalWorkflow, String state, boolean isSuspended,
               PermissionLevel permissionLevel, int updatePermission, boolean isRegistration, boolean isTimeSheetMode,
               int openEndDate, Date accountStartDate, Date accountEndDate) {
        this.id = id;
        this.reasonId = reasonId;
        this.reasonText = reasonText;
        this.approvalState = approvalState;
        this.approvalWorkflow = approvalWorkflow;
        this.state = state;
        this.isSuspended = isSuspended;
        this.permissionLevel = permissionLevel;
        this.updatePermission = updatePermission;

        this.statusViewModel = statusViewModel;
        this.validationError = validationError;

        this.header = header;
        this.start = start;
        this.end = end;
        this.createdUtc = createdUtc;
        this.timeSettings = timeSettings;
        this.additionalInfo = additionalInfo;
        this.notes = notes;
        this.reason = reason;
        this.comments = comments;
        this.eventFields = eventFields;
        this.periodStates = periodStates;
        this.isRegistration = isRegistration;
        this.isTimeSheetMode = isTimeSheetMode;
        this.openEndDate = openEndDate;
        this.accountStartDate = accountStartDate;
        this.accountEndDate = accountEndDate;
    }
}
