/*
 * Base view model for the mileage edit screens: it holds the loading, overlay-transparency and
 * submit-error state as LiveData for the fragment to observe, and leaves the actual submit request
 * to subclasses. A subclass's submit() hands the manager a callback from
 * createSubmitRequestCallback, so the request's start, failure and success update that shared
 * state. The nested Factory keeps the manager so subclass factories can pass it to their
 * constructors.
 */
package com.velralin.modules.milages.edit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.RequestCallback;

public abstract class BaseEditableMileageViewModel extends ViewModel {

    private final MileagesManager mMileageManager;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<Boolean> mIsTransparent;
    private final MutableLiveData<String> mSubmittingErrorMessage;

    public BaseEditableMileageViewModel(MileagesManager mileageManager) {
        mMileageManager = mileageManager;
        mIsLoading = new MutableLiveData<>();
        mIsTransparent = new MutableLiveData<>();
        mSubmittingErrorMessage = new MutableLiveData<>();
    }

    LiveData<String> getSubmittingErrorMessage() {
        return mSubmittingErrorMessage;
    }

    LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    LiveData<Boolean> getIsTransparent() {
        return mIsTransparent;
    }

    protected MileagesManager getMileagesManager() {
        return mMileageManager;
    }

    /**
     * Uses postValue, so this may be called from any thread; the two values reach observers later
     * on the main thread, possibly as separate updates.
     */
    public void setLoading(boolean isLoading, boolean isTransparent) {
        mIsLoading.postValue(isLoading);
        mIsTransparent.postValue(isTransparent);
    }

    public void setSubmittingErrorMessage(String message) {
        mSubmittingErrorMessage.postValue(message);
    }

    /**
     * On start the overlay is shown opaque (transparent false); on failure it is hidden and the
     * message published; on success only onSuccess runs, and the loading flag is left as it was.
     */
    RequestCallback<MileageModel> createSubmitRequestCallback(final Function onSuccess) {
        return new RequestCallback<MileageModel>() {

            @Override
            public void onResult(MileageModel result) {
                onSuccess.call();
            }

            @Override
            public void onStartLoading() {
                mIsLoading.postValue(true);
                mIsTransparent.postValue(false);
            }

            @Override
            public void onFailure(String message, Throwable throwable) {
                mIsLoading.postValue(false);
                mSubmittingErrorMessage.postValue(message);
            }
        };
    }

    public abstract void submit(MileageModel mileage, Function onSuccess);

    /**
     * Holds the manager so a subclass's create() can build its view model with it.
     */
    protected static abstract class Factory implements ViewModelProvider.Factory {

        private final MileagesManager mMileagesManager;

        public Factory(MileagesManager mileagesManager) {
            mMileagesManager = mileagesManager;
        }

        protected MileagesManager getMileagesManager() {
            return mMileagesManager;
        }

        @SuppressWarnings("unchecked")
        @Override
        public abstract <T extends ViewModel> T create(Class<T> modelClass);
    }
}
