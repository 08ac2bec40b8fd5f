/*
 * Declares the store for sent claims. It takes paged reading, bulk insert and clearing from the
 * paging storage interface and adds delete and status update by integer id.
 */
package com.velralin.db.dao;

import androidx.paging.DataSource;

import com.velralin.common.paging.PagingListStorage;
import com.velralin.db.entities.Claim;

import java.util.List;

public interface SentClaimDao extends PagingListStorage<Claim> {

    @Override
    DataSource.Factory<Integer, Claim> findAll();

    @Override
    void insert(List<Claim> items);

    @Override
    void deleteAll();

    void deleteById(int id);

    void updateStatusById(int idClaim, String newStatus);
}
