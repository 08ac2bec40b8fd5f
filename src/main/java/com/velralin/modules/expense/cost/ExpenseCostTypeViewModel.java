/*
 * Holds the screen state for picking an expense cost type and exposes it as LiveData: the chosen
 * cost type, a copy of it carrying loaded tax rates, a loading flag, two error streams and a
 * currency list that is loaded lazily. Every load goes through CostTypesManager with a
 * RequestCallback, and its onStartLoading, onResult and onFailure callbacks drive the shared
 * loading flag and error values. syncTaxRateIfNeed chains a cost-type fetch into a tax-rate fetch,
 * but only when the fetched type has a tax rate. Recent cost types come from
 * RecentCostTypesManager. The constructor is private, so other code gets instances through the
 * nested Factory.
 */
package com.velralin.modules.expense.cost;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Callback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.db.entities.CurrencyInfo;
import com.velralin.modules.claims.details.data.TravelTypeOptions;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.modules.expense.cost.data.TaxRate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExpenseCostTypeViewModel extends ViewModel {

    private final CostTypesManager mCostTypesManager;
    private final RecentCostTypesManager mRecentCostTypesManager;
    private final String mTravelTypeId;
    private final int mClaimId;
    /**
     * Passed only to TravelTypeOptions.OptionHelper.isHideVATFromCosts; the short Factory
     * constructor supplies 0.
     */
    private final long mTravelTypeOptions;
    private final String mEmploymentId;

    private final MutableLiveData<CostType> mSelectCostType;
    private final MutableLiveData<CostType> mCostTypeWithTaxRates;
    /**
     * Shared by the sync flow and the currency load; posting null clears a shown error, and
     * loadCurrenciesInfoList clears it when it starts.
     */
    private final MutableLiveData<Throwable> mErrorSyncTaxRate;
    private final MutableLiveData<Throwable> mErrorTaxRates;
    /**
     * Every request below writes to this one flag, so when loads overlap, the last callback to
     * post decides its value.
     */
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<List<CurrencyInfo>> mCurrenciesInfoList;


    private ExpenseCostTypeViewModel(CostTypesManager costTypesManager, RecentCostTypesManager recentCostTypesManager,
                                     String id, int claimId, long options, String employmentId) {
        mCostTypesManager = costTypesManager;
        mRecentCostTypesManager = recentCostTypesManager;
        mTravelTypeId = id;
        mClaimId = claimId;
        mTravelTypeOptions = options;
        mEmploymentId = employmentId;

        mSelectCostType = new MutableLiveData<>();
        mCostTypeWithTaxRates = new MutableLiveData<>();
        mErrorSyncTaxRate = new MutableLiveData<>();
        mErrorTaxRates = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();
        mCurrenciesInfoList = new MutableLiveData<>();
    }

    /**
     * postValue is asynchronous, so getSelectCostType does not hold the new value right after this
     * returns. The first selection also starts the currency load.
     */
    public void selectCostType(CostType costType) {
        mSelectCostType.postValue(costType);
        // The value is still null while a load is in flight and after a failed load, so a repeated
        // call starts another request.
        if (mCurrenciesInfoList.getValue() == null) {
            loadCurrenciesInfoList();
        }
    }

    public boolean isVatHiding() {
        return TravelTypeOptions.OptionHelper.isHideVATFromCosts(mTravelTypeOptions);
    }

    public LiveData<CostType> getSelectCostType() {
        return mSelectCostType;
    }

    public LiveData<CostType> getSelectCostTypeWithTaxRates() {
        return mCostTypeWithTaxRates;
    }

    /**
     * Returns the manager's shared LiveData, the same object on each call. It uses the
     * employmentId argument, not the one given to the Factory.
     */
    public LiveData<List<CostType>> getResentCostTypes(Date date, String employmentId) {
        return mRecentCostTypesManager.obtainRecentlyCostTypes(date, mTravelTypeId, mClaimId, employmentId);
    }

    /**
     * The result is dropped because new data arrives through the LiveData that getResentCostTypes
     * already handed out.
     */
    public void reloadResentCostTypes(Date date, String employmentId) {
        mRecentCostTypesManager.obtainRecentlyCostTypes(date, mTravelTypeId, mClaimId, employmentId);
    }

    public LiveData<Throwable> getErrorSyncTaxRate() {
        return mErrorSyncTaxRate;
    }

    public LiveData<Throwable> getErrorTaxRates() {
        return mErrorTaxRates;
    }

    public LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    /**
     * On success, a clone of costType is posted with its taxRates list cleared and refilled from
     * the response. Failures go to mErrorTaxRates, not to the sync error stream.
     */
    public void loadTaxRates(Date costDate, CostType costType) {
        RequestCallback<List<TaxRate>> requestCallback = new RequestCallback<List<TaxRate>>() {
            @Override
            public void onResult(List<TaxRate> taxRates) {
                CostType clone = costType.clone();
                clone.taxRates.clear();
                clone.taxRates.addAll(taxRates);
                mCostTypeWithTaxRates.postValue(clone);
                mIsLoading.postValue(false);
            }

            @Override
            public void onStartLoading() {
                mIsLoading.postValue(true);
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                mErrorTaxRates.postValue(throwable);
                mIsLoading.postValue(false);
            }
        };

        mCostTypesManager.obtainTaxRatesById(costDate, costType.taxRateId, requestCallback);
    }

    /**
     * Fetches the cost type by id and then hands it to callback, first emptying its taxRates. A
     * type without a tax rate is returned at once. Otherwise the rates for its taxRateId and
     * costDate are loaded first. On failure callback is never called, and only mErrorSyncTaxRate
     * receives the throwable.
     */
    public void syncTaxRateIfNeed(String costId, Date costDate, final Callback<CostType> callback) {
        RequestCallback<CostType> requestCallback = new RequestCallback<CostType>() {
            @Override
            public void onResult(CostType costType) {
                costType.taxRates.clear();
                if (!costType.hasTaxRate) {
                    // setValue updates synchronously, and LiveData accepts it only on the main
                    // thread, unlike the postValue calls around it.
                    mErrorSyncTaxRate.setValue(null);
                    mIsLoading.postValue(false);
                    callback.call(costType);
                } else {
                    // The loading flag set by onStartLoading stays true through this nested fetch,
                    // because the nested fetch's onStartLoading posts nothing and its onResult or
                    // onFailure resets the flag.
                    fetchCostTypeTaxRates(costType.taxRateId, costDate, taxRates -> {
                        costType.taxRates.addAll(taxRates);
                        callback.call(costType);
                    });
                }
            }

            @Override
            public void onStartLoading() {
                mIsLoading.postValue(true);
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                mErrorSyncTaxRate.postValue(throwable);
                mIsLoading.postValue(false);
            }
        };

        mCostTypesManager.obtainCostTypeById(costId, costDate, mTravelTypeId, mClaimId, requestCallback);
    }

    private void fetchCostTypeTaxRates(String id, Date costDate, final Callback<List<TaxRate>> callback) {
        RequestCallback<List<TaxRate>> requestCallback = new RequestCallback<List<TaxRate>>() {
            @Override
            public void onResult(List<TaxRate> taxRates) {
                // callback runs before the error is cleared and loading is set to false, so it
                // sees the flag still true.
                callback.call(taxRates);
                mErrorSyncTaxRate.postValue(null);
                mIsLoading.postValue(false);
            }

            @Override
            public void onStartLoading() {
                // not needed
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                mErrorSyncTaxRate.postValue(throwable);
                mIsLoading.postValue(false);
            }
        };
        mCostTypesManager.obtainTaxRatesById(costDate, id, requestCallback);
    }

    /**
     * Starts a load on first access, or after a failed load has left the value null, and returns
     * the same LiveData at once.
     */
    public LiveData<List<CurrencyInfo>> getCurrenciesInfoList() {
        if (mCurrenciesInfoList.getValue() == null) {
            loadCurrenciesInfoList();
        }
        return mCurrenciesInfoList;
    }

    void loadCurrenciesInfoList() {
        RequestCallback<ArrayList<CurrencyInfo>> requestCallback = new RequestCallback<ArrayList<CurrencyInfo>>() {
            @Override
            public void onResult(ArrayList<CurrencyInfo> currencies) {
                mCurrenciesInfoList.postValue(currencies);
                mIsLoading.postValue(false);
            }

            @Override
            public void onStartLoading() {
                mIsLoading.postValue(true);
                mErrorSyncTaxRate.postValue(null);
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                mIsLoading.postValue(false);
                // Resetting to null lets the next getCurrenciesInfoList or selectCostType call
                // retry.
                mCurrenciesInfoList.postValue(null);
                mErrorSyncTaxRate.postValue(throwable);
            }
        };

        mCostTypesManager.getCurrenciesInfoList(mEmploymentId, requestCallback);
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final CostTypesManager mCostTypesManager;
        private final RecentCostTypesManager mRecentCostTypesManager;
        private final String mTravelTypeId;
        private final int mClaimId;
        private final long mTravelTypeOptions;
        private final String mEmploymentId;

        public Factory(CostTypesManager costTypesManager, RecentCostTypesManager recentCostTypesManager,
                       String employmentId) {
            // Builds a factory without travel-type context: travelTypeId null, claimId 0, options
            // 0. With options 0 the VAT check runs against 0.
            this(costTypesManager, recentCostTypesManager, null, 0, 0, employmentId);
        }

        public Factory(CostTypesManager costTypesManager, RecentCostTypesManager recentCostTypesManager,
                       String travelTypeId, int claimId, long travelTypeOptions, String employmentId) {
            mCostTypesManager = costTypesManager;
            mRecentCostTypesManager = recentCostTypesManager;
            mTravelTypeId = travelTypeId;
            mClaimId = claimId;
            mTravelTypeOptions = travelTypeOptions;
            mEmploymentId = employmentId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, so this factory returns an ExpenseCostTypeViewModel whatever
            // class is asked for.
            return (T) new ExpenseCostTypeViewModel(mCostTypesManager, mRecentCostTypesManager,
                    mTravelTypeId, mClaimId, mTravelTypeOptions, mEmploymentId);
        }
    }
}
