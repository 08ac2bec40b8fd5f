/*
 * Stores cost claims as two linked pieces: each claim's Draft goes into the drafts storage, and a
 * CostClaimRelation row ties that draft's id and type to its claim id. Subclasses supply the
 * queries for selecting, checking, counting and deleting costs by type and id. Paging reads come
 * through findAll, so a claim's costs can be listed, marked checked or pruned by id sets.
 */
package com.velralin.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.velralin.common.paging.PagingListStorage;
import com.velralin.db.entities.CostClaim;
import com.velralin.db.entities.CostClaimRelation;
import com.velralin.db.entities.Draft;

import java.util.ArrayList;
import java.util.List;

public abstract class CostsDao implements PagingListStorage<CostClaim> {

    // Stores the cost drafts first, then links each one to its claim.
    @Override
    public void insert(List<CostClaim> items) {
        // Both lists are presized to the input, and each relation sits at the same index as its
        // draft. A null list throws here, and an empty list still issues both inserts with empty
        // lists.
        List<CostClaimRelation> relations = new ArrayList<>(items.size());
        List<Draft> drafts = new ArrayList<>(items.size());
        for (CostClaim claim : items) {
            // Each claim must carry a non-null cost, whose id and type form the relation together
            // with claimId; a null cost throws NullPointerException.
            relations.add(new CostClaimRelation(claim.claimId, claim.cost.id, claim.cost.type));
            drafts.add(claim.cost);
        }
        // Drafts are written before relations, so each relation refers to a draft that is already
        // stored.
        insertDrafts(drafts);
        insertCostClaimRelation(relations);
    }

    @Override
    public abstract void deleteAll();

    @Override
    public abstract DataSource.Factory<Integer, CostClaim> findAll();

    public abstract LiveData<Draft.SelectableInfo> getSelectableInfo(int claimId);

    /**
     * Removes the costs of the given type whose ids are in the list, while deleteNotInIds keeps
     * only those ids.
     */
    public abstract void deleteInIds(String type, List<Integer> ids);

    public abstract void insertCostClaimRelation(List<CostClaimRelation> relations);

    public abstract void insertDrafts(List<Draft> drafts);

    public abstract void update(Draft item);

    public abstract List<Integer> getCostIds(boolean isChecked, String type, int claimId);

    public abstract int count(int claimId);

    public abstract void updateChecked(boolean isChecked);

    public abstract void deleteNotInIds(String type, List<Integer> ids);
}
