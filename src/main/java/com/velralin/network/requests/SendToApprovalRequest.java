/*
 * Immutable request body holding the handler's employment id, a payment method id and a comment,
 * all fixed in the constructor.
 */
package com.velralin.network.requests;

public class SendToApprovalRequest {

    @SuppressWarnings("UnusedDeclaration")
    public final String handlerEmploymentId;

    @SuppressWarnings("UnusedDeclaration")
    public final String paymentMethodId;

    @SuppressWarnings("UnusedDeclaration")
    public final String comment;

    /**
     * All three arguments are Strings, so the compiler does not check their order.
     */
    public SendToApprovalRequest(String handlerEmploymentId, String paymentMethodId, String comment) {
        this.handlerEmploymentId = handlerEmploymentId;
        this.paymentMethodId = paymentMethodId;
        this.comment = comment;
    }
}
