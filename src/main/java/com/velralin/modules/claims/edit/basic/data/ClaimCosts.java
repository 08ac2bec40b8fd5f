/*
 * Immutable pair of a claim id and whether costs are available for it, passed to a RequestCallback
 * when a claim is created.
 */
package com.velralin.modules.claims.edit.basic.data;

public class ClaimCosts {
    public final int claimId;
    public final boolean isAvailableCosts;

    public ClaimCosts(int claimId, boolean isAvailableCosts) {
        this.claimId = claimId;
        this.isAvailableCosts = isAvailableCosts;
    }
}
