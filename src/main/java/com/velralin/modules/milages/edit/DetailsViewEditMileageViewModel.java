/*
 * Holds the loaded mileage record and the latest load error for the details and edit screens,
 * fetching the record once when the instance is built.
 */
package com.velralin.modules.milages.edit;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velralin.common.loader.RequestCallback;

class DetailsViewEditMileageViewModel extends ViewModel {
    private final MileagesManager mMileageManager;
    private final int mId;
    private final MutableLiveData<MileageModel> mMileage;
    private final MutableLiveData<String> mLoadingErrorLiveData;

    private DetailsViewEditMileageViewModel(MileagesManager mileagesManager, int id) {
        mMileageManager = mileagesManager;
        mId = id;
        mMileage = new MutableLiveData<>();
        mLoadingErrorLiveData = new MutableLiveData<>();
        // The fetch starts in the constructor, so each instance loads only once. Observers that
        // attach later still receive the value posted to the LiveData.
        fetchMileage();
    }

    @NonNull
    public LiveData<MileageModel> getMileage() {
        return mMileage;
    }

    void fetchMileage() {
        mMileageManager.getEntity(mId, new RequestCallback<MileageModel>() {
            @Override
            public void onResult(MileageModel mileageModel) {
                // postValue lets the manager deliver from any thread. Posting null to the error
                // stream clears an earlier message, and the fragment ignores that null.
                mMileage.postValue(mileageModel);
                mLoadingErrorLiveData.postValue(null);
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                mLoadingErrorLiveData.postValue(message);
            }

            // No loading state is kept here; the details fragment shows its loader until the first
            // record arrives.
            @Override
            public void onStartLoading() {

            }
        });
    }

    LiveData<String> getLoadingErrorLiveData() {
        return mLoadingErrorLiveData;
    }

    /**
     * This factory ignores modelClass and always builds this view model with the id given at
     * construction, so it fits only get(DetailsViewEditMileageViewModel.class).
     */
    static class Factory extends BaseEditableMileageViewModel.Factory {
        private final int mId;

        Factory(@NonNull MileagesManager mileagesManager, int id) {
            super(mileagesManager);
            this.mId = id;
        }

        @NonNull
        @Override
        @SuppressWarnings({"unchecked"})
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new DetailsViewEditMileageViewModel(getMileagesManager(), mId);
        }
    }
}
