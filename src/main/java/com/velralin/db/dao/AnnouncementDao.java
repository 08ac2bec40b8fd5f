/*
 * Paged storage for announcements: a bulk insert that replaces existing rows, a full wipe, a
 * sorted paged listing, and an observable lookup of a single row by id.
 */
package com.velralin.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velralin.common.paging.PagingListStorage;
import com.velralin.db.entities.Announcement;

import java.util.List;

@Dao
public interface AnnouncementDao extends PagingListStorage<Announcement> {

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Announcement> items);

    @Override
    @Query("DELETE FROM announcements")
    void deleteAll();

    /**
     * Higher priority comes first, and newer announcements come first within a priority. For
     * example, priority 2 precedes priority 1 whatever their dates, and SQLite places rows with a
     * null published_at last under DESC.
     */
    @Override
    @Query("SELECT * FROM announcements ORDER BY priority DESC, published_at DESC")
    DataSource.Factory<Integer, Announcement> findAll();

    @Query("SELECT * FROM announcements WHERE id=:id")
    LiveData<Announcement> findById(String id);
}
