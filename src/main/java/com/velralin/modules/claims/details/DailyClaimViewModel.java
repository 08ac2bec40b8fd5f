/*
 * Base for view models of a claim's units, keeping the claim id, loading and transparency flags,
 * an error message and an editable mode. The editable status is derived as editable mode while not
 * loading, through a MediatorLiveData that caches both inputs in AtomicBooleans so either emission
 * recomputes it. deleteClaimUnitCallback gives subclasses a request callback that drives these
 * same loading and error values. The nested Factory only stores the application and claim id for
 * subclass factories, which must supply create.
 */
package com.velralin.modules.claims.details;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.utils.BoxUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DailyClaimViewModel extends AndroidViewModel {

    private final int mClaimId;

    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<Boolean> mIsTransparent;
    private final MutableLiveData<String> mErrorMessage;
    private final MutableLiveData<Boolean> mIsEditableMode;
    private final MediatorLiveData<Boolean> mIsEditableStatus;

    protected DailyClaimViewModel(Application application, int claimId) {
        super(application);
        mClaimId = claimId;

        mIsLoading = new MutableLiveData<>();
        mIsTransparent = new MutableLiveData<>();
        mErrorMessage = new MutableLiveData<>();
        mIsEditableMode = new MutableLiveData<>();
        mIsEditableStatus = new MediatorLiveData<>();

        // Both cached inputs start false, so the editable status is false until
        // setEditableMode(true) is called and no loading is reported.
        final AtomicBoolean isLoading = new AtomicBoolean(false);
        final AtomicBoolean isEditableMode = new AtomicBoolean(false);
        // isLoading() returns mIsLoading, so this source is the same loading flag that setLoading
        // posts to.
        mIsEditableStatus.addSource(isLoading(), loading -> {
            isLoading.set(BoxUtils.unbox(loading));

            updateEditableStatus(isEditableMode.get(), isLoading.get());
        });

        mIsEditableStatus.addSource(mIsEditableMode, editable -> {
            isEditableMode.set(editable);

            updateEditableStatus(isEditableMode.get(), isLoading.get());
        });
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    public LiveData<Boolean> isTransparent() {
        return mIsTransparent;
    }

    public LiveData<String> getErrorMessage() {
        return mErrorMessage;
    }

    public LiveData<Boolean> getIsEditableStatus() {
        return mIsEditableStatus;
    }

    public int getClaimId() {
        return mClaimId;
    }

    /**
     * Uses setValue, so it must be called on the main thread, unlike setLoading and
     * setErrorMessage, which post and may run on any thread.
     */
    void setEditableMode(boolean editableMode) {
        mIsEditableMode.setValue(editableMode);
    }

    void setLoading(boolean isLoading, boolean isTransparent) {
        mIsLoading.postValue(isLoading);
        mIsTransparent.postValue(isTransparent);
    }

    void setErrorMessage(String errorMessage) {
        mErrorMessage.postValue(errorMessage);
    }


    /**
     * On start the old error is cleared and loading is shown with transparency off. On result
     * loading is hidden before successCallback runs. On failure loading is hidden and the error
     * posted, and successCallback is not called.
     */
    protected VoidRequestCallback deleteClaimUnitCallback(Function successCallback) {
        return new VoidRequestCallback() {
            @Override
            public void onStartLoading() {
                setErrorMessage(null);
                setLoading(true, false);
            }

            @Override
            public void onResult() {
                setLoading(false, false);
                successCallback.call();
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                setLoading(false, false);
                setErrorMessage(error);
            }
        };
    }

    /**
     * With mode true and loading true the status is false; only mode true and loading false give
     * true.
     */
    private void updateEditableStatus(boolean isEditableMode, boolean isLoading) {
        mIsEditableStatus.setValue(isEditableMode && !isLoading);
    }

    protected static abstract class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final int mClaimId;

        public Factory(Application application, int claimId) {
            mApplication = application;
            mClaimId = claimId;
        }

        public Application getApplication() {
            return mApplication;
        }

        public int getClaimId() {
            return mClaimId;
        }
    }
}
