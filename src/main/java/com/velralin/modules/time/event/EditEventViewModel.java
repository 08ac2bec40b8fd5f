/*
 * Holds one event under edit and sends updates for it through the event manager. The event is set
 * from outside, and its reason is exposed as a derived LiveData that follows each new event.
 * update() installs a callback. When loading starts, the callback clears errors and raises the
 * loading flag. On success it runs the caller's function. On failure it shows the first field
 * validation message or the general message. getEvent() returns the current event directly and
 * asserts that it is present, so callers use it after setEvent.
 */
package com.velralin.modules.time.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.time.BaseEventManager;
import com.velralin.modules.time.event.data.EventModel;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.network.ApiValidationErrorThrowable;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.IteratorUtils;

import java.util.Map;

public class EditEventViewModel extends ViewModel {

    private final EventManager mEventManager;

    private final MutableLiveData<EventModel> mEvent;

    private final MutableLiveData<String> mValidationError;
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<String> mActionError;

    private final LiveData<ReasonModel> mReason;

    public EditEventViewModel(EventManager eventManager) {
        this.mEventManager = eventManager;

        mEvent = new MutableLiveData<>();

        mValidationError = new MutableLiveData<>();
        mIsLoading = new MutableLiveData<>();
        mActionError = new MutableLiveData<>();

        // Each event maps to its reason, and a null event maps to a null reason. The map runs only
        // while the reason is observed.
        mReason = Transformations.map(mEvent, event -> event != null ? event.reason : null);
    }

    void setEvent(EventModel event) {
        // setValue updates at once, so getEvent() called right after sees the new event. This
        // requires the call to be on the main thread.
        mEvent.setValue(event);
    }

    public LiveData<ReasonModel> getReason() {
        return mReason;
    }

    public EventModel getEvent() {
        // Reads the current value held now, not a stream.
        return AssertionUtils.assertNonNull(mEvent.getValue());
    }

    public LiveData<String> getValidationError() {
        return mValidationError;
    }

    public LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    public LiveData<String> getActionError() {
        return mActionError;
    }

    public void setValidationError(String validationError) {
        mValidationError.setValue(validationError);
    }

    public void update(EventModel event, BaseEventManager.UpdateEvent updateEvent, int viewMode, Function onResult) {
        // Only the event's id is sent; the changed fields travel in updateEvent.
        mEventManager.update(event.id, updateEvent, viewMode, new VoidRequestCallback() {
            @Override
            public void onStartLoading() {
                mIsLoading.postValue(true);

                mActionError.postValue(null);
                // The validation error clears at once, while the posted loading and action error
                // values reach observers later.
                mValidationError.setValue(null);
            }

            @Override
            public void onResult() {
                onResult.call();
            }

            @Override
            public void onFailure(String errorMessage, Throwable t) {
                // Same first-message rule as on create. For example, {"end": ["Before start"]}
                // shows "Before start". An empty map or an empty array falls back to errorMessage.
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
                    mActionError.postValue(errorMessage);
                }

                // Cleared after either kind of failure.
                mIsLoading.postValue(false);
            }
        });
    }

    /**
     * Always returns a new EditEventViewModel wrapping the stored manager, whatever class is
     * requested.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final EventManager mEventManager;

        Factory(EventManager eventManager) {
            this.mEventManager = eventManager;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new EditEventViewModel(mEventManager);
        }

    }
}
