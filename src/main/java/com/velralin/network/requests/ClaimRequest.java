/*
 * Request body holding a single immutable paymentTypeId.
 */
package com.velralin.network.requests;

public class ClaimRequest {
    @SuppressWarnings("UnusedDeclaration")
    public final String paymentTypeId;

    public ClaimRequest(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }
}
