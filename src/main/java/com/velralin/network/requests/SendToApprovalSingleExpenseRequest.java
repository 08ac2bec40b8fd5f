/*
 * Immutable approval request for a single expense. It has the same handler, payment method and
 * comment fields as SendToApprovalRequest, plus a PostingRequest carrying the posting values.
 */
package com.velralin.network.requests;

public class SendToApprovalSingleExpenseRequest {

    @SuppressWarnings("UnusedDeclaration")
    public final String handlerEmploymentId;

    @SuppressWarnings("UnusedDeclaration")
    public final String paymentMethodId;

    /**
     * Held by reference, so it is the PostingRequest instance the caller passed in.
     */
    @SuppressWarnings("UnusedDeclaration")
    public final PostingRequest posting;

    @SuppressWarnings("UnusedDeclaration")
    public final String comment;

    public SendToApprovalSingleExpenseRequest(String handlerEmploymentId, String paymentMethodId, PostingRequest posting, String comment) {
        this.handlerEmploymentId = handlerEmploymentId;
        this.paymentMethodId = paymentMethodId;
        this.posting = posting;
        this.comment = comment;
    }
}
