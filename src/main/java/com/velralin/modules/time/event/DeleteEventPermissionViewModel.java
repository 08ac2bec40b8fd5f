/*
 * A delete model whose deletable flag is derived from the current event. An event is deletable if
 * EventEditablePermissionHelper reports it as editable or as carrying a delete permission. Its
 * Factory reuses the manager stored by the parent factory.
 */
package com.velralin.modules.time.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velralin.modules.time.BaseEventManager;

class DeleteEventPermissionViewModel extends DeleteEventViewModel {

    private final LiveData<Boolean> mIsDeletable;

    public DeleteEventPermissionViewModel(BaseEventManager eventManager) {
        super(eventManager);

        // The flag is recomputed for each new event value and only while it is observed. Before
        // any event is set it has no value.
        mIsDeletable = Transformations.map(getEvent(), event -> EventEditablePermissionHelper.isEventEditable(event)
                || EventEditablePermissionHelper.haveEventPermissionDeletable(event));
    }

    @Override
    public LiveData<Boolean> isDeletable() {
        return mIsDeletable;
    }

    static class Factory extends DeleteEventViewModel.Factory {
        Factory(EventManager eventManager) {
            super(eventManager);
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new DeleteEventPermissionViewModel(getEventManager());
        }
    }
}
