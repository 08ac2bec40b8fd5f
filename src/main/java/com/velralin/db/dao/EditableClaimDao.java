/*
 * Declares the operations on editable claims: a paged listing of ClaimDraftUnion rows, single and
 * bulk inserts, whole and partial updates, status changes, a count, a delete by id and a delete of
 * all editable rows.
 */
package com.velralin.db.dao;

import androidx.paging.DataSource;

import com.velralin.db.entities.Claim;
import com.velralin.db.entities.ClaimDraftUnion;

import java.util.Date;
import java.util.List;

public abstract class EditableClaimDao {
    public abstract DataSource.Factory<Integer, ClaimDraftUnion> findAll();

    public abstract void updateClaimBasic(int id, String type, Date startDate, Date endDate);

    public abstract void updateStatus(int id, String status);

    public abstract int count();

    public abstract void deleteById(int id);

    public abstract void deleteAllEditable();

    public abstract void update(Claim claim);

    public abstract void insert(List<Claim> claims);

    public abstract void insert(Claim claim);

}
