/*
 * Declares the queries and writes on the messages table, three of which also serve the paging list
 * storage contract for Message.
 */
package com.velralin.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velralin.common.paging.PagingListStorage;
import com.velralin.db.entities.Message;

import java.util.List;

@Dao
public interface MessagesDao extends PagingListStorage<Message> {

    /**
     * REPLACE overwrites a stored message that clashes on a key instead of failing the batch.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Message> items);

    @Override
    @Query("DELETE FROM messages")
    void deleteAll();

    @Override
    @Query("SELECT * FROM messages ORDER BY receivedAt DESC")
    DataSource.Factory<Integer, Message> findAll();

    /**
     * Only rows with isRead 0, newest first, for paging an unread view.
     */
    @Query("SELECT * FROM messages WHERE isRead=0 ORDER BY receivedAt DESC")
    DataSource.Factory<Integer, Message> findUnread();

    @Query("SELECT COUNT(id) FROM messages")
    LiveData<Integer> countAll();

    @Query("SELECT COUNT(id) FROM messages WHERE isRead=0")
    LiveData<Integer> countUnread();

    /**
     * Runs synchronously and returns a plain int, so it blocks the calling thread.
     */
    @Query("SELECT COUNT(id) FROM messages WHERE isRead=0")
    int unreadCount();

    @Query("SELECT COUNT(id) FROM messages WHERE isRead=0")
    LiveData<Integer> unreadCountAsync();

    @Query("UPDATE messages SET isRead=1 WHERE id=?")
    void setRead(String id);

    @Query("UPDATE messages SET isRead=1")
    void setAllRead();
}
