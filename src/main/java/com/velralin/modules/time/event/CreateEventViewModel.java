/*
 * Holds the UI state of an event creation screen and passes a create request on to the event
 * manager. Observers read four LiveData streams: loading, transparency, action error and
 * validation error. create() installs a callback. When loading starts, the callback shows an
 * opaque loader and clears both errors. On success it runs the caller's function. On failure it
 * sends the message to either the validation error or the action error and stops the loader.
 * clearState() drops stale errors and leaves the loading flags as they are.
 */
package com.velralin.modules.time.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.time.BaseEventManager;
import com.velralin.network.ApiValidationErrorThrowable;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.utils.IteratorUtils;

import java.util.Map;

public class CreateEventViewModel extends ViewModel {

    private final BaseEventManager mEventManager;

    private final MutableLiveData<Boolean> mIsLoading;

    private final MutableLiveData<Boolean> mIsTransparent;

    private final MutableLiveData<String> mActionError;

    private final MutableLiveData<String> mValidationError;

    /**
     * The manager is kept for the model's lifetime. Each LiveData starts with no value, so
     * observers see nothing until a request or a setter publishes one.
     */
    public CreateEventViewModel(BaseEventManager eventManager) {
        this.mEventManager = eventManager;

        mIsLoading = new MutableLiveData<>();
        mIsTransparent = new MutableLiveData<>();
        mActionError = new MutableLiveData<>();
        mValidationError = new MutableLiveData<>();
    }

    LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    LiveData<Boolean> isTransparent() {
        return mIsTransparent;
    }

    LiveData<String> getActionError() {
        return mActionError;
    }

    LiveData<String> getValidationError() {
        return mValidationError;
    }

    void setValidationError(String validationError) {
        mValidationError.setValue(validationError);
    }

    void clearState() {
        mValidationError.setValue(null);
        mActionError.setValue(null);
    }

    /**
     * resultViewMode goes to the manager unchanged. The caller's function runs only on success; a
     * failure reaches the screen only through the error LiveData.
     */
    void create(BaseEventManager.CreateEvent createEvent, int resultViewMode, Function onResult) {
        mEventManager.create(createEvent, resultViewMode, new RequestCallback<BriefEventResponse>() {
            @Override
            public void onStartLoading() {
                mIsLoading.setValue(true);
                mIsTransparent.setValue(false);
                mActionError.setValue(null);
                mValidationError.setValue(null);
            }

            @Override
            public void onResult(BriefEventResponse result) {
                onResult.call();
            }

            @Override
            public void onFailure(String errorMessage, Throwable t) {
                // A validation failure carries a map from keys to message arrays, and only the
                // first message of the first entry the iterator yields is shown. For example,
                // {"start": ["Required", "Too early"]} shows "Required". An empty map, or an empty
                // array in that entry, falls back to the general message.
                if (t instanceof ApiValidationErrorThrowable) {
                    ApiValidationErrorThrowable tx = (ApiValidationErrorThrowable) t;

                    Map.Entry<String, String[]> first = IteratorUtils.getFirst(
                            tx.errors().entrySet().iterator(),
                            null
                    );

                    if (first != null && first.getValue().length > 0) {
                        mValidationError.setValue(first.getValue()[0]);
                    } else {
                        mValidationError.setValue(errorMessage);
                    }
                } else {
                    // Every other failure becomes an action error. The validation error stays
                    // cleared, as onStartLoading left it.
                    mActionError.setValue(errorMessage);
                }

                // Loading is switched off for both kinds of failure, after the error has been
                // published.
                mIsLoading.setValue(false);
            }
        });
    }

    /**
     * Always returns a CreateEventViewModel wrapping the stored manager, whatever class is
     * requested.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final BaseEventManager mEventManager;

        Factory(BaseEventManager eventManager) {
            this.mEventManager = eventManager;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new CreateEventViewModel(mEventManager);
        }

    }

}
