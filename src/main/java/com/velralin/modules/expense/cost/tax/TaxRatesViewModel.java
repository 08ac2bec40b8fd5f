/*
 * Loads tax rates through CostTypesManager for one date and tax rate id. The outcome is exposed as
 * three LiveData values: a loading flag, the list, and an error message. The load starts in the
 * constructor, which only Factory calls, and retry() repeats the same request with the same date
 * and id.
 */
package com.velralin.modules.expense.cost.tax;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.expense.cost.CostTypesManager;
import com.velralin.modules.expense.cost.data.TaxRate;

import java.util.Date;
import java.util.List;

public class TaxRatesViewModel extends ViewModel {

    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<String> mErrorMessage;
    private final MutableLiveData<List<TaxRate>> mTaxRatesList;

    private final CostTypesManager mCostTypesManager;
    private final String mTaxRateId;
    private final Date mDate;

    /**
     * Private so that instances come only from Factory, which supplies the manager, id and date.
     */
    private TaxRatesViewModel(CostTypesManager costTypesManager, String taxRateId, Date startDate) {
        mCostTypesManager = costTypesManager;
        mTaxRateId = taxRateId;
        mDate = startDate;
        mIsLoading = new MutableLiveData<>();
        mErrorMessage = new MutableLiveData<>();
        mTaxRatesList = new MutableLiveData<>();
        loadData();
    }

    void retry() {
        loadData();
    }

    private void loadData() {
        // postValue instead of setValue lets this method and the callbacks run off the main
        // thread. Observers receive the latest value on the main thread, so posts made in quick
        // succession may be merged into one delivery.
        mIsLoading.postValue(true);
        mCostTypesManager.obtainTaxRatesById(mDate, mTaxRateId, new RequestCallback<List<TaxRate>>() {
            @Override
            public void onStartLoading() {
            }

            @Override
            public void onResult(List<TaxRate> result) {
                mTaxRatesList.postValue(result);
                mIsLoading.postValue(false);
            }

            @Override
            public void onFailure(String errorMessage, Throwable throwable) {
                mIsLoading.postValue(false);
                // Posting null on failure clears the visible list, because the adapter treats null
                // as empty.
                mTaxRatesList.postValue(null);
                mErrorMessage.postValue(errorMessage);
            }
        });
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    public LiveData<String> getError() {
        return mErrorMessage;
    }

    public LiveData<List<TaxRate>> getTaxRatesList() {
        return mTaxRatesList;
    }

    protected static class Factory implements ViewModelProvider.Factory {

        private final CostTypesManager mCostTypesManager;
        private final String mTaxRateId;
        private final Date mDate;

        Factory(CostTypesManager costTypesManager, String taxRateId, Date startDate) {
            mCostTypesManager = costTypesManager;
            mTaxRateId = taxRateId;
            mDate = startDate;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked: this always builds a TaxRatesViewModel and casts it to T
            // without a check.
            return (T) new TaxRatesViewModel(mCostTypesManager, mTaxRateId, mDate);
        }
    }
}
