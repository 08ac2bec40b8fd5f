/*
 * Loads one integer cost-type option through CostTypeOptionsLoader and exposes it to
 * ExpenseDetailsFragment as LiveData, together with loading, transparency and error state. Loading
 * starts in the constructor and can be repeated through retry. Each loader callback moves the
 * state: the start clears the error and shows loading, while a result or a failure hides loading
 * and sets either the option or the error message. Factory exists because the default provider
 * cannot pass the loader into the constructor.
 */
package com.velralin.modules.claims.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.loader.RequestCallback;

public class ExpenseDetailsViewModel extends AndroidViewModel {

    private final CostTypeOptionsLoader mCostTypeOptionsLoader;
    private final MutableLiveData<Integer> mCostTypeOptions;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<Boolean> mIsTransparent;
    private final MutableLiveData<String> mError;

    public ExpenseDetailsViewModel(Application application, CostTypeOptionsLoader costTypeOptionsLoader) {
        super(application);
        mCostTypeOptionsLoader = costTypeOptionsLoader;
        mCostTypeOptions = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();
        mIsTransparent = new MutableLiveData<>();
        mError = new MutableLiveData<>();
        // Starting here means one load per ViewModel instance, not one per view recreation.
        retry();
    }

    public LiveData<Integer> getCostTypeOptions() {
        return mCostTypeOptions;
    }

    public LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    public LiveData<Boolean> getIsTransparent() {
        return mIsTransparent;
    }

    public LiveData<String> getError() {
        return mError;
    }

    /**
     * setValue must be called on the main thread, so the loader's callbacks have to arrive there.
     * Transparency is always false in every state set by this method.
     */
    void retry() {
        mCostTypeOptionsLoader.getEntity(new RequestCallback<Integer>() {

            @Override
            public void onResult(Integer result) {
                mCostTypeOptions.setValue(result);
                setLoading(false, false);
            }

            @Override
            public void onStartLoading() {
                mError.setValue(null);
                setLoading(true, false);
            }

            @Override
            public void onFailure(String message, @Nullable Throwable throwable) {
                mError.setValue(message);
                setLoading(false, false);
            }

        });
    }

    /**
     * Both values are written together, so observers never see a new loading state paired with a
     * stale transparency value.
     */
    void setLoading(boolean isLoading, boolean isTransparent) {
        mIsLoading.setValue(isLoading);
        mIsTransparent.setValue(isTransparent);
    }

    /**
     * Holds the application and loader until the provider asks for an instance.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final CostTypeOptionsLoader mCostTypeOptionsLoader;
        private final Application mApplication;

        Factory(Application application, CostTypeOptionsLoader costTypeOptionsLoader) {
            mCostTypeOptionsLoader = costTypeOptionsLoader;
            mApplication = application;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new ExpenseDetailsViewModel(mApplication, mCostTypeOptionsLoader);
        }
    }

}
