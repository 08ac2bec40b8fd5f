/*
 * View model for the details screen that runs the delete request and exposes its processing flag
 * and error message as LiveData. delete() gives the manager a callback that sets processing on
 * start, clears it and posts the message on failure, and on success only calls the caller's
 * action. The nested Factory passes the context and manager to the private constructor.
 */
package com.velralin.modules.milages.edit;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.Lazy;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.expense.approval.SingleExpenseApprovalManager;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.DailyApiServiceHolder;

class DetailsMileageViewModel extends ViewModel {

    /**
     * Wrapped in Lazy with a supplier that builds the approval manager from the context, the two
     * API service holders and the error display mappers.
     */
    private final Lazy<SingleExpenseApprovalManager> mLazyDraftManager;
    private final MileagesManager mMileagesManager;

    private final MutableLiveData<Boolean> mIsProcessingLiveData;
    private final MutableLiveData<String> mErrorLiveData;

    /**
     * Private, so instances come only from the Factory.
     */
    private DetailsMileageViewModel(Context context, MileagesManager mileagesManager) {
        mLazyDraftManager = new Lazy<>(() -> new SingleExpenseApprovalManager(
                context,
                DailyApiServiceHolder.getInstance(),
                AppApiServiceHolder.getApiService(),
                new EntitiesListHttpCodeDisplayMapper(context),
                new DefaultThrowableDisplayAdapter(context)));
        mMileagesManager = mileagesManager;
        mIsProcessingLiveData = new MutableLiveData<>();
        mErrorLiveData = new MutableLiveData<>();
    }

    LiveData<Boolean> isProcessingLiveData() {
        return mIsProcessingLiveData;
    }

    LiveData<String> getProcessingErrorLiveData() {
        return mErrorLiveData;
    }

    /**
     * On success the processing flag stays true; the details fragment's success action finishes
     * the activity.
     */
    void delete(int id, final Function onSuccess) {
        mMileagesManager.delete(id, new VoidRequestCallback() {
            @Override
            public void onStartLoading() {
                mIsProcessingLiveData.postValue(true);
            }

            @Override
            public void onResult() {
                onSuccess.call();
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                mIsProcessingLiveData.postValue(false);
                mErrorLiveData.postValue(message);
            }
        });
    }

    /**
     * create() ignores the requested class and always returns a DetailsMileageViewModel.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final Context mContext;
        private final MileagesManager mMileagesManager;

        Factory(Context context, MileagesManager mileagesManager) {
            mContext = context;
            mMileagesManager = mileagesManager;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new DetailsMileageViewModel(mContext, mMileagesManager);
        }
    }
}
