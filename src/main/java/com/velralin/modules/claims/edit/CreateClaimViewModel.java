/*
 * Holds the expense configuration that decides which claim kinds may be created, plus loading,
 * transparency and error state for the selector screen. The constructor immediately asks the
 * repository to load the configuration, and the callbacks publish the result, the start of loading
 * or a failure message into LiveData. The three allowance getters map the configuration to
 * booleans, and oneSettingAllowed counts the true flags so the fragment can skip the choice.
 * Factory supplies the application and repository the constructor needs.
 */
package com.velralin.modules.claims.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.loader.RequestCallback;
import com.velralin.configuration.expense.ExpenseConfig;
import com.velralin.configuration.expense.ExpenseConfigRepository;

public class CreateClaimViewModel extends AndroidViewModel {

    /**
     * Kept only to start the load in the constructor; nothing else here calls it.
     */
    ExpenseConfigRepository expenseConfigRepository;

    private final MutableLiveData<ExpenseConfig> mExpenseConfigLiveData;


    private final MutableLiveData<String> mErrorLiveData;

    private final MutableLiveData<Boolean> mIsLoading;

    private final MutableLiveData<Boolean> mIsTransparent;

    public CreateClaimViewModel(@NonNull Application application, ExpenseConfigRepository expenseConfigRepository) {
        super(application);
        this.expenseConfigRepository = expenseConfigRepository;
        mExpenseConfigLiveData = new MutableLiveData<>();
        mErrorLiveData = new MutableLiveData<>();
        // Starts true so the loading view shows before the repository reports any progress.
        mIsLoading = new MutableLiveData<>(true);
        mIsTransparent = new MutableLiveData<>(false);
        // setValue must run on the main thread, so the repository has to deliver these callbacks
        // there.
        expenseConfigRepository.loadConfig(new RequestCallback<ExpenseConfig>() {
            @Override
            public void onResult(ExpenseConfig result) {
                // Loading is not cleared here; the fragment's observer does it after deciding
                // whether to redirect.
                mExpenseConfigLiveData.setValue(result);
            }

            @Override
            public void onStartLoading() {
                mIsLoading.setValue(true);
            }

            @Override
            public void onFailure(String message, Throwable e) {
                mIsLoading.setValue(false);
                mErrorLiveData.setValue(message);
            }
        });
    }

    public LiveData<ExpenseConfig> getExpenseConfigLiveData() {
        return mExpenseConfigLiveData;
    }

    public void setIsLoading(boolean isLoading) {
        this.mIsLoading.setValue(isLoading);
    }

    public LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    public LiveData<Boolean> getIsTransparent() {
        return mIsTransparent;
    }

    public LiveData<String> getErrorLiveData() {
        return mErrorLiveData;
    }

    /**
     * Each call creates a new mapped LiveData, so callers should keep and bind the instance they
     * receive.
     */
    public LiveData<Boolean> isExpenseClaimAllowed() {
        return Transformations.map(getExpenseConfigLiveData(), config -> config.expenseClaimAllowed);
    }

    public LiveData<Boolean> isDomesticClaimAllowed() {
        return Transformations.map(getExpenseConfigLiveData(), config -> config.domesticClaimAllowed);
    }

    public LiveData<Boolean> isForeignClaimAllowed() {
        return Transformations.map(getExpenseConfigLiveData(), config -> config.foreignClaimAllowed);
    }

    /**
     * False for zero, two or three allowed kinds, and also before the configuration loads, when
     * the count is 0.
     */
    public boolean oneSettingAllowed() {
        return countAllowed() == 1;
    }

    /**
     * Each term checks for null separately, so a missing configuration counts 0; for example
     * expense true, foreign false and domestic true gives 1 + 0 + 1 = 2.
     */
    private int countAllowed() {
        return booleanToInt(getExpenseConfigLiveData().getValue() != null && getExpenseConfigLiveData().getValue().expenseClaimAllowed)
                + booleanToInt(getExpenseConfigLiveData().getValue() != null && getExpenseConfigLiveData().getValue().foreignClaimAllowed)
                + booleanToInt(getExpenseConfigLiveData().getValue() != null && getExpenseConfigLiveData().getValue().domesticClaimAllowed);
    }

    private int booleanToInt(boolean bool) {
        return bool ? 1 : 0;
    }

    static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final ExpenseConfigRepository mExpenseConfigRepository;

        Factory(Application application, ExpenseConfigRepository expenseConfigRepository) {
            this.mApplication = application;
            this.mExpenseConfigRepository = expenseConfigRepository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The unchecked cast ignores modelClass, so this factory is only valid when asked for
            // CreateClaimViewModel.
            return (T) new CreateClaimViewModel(mApplication, mExpenseConfigRepository);
        }
    }

}
