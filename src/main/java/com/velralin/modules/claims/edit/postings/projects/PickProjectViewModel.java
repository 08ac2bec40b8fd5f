/*
 * Holds the paging state for the project picker: 20-item pages, the claim id, the project number
 * and the user's company number parsed as an integer. createBoundaryCallback builds the
 * PickProjectBoundaryCallback and keeps it, and that object owns the query LiveData. setQuery,
 * getQuery and queryIsEmpty all dereference it, so they must run only after the callback exists.
 * The callback reports totals through a lambda into mTotalCountLiveData. Factory builds instances
 * through ViewModelProvider.
 */
package com.velralin.modules.claims.edit.postings.projects;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.Lazy;
import com.velralin.common.paging.BoundaryCallback;
import com.velralin.common.paging.PagingListViewModel;
import com.velralin.db.entities.Project;
import com.velralin.modules.people.UserPersonLoader;

class PickProjectViewModel extends PagingListViewModel<Project> {

    private static final int PAGE_SIZE = 20;

    private final Integer mLegerUnitId;
    private final int mVoucherId;
    private final int mProjectNumber;
    private PickProjectBoundaryCallback mBoundaryCallback;
    private final MutableLiveData<Integer> mTotalCountLiveData;

    private PickProjectViewModel(@NonNull Application application, int voucherId, int projectNumber) {
        super(application, PAGE_SIZE);

        // Integer.valueOf throws NumberFormatException if companyNo is not a decimal integer.
        mLegerUnitId = Integer.valueOf(UserPersonLoader.getInstance(application).requirePerson().companyNo);
        mVoucherId = voucherId;
        mProjectNumber = projectNumber;
        mTotalCountLiveData = new MutableLiveData<>();
    }

    @Override
    protected BoundaryCallback<Project, ?, ?, ?> createBoundaryCallback(@NonNull Context context, int pageSize) {
        // The Lazy wrappers defer reading ids until the callback asks. Assigning the field here is
        // what later query calls rely on.
        return mBoundaryCallback = new PickProjectBoundaryCallback(
                context,
                pageSize,
                new Lazy<>(this::getVoucherId),
                new Lazy<>(this::getLegerUnitId),
                new Lazy<>(this::getProjectNumber),
                new Lazy<>(() -> i -> setTotalCount((int) i)));
    }

    private int getVoucherId() {
        return mVoucherId;
    }

    private int getProjectNumber() {
        return mProjectNumber;
    }

    void setQuery(String query) {
        mBoundaryCallback.setQuery(query);
    }

    boolean queryIsEmpty() {
        return TextUtils.isEmpty(mBoundaryCallback.getQuery().getValue());
    }

    MutableLiveData<String> getQuery() {
        return mBoundaryCallback.getQuery();
    }

    LiveData<Integer> getTotalCount() {
        return mTotalCountLiveData;
    }

    private void setTotalCount(int totalCount) {
        // postValue makes the update safe from a background thread; observers see only the latest
        // of several rapid posts.
        mTotalCountLiveData.postValue(totalCount);
    }

    private Integer getLegerUnitId() {
        return mLegerUnitId;
    }

    static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final Integer mLegerUnitId;
        private final int mVoucherId;
        private final int mProjectNumber;

        Factory(@NonNull Application application, int voucherId, int projectNumber) {
            mLegerUnitId = Integer.valueOf(UserPersonLoader.getInstance(application).requirePerson().companyNo);
            mApplication = application;
            mVoucherId = voucherId;
            mProjectNumber = projectNumber;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds PickProjectViewModel, so the unchecked cast
            // holds only when that class is requested.
            return (T) new PickProjectViewModel(mApplication, mVoucherId, mProjectNumber);
        }
    }
}
