/*
 * Holds the paging state for the cost centre picker. It exposes the search query and the
 * server-reported total count to the fragment. The boundary callback it creates does the loading
 * and owns the query LiveData, and this class forwards query reads and writes to it. The voucher
 * id, the ledger unit id and a total-count setter are handed to the callback through Lazy
 * wrappers.
 */
package com.velralin.modules.claims.edit.postings.costs;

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
import com.velralin.db.entities.CostCenter;
import com.velralin.modules.people.UserPersonLoader;

import java.util.Date;

public class PickCostCenterViewModel extends PagingListViewModel<CostCenter> {
    private static final int PAGE_SIZE = 20;

    private final String mLegerUnitId;
    private final int mVoucherId;
    private final Date mDate;
    private final MutableLiveData<Integer> mTotalCountLiveData;

    private PickCostCenterBoundaryCallback mBoundaryCallback;

    public PickCostCenterViewModel(Application application, int voucherId, Date date) {
        super(application, PAGE_SIZE);
        // The ledger unit is read from the logged-in person's company number, so a signed-in
        // person must be available when the view model is built.
        mLegerUnitId = UserPersonLoader.getInstance(application).requirePerson().companyNo;
        mVoucherId = voucherId;
        mDate = date;
        mTotalCountLiveData = new MutableLiveData<>();
        // The field must already have been assigned by createBoundaryCallback when this line runs,
        // otherwise the call fails with a NullPointerException.
        mBoundaryCallback.setDate(date);

    }

    @Override
    protected BoundaryCallback<CostCenter, ?, ?, ?> createBoundaryCallback(@NonNull Context context, int pageSize) {
        // Start in the loading state before the first page arrives.
        super.setIsLoading(true, false);
        // The created callback is also kept in mBoundaryCallback so that setQuery, getQuery and
        // the date can reach it later.
        return mBoundaryCallback = new PickCostCenterBoundaryCallback(
                context,
                pageSize,
                new Lazy<>(this::getLegerUnitId),
                new Lazy<>(this::getVoucherId),
                new Lazy<>(() -> this::setTotalCount)
        );
    }

    private int getVoucherId(){
        return mVoucherId;
    }

    void setQuery(String query) {
        mBoundaryCallback.setQuery(query);
    }

    boolean queryIsEmpty() {
        // Returns true for a null or empty query, including before any query has been set.
        return TextUtils.isEmpty(mBoundaryCallback.getQuery().getValue()) ? true : false;
    }

    LiveData<String> getQuery() {
        return mBoundaryCallback.getQuery();
    }

    private String getLegerUnitId() {
        return mLegerUnitId;
    }

    LiveData<Integer> getTotalCount() {
        return mTotalCountLiveData;
    }

    private void setTotalCount(int totalCount) {
        // postValue is used, so the count can be delivered from a background thread. It reaches
        // observers on the main thread later.
        mTotalCountLiveData.postValue(totalCount);
    }

    static class Factory implements ViewModelProvider.Factory {
        private final Application mApplication;
        private final int mClaimId;
        private final Date mDate;

        Factory(Application application, int claimId, Date date) {
            mApplication = application;
            // The factory keeps the claim id and passes it to the constructor as the voucher id.
            mClaimId = claimId;
            mDate = date;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The unchecked cast assumes modelClass is PickCostCenterViewModel, which is the only
            // class the fragment requests with this factory.
            return (T) new PickCostCenterViewModel(mApplication, mClaimId, mDate);
        }
    }
}
