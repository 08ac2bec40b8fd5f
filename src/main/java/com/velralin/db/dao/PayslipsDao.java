/*
 * Declares payslip storage for the paging list code: a batch upsert, a full table wipe, and a
 * paged read ordered by pay date.
 */
package com.velralin.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velralin.common.paging.PagingListStorage;
import com.velralin.db.entities.Payslip;

import java.util.List;

@Dao
public interface PayslipsDao extends PagingListStorage<Payslip> {

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Payslip> items);

    @Override
    @Query("DELETE FROM payslips")
    void deleteAll();

    /**
     * Descending order puts the latest pay date first, and SQLite sorts NULL dates last here.
     */
    @Override
    @Query("SELECT * FROM payslips ORDER BY payDate DESC")
    DataSource.Factory<Integer, Payslip> findAll();
}
