/*
 * Local store behind a paged list: findAll gives an Integer-keyed DataSource.Factory, insert adds
 * a batch that may be null, and deleteAll clears the store.
 */
package com.velralin.common.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;

import java.util.List;

public interface PagingListStorage<T> {

    @NonNull
    DataSource.Factory<Integer, T> findAll();

    void insert(@Nullable List<T> items);

    void deleteAll();
}
