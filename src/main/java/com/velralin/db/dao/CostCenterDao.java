/*
 * Paged storage for cost centers: wipe all rows, bulk insert with replace on conflict, and list
 * every row as a paging source.
 */
package com.velralin.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velralin.common.paging.PagingListStorage;
import com.velralin.db.entities.CostCenter;

import java.util.List;

@Dao
public interface CostCenterDao extends PagingListStorage<CostCenter> {

    @Override
    @Query("DELETE FROM cost_centers")
    void deleteAll();

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<CostCenter> items);

    /**
     * No ORDER BY is given, so page order is whatever SQLite returns and may not be stable across
     * queries.
     */
    @Override
    @Query("SELECT * FROM cost_centers")
    DataSource.Factory<Integer, CostCenter> findAll();
}
