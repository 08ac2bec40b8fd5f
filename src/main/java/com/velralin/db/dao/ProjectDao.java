/*
 * Declares project storage for the paging list code: a batch upsert, a table wipe, and a paged
 * read.
 */
package com.velralin.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velralin.common.paging.PagingListStorage;
import com.velralin.db.entities.Project;

import java.util.List;

@Dao
public interface ProjectDao extends PagingListStorage<Project> {

    /**
     * REPLACE removes a clashing row and inserts anew, so a refreshed project takes a new place at
     * the end of rowid order.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Project> items);

    @Override
    @Query("DELETE FROM projects")
    void deleteAll();

    /** In the order the server sent them. */
    @Override
    @Query("SELECT * FROM projects ORDER BY rowid")
    DataSource.Factory<Integer, Project> findAll();
}
