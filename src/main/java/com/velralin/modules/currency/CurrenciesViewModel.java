/*
 * Holds the currency picker's state as LiveData: a loading flag, an error message, the list of
 * currency codes and the list of currency info. All four are filled by CurrenciesManager
 * callbacks. The constructor calls retry(), so both requests start as soon as the Factory creates
 * the model. Values are set with postValue, so callbacks may arrive on any thread. Preferred
 * currencies are read straight from PreferredCurrenciesManager, and a picked currency is saved
 * there.
 */
package com.velralin.modules.currency;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.loader.RequestCallback;
import com.velralin.db.entities.CurrencyInfo;

import java.util.ArrayList;
import java.util.List;

class CurrenciesViewModel extends ViewModel {

    private final CurrenciesManager mCurrenciesManager;
    private final PreferredCurrenciesManager mPreferredCurrenciesManager;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<String> mError;
    private final MutableLiveData<List<String>> mCurrenciesList;
    private final MutableLiveData<List<CurrencyInfo>> mCurrenciesInfoList;
    private final String mEmploymentId;

    private CurrenciesViewModel(@NonNull CurrenciesManager currenciesManager, @NonNull PreferredCurrenciesManager preferredCurrenciesManager, String employmentId) {
        mCurrenciesManager = currenciesManager;
        mPreferredCurrenciesManager = preferredCurrenciesManager;
        mEmploymentId = employmentId;
        mIsLoading = new MutableLiveData<>();
        mError = new MutableLiveData<>();
        mCurrenciesList = new MutableLiveData<>();
        mCurrenciesInfoList = new MutableLiveData<>();
        // Starting the loads here means a view model kept across configuration changes does not
        // load again.
        retry();
    }

    @NonNull
    LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    @NonNull
    LiveData<String> getErrorLiveData() {
        return mError;
    }

    @NonNull
    List<String> getPreferredCurrenciesList() {
        // Read synchronously on each call rather than exposed as LiveData.
        return mPreferredCurrenciesManager.getCurrencies();
    }

    @NonNull
    LiveData<List<String>> getCurrenciesList() {
        return mCurrenciesList;
    }

    @NonNull
    LiveData<List<CurrencyInfo>> getCurrenciesInfoList() {
        return mCurrenciesInfoList;
    }

    /**
     * Both requests write the same mIsLoading and mError, so the one that finishes last decides
     * them. For example, if the info request fails and the code list then arrives, the error is
     * cleared and loading becomes false.
     */
    void retry() {
        mCurrenciesManager.getCurrenciesList(new RequestCallback<List<String>>() {
            @Override
            public void onStartLoading() {
                mIsLoading.postValue(true);
                mError.postValue(null);
            }

            @Override
            public void onResult(List<String> result) {
                mCurrenciesList.postValue(result);
                mIsLoading.postValue(false);
                mError.postValue(null);
            }

            @Override
            public void onFailure(@NonNull String msg, Throwable throwable) {
                mIsLoading.postValue(false);
                // A null list tells observers the load failed; the fragment ignores null values.
                mCurrenciesList.postValue(null);
                mError.postValue(msg);
            }

        });
        mCurrenciesManager.getCurrenciesInfoList(mEmploymentId, new RequestCallback<ArrayList<CurrencyInfo>>() {
            @Override
            public void onResult(ArrayList<CurrencyInfo> result) {
                mCurrenciesInfoList.postValue(result);
                mIsLoading.postValue(false);
                mError.postValue(null);
            }

            @Override
            public void onStartLoading() {
                mIsLoading.postValue(true);
                mError.postValue(null);
            }

            @Override
            public void onFailure(@NonNull String msg, Throwable throwable) {
                mIsLoading.postValue(false);
                mCurrenciesInfoList.postValue(null);
                mError.postValue(msg);
            }
        });
    }


    void onCurrencyPicked(String currency) {
        // Only saves the pick; the fragment itself sets the activity result.
        mPreferredCurrenciesManager.saveSelection(currency);
    }

    /**
     * create ignores modelClass and always builds a CurrenciesViewModel, so this factory must only
     * be asked for that class.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final CurrenciesManager mCurrenciesManager;
        private final PreferredCurrenciesManager mPreferredCurrenciesManager;
        private final String mEmploymentId;

        Factory(@NonNull CurrenciesManager currenciesManager, @NonNull PreferredCurrenciesManager preferredCurrenciesManager, String employmentId) {
            mCurrenciesManager = currenciesManager;
            mPreferredCurrenciesManager = preferredCurrenciesManager;
            mEmploymentId = employmentId;

        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new CurrenciesViewModel(mCurrenciesManager, mPreferredCurrenciesManager, mEmploymentId);
        }
    }

}
