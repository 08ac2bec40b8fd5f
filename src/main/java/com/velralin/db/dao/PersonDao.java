/*
 * Declares person storage for the paging list code: a batch upsert, a full table wipe, and a paged
 * read in insertion (rowid) order.
 */
package com.velralin.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velralin.common.paging.PagingListStorage;
import com.velralin.db.entities.Person;

import java.util.List;

@Dao
public interface PersonDao extends PagingListStorage<Person> {

    /**
     * REPLACE deletes the clashing row and inserts anew, so an updated person moves to the end of
     * rowid order.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Person> items);

    @Override
    @Query("DELETE FROM persons")
    void deleteAll();

    /** In the order the server sent them. */
    @Override
    @Query("SELECT * FROM persons ORDER BY rowid")
    DataSource.Factory<Integer, Person> findAll();
}
