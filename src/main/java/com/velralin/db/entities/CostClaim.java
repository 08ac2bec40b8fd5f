/*
 * Pairs a claim id with a draft whose columns Room flattens into the same row through @Embedded.
 */
package com.velralin.db.entities;

import androidx.room.Embedded;

public class CostClaim {
    public int claimId;

    @Embedded
    public Draft cost;


    public CostClaim() {
    }

    public CostClaim(int claimId, Draft cost) {
        this.claimId = claimId;
        this.cost = cost;
    }
}
