/*
 * Declares the to-do store. It takes paged reading, bulk insert, clearing and a LiveData count
 * from the countable paging interface. Lookup and deletion take both an id and a requestId.
 */
package com.velralin.db.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.velralin.common.paging.CountablePagingListStorage;
import com.velralin.db.entities.Todo;

import java.util.List;

public interface TodoDao extends CountablePagingListStorage<Todo> {

    @Override
    void insert(List<Todo> items);

    @Override
    DataSource.Factory<Integer, Todo> findAll();

    Todo findById(String id, String requestId);

    @Override
    void deleteAll();

    void deleteById(String id, String requestId);

    @Override
    LiveData<Integer> count();
}
