/*
 * Shared base for deleting one event. It holds the event, a loading flag and an action error, and
 * leaves the deletable rule to subclasses. setEvent must have delivered an event before delete()
 * runs, because delete() asserts that the current value is non-null. delete() hands the event's id
 * and reason text to the manager, reports progress through the two LiveData and passes success to
 * the caller's function.
 */
package com.velralin.modules.time.event;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.functional.Function;
import com.velralin.common.loader.VoidRequestCallback;
import com.velralin.modules.time.BaseEventManager;
import com.velralin.modules.time.event.data.EventModel;
import com.velralin.utils.AssertionUtils;

public abstract class DeleteEventViewModel extends ViewModel {

    private final BaseEventManager mEventManager;
    private final MutableLiveData<EventModel> mEvent;

    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<String> mActionError;

    public DeleteEventViewModel(BaseEventManager eventManager) {

        this.mEventManager = eventManager;
        this.mEvent = new MutableLiveData<>();

        this.mIsLoading = new MutableLiveData<>();
        this.mActionError = new MutableLiveData<>();
    }

    void setEvent(EventModel event) {
        // postValue delivers the event on the main thread later, so a getValue call made right
        // after this one can still return the old event.
        this.mEvent.postValue(event);
    }

    public LiveData<EventModel> getEvent() {
        return mEvent;
    }

    LiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    LiveData<String> getActionError() {
        return mActionError;
    }


    public void delete(int afterDeletedViewMode, Function onSuccess) {
        // Reads the value as it is now, so an event still pending from postValue is not seen yet.
        EventModel event = AssertionUtils.assertNonNull(mEvent.getValue());

        mEventManager.delete(
                event.id,
                event.reasonText,
                afterDeletedViewMode,
                new VoidRequestCallback() {
                    @Override
                    public void onStartLoading() {
                        // postValue allows these callbacks to run off the main thread. The values
                        // reach observers later, on the main thread.
                        mIsLoading.postValue(true);
                        mActionError.postValue(null);
                    }

                    @Override
                    public void onResult() {
                        // Only the caller learns of success; the loading and error state are not
                        // changed here.
                        onSuccess.call();
                    }

                    @Override
                    public void onFailure(String errorMessage, Throwable t) {
                        mIsLoading.postValue(false);
                        mActionError.postValue(errorMessage);
                    }
                }
        );
    }

    public abstract LiveData<Boolean> isDeletable();

    /**
     * Subclasses provide create() and reach the stored manager through getEventManager().
     */
    abstract static class Factory implements ViewModelProvider.Factory {

        private final EventManager mEventManager;

        Factory(EventManager eventManager) {
            this.mEventManager = eventManager;
        }

        public EventManager getEventManager() {
            return mEventManager;
        }
    }

}
