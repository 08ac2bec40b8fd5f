/*
 * Tracks the processing flag and the error message for deleting an expense through the shared
 * ExpensesManager; the Factory below builds it from the application and that manager.
 */
package com.velralin.modules.expense.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.VoidRequestCallback;

class DetailsExpenseViewModel extends AndroidViewModel {

    private final ExpensesManager mExpenseManager;
    /**
     * Holds no value until the first delete starts.
     */
    private final MutableLiveData<Boolean> mIsProcessingLiveData;
    private final MutableLiveData<String> mErrorLiveData;

    private DetailsExpenseViewModel(@NonNull Application application, ExpensesManager expenseManager) {
        super(application);

        mExpenseManager = expenseManager;
        mIsProcessingLiveData = new MutableLiveData<>();
        mErrorLiveData = new MutableLiveData<>();
    }

    LiveData<Boolean> getIsProcessing() {
        return mIsProcessingLiveData;
    }

    LiveData<String> getErrorLiveData() {
        return mErrorLiveData;
    }

    /**
     * Forwards the delete to ExpensesManager. On start the processing flag is set to true; on
     * failure it goes back to false and the message is posted; on success onSuccess is called and
     * processing stays true. postValue lets these callbacks arrive on any thread.
     */
    void delete(int id, Function onSuccess) {
        mExpenseManager.delete(id, new VoidRequestCallback() {
            @Override
            public void onStartLoading() {
                mIsProcessingLiveData.postValue(true);
            }

            @Override
            public void onResult() {
                onSuccess.call();
            }

            @Override
            public void onFailure(String errorMessage, Throwable throwable) {
                mIsProcessingLiveData.postValue(false);
                mErrorLiveData.postValue(errorMessage);
            }
        });
    }

    /**
     * Ignores the requested class and always builds a DetailsExpenseViewModel, so it must only be
     * asked for that class.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final ExpensesManager mExpenseManager;
        private final Application mApplication;

        Factory(Application application, ExpensesManager expenseManager) {
            mExpenseManager = expenseManager;
            mApplication = application;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new DetailsExpenseViewModel(mApplication, mExpenseManager);
        }
    }
}
