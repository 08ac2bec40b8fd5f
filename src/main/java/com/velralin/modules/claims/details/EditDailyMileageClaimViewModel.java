/*
 * Holds the mileage being edited and submits updates for one claim through
 * DailyMileageClaimManager. The fragment seeds mMileageModel and observes it together with the
 * loading, transparency and submit error LiveData. submit shows an opaque overlay at start; on
 * failure it hides the overlay and publishes the message, and on success it only runs the
 * callback, leaving the overlay shown.
 */
package com.velralin.modules.claims.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.milages.edit.MileageModel;

public class EditDailyMileageClaimViewModel extends AndroidViewModel {

    private final DailyMileageClaimManager mDailyMileageClaimManager;
    private final int mClaimId;
    private final MutableLiveData<MileageModel> mMileageModel;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<Boolean> mIsTransparent;
    private final MutableLiveData<String> mSubmittingErrorMessage;

    private EditDailyMileageClaimViewModel(@NonNull Application application,
                                           DailyMileageClaimManager mileageManager,
                                           int claimId) {
        super(application);
        mDailyMileageClaimManager = mileageManager;
        mClaimId = claimId;
        mMileageModel = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();
        mIsTransparent = new MutableLiveData<>();
        mSubmittingErrorMessage = new MutableLiveData<>();
    }

    public void setMileage(MileageModel mileage) {
        // setValue, so this must be called on the main thread.
        mMileageModel.setValue(mileage);
    }

    public LiveData<MileageModel> getMileage() {
        return mMileageModel;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    public MutableLiveData<Boolean> getIsTransparent() {
        return mIsTransparent;
    }

    public MutableLiveData<String> getSubmittingErrorMessage() {
        return mSubmittingErrorMessage;
    }

    protected void submit(MileageModel mileage, Function onSuccessAction) {
        // All callbacks use setValue, so the manager must deliver them on the main thread.
        mDailyMileageClaimManager.update(mileage, mClaimId, new RequestCallback<MileageModel>() {
            @Override
            public void onStartLoading() {
                mIsLoading.setValue(true);
                mIsTransparent.setValue(false);
            }

            @Override
            public void onResult(MileageModel value) {
                onSuccessAction.call();
            }

            @Override
            public void onFailure(String errorMessage, Throwable throwable) {
                // The overlay is hidden but transparency stays false, as set at start.
                mIsLoading.setValue(false);
                mSubmittingErrorMessage.setValue(errorMessage);
            }
        });
    }

    /**
     * Carries the constructor arguments because the constructor is private; modelClass is not
     * checked and only this view model type is built.
     */
    protected static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final DailyMileageClaimManager mDailyMileageClaimManager;
        private final int mClaimId;

        protected Factory(Application application,
                          DailyMileageClaimManager dailyMileageClaimManager,
                          int claimId) {
            mApplication = application;
            mDailyMileageClaimManager = dailyMileageClaimManager;
            mClaimId = claimId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new EditDailyMileageClaimViewModel(mApplication, mDailyMileageClaimManager, mClaimId);
        }
    }
}
