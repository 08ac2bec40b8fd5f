/*
 * Links a draft to a claim in table drafts_claim. The composite key on draftId and draftType lets
 * each draft of a given type link to at most one claim.
 */
package com.velralin.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = CostClaimRelation.TABLE_NAME,
        primaryKeys = {"draftId", "draftType"})

public class CostClaimRelation {

    public static final String TABLE_NAME = "drafts_claim";

    public int claimId;
    public int draftId;
    @NonNull
    public String draftType;

    public CostClaimRelation(int claimId, int draftId, @NonNull String draftType) {
        this.claimId = claimId;
        this.draftId = draftId;
        this.draftType = draftType;
    }
}
