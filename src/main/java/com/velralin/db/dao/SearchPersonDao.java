/*
 * Keeps cached person search results for paged display. Insert sets createdTime on the items
 * through the lambda, then hands the list to insertWithTime. DeleteAll clears the full-person rows
 * that came from search, then the search table itself.
 */
package com.velralin.db.dao;

import androidx.paging.DataSource;

import com.velralin.common.paging.PagingListStorage;
import com.velralin.db.entities.PersonSearch;
import com.velralin.utils.ArrayUtils;

import java.util.List;

public abstract class SearchPersonDao implements PagingListStorage<PersonSearch> {

    abstract void deleteFullPersonFromSearch();

    abstract void deleteSearchResult();

    @Override
    public abstract DataSource.Factory<Integer, PersonSearch> findAll();

    public abstract void insertWithTime(List<PersonSearch> searchResult);

    @Override
    public void insert(List<PersonSearch> itemList) {
        // The time stamped here is what the implementation's findAll sorts on, in ascending order.
        ArrayUtils.mapCollection(itemList, item -> item.createdTime = System.currentTimeMillis());
        insertWithTime(itemList);
    }

    @Override
    public void deleteAll() {
        deleteFullPersonFromSearch();
        deleteSearchResult();
    }
}
