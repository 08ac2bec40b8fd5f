/*
 * Holds the supplement list, the loading flag and the error message for the picker, and fills them
 * through SupplementManager for one fixed claim id. Loading starts in the constructor, so values
 * begin to arrive as soon as the Factory creates the instance, and reload repeats the same
 * request.
 */
package com.velralin.modules.claims.edit.diary.supplement;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.loader.RequestCallback;

import java.util.List;

public class PickSupplementViewModel extends ViewModel {

    private final MutableLiveData<List<SupplementManager.Supplement>> mSupplements;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<String> mError;
    private final SupplementManager mSupplementManager;
    private final int mClaimId;

    public PickSupplementViewModel(SupplementManager supplementManager, int claimId) {
        mSupplementManager = supplementManager;
        mClaimId = claimId;
        mSupplements = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();
        mError = new MutableLiveData<>();
        loadData();
    }

    public LiveData<List<SupplementManager.Supplement>> getSupplements() {
        return mSupplements;
    }

    public LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    public LiveData<String> getError() {
        return mError;
    }

    public void reload() {
        loadData();
    }

    /**
     * Every outcome ends by resetting the loading flag, so the loading view never stays on after a
     * result or a failure.
     */
    private void loadData() {
        mSupplementManager.obtainSupplements(
                mClaimId,
                new RequestCallback<List<SupplementManager.Supplement>>() {
                    @Override
                    public void onResult(List<SupplementManager.Supplement> result) {
                        // The new list replaces the old one, and the error is cleared so an
                        // earlier failure message disappears after a successful retry.
                        mSupplements.setValue(result);
                        mError.setValue(null);
                        mIsLoading.setValue(false);
                    }

                    @Override
                    public void onStartLoading() {
                        // Called synchronously from obtainSupplements, before the request is
                        // enqueued.
                        mIsLoading.setValue(true);
                    }

                    @Override
                    public void onFailure(String error, Throwable throwable) {
                        // Only the error and loading flag change, so a failed reload keeps showing
                        // the last loaded list.
                        mError.setValue(error);
                        mIsLoading.setValue(false);
                    }
                }
        );
    }

    static class Factory implements ViewModelProvider.Factory {

        private final SupplementManager mSupplementManager;
        private final int mClaimId;

        protected Factory(SupplementManager supplementManager, int claimId) {
            mSupplementManager = supplementManager;
            mClaimId = claimId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds a PickSupplementViewModel; the cast to T is
            // unchecked.
            return (T) new PickSupplementViewModel(mSupplementManager, mClaimId);
        }
    }
}
