/*
 * Holds the search paging state in pages of 20 and exposes the total result count. The base class
 * obtains the boundary callback through createBoundaryCallback, and the callback is kept so that
 * setQuery and onCleared can reach it.
 */
package com.velralin.modules.people.search;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velralin.common.Lazy;
import com.velralin.common.paging.BoundaryCallback;
import com.velralin.common.paging.PagingListViewModel;
import com.velralin.db.entities.PersonSearch;

public class SearchPersonsViewModel extends PagingListViewModel<PersonSearch> {
    private static final int PAGE_SIZE = 20;

    private final MutableLiveData<Integer> mTotalCountLiveData = new MutableLiveData<>();
    private SearchPersonsBoundaryCallback mBoundaryCallback;

    public SearchPersonsViewModel(@NonNull Application application) {
        super(application, PAGE_SIZE);
    }

    @Override
    protected BoundaryCallback<PersonSearch, ?, ?, ?> createBoundaryCallback(
            Context context,
            int pageSize
    ) {
        // The Lazy supplies this::setTotalCount, which posts each positive total the callback
        // parses.
        mBoundaryCallback = new SearchPersonsBoundaryCallback(
                context,
                new Lazy<>(() -> this::setTotalCount),
                pageSize
        );
        return mBoundaryCallback;
    }

    void setQuery(String query) {
        // Needs createBoundaryCallback to have run first, since mBoundaryCallback is only assigned
        // there.
        mBoundaryCallback.setQuery(query);
    }

    LiveData<Integer> getTotalCount() {
        return mTotalCountLiveData;
    }

    private void setTotalCount(int count) {
        // postValue lets the count arrive from a background thread; observers get it on the main
        // thread.
        mTotalCountLiveData.postValue(count);
    }

    @Override
    protected void onCleared() {
        // Clears the stored search rows when the view model goes away, so a new search starts
        // empty.
        mBoundaryCallback.clearAll();
        super.onCleared();
    }
}
