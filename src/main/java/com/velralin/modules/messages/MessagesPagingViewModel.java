package com.velralin.modules.messages;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.FlavourConfig;
import com.velralin.common.paging.BoundaryCallback;
import com.velralin.common.paging.PagingListViewModel;
import com.velralin.db.entities.Message;
import com.velralin.notifications.NotificationsEvent;

public class MessagesPagingViewModel extends PagingListViewModel<Message> {

    /**
     * Passed to the base view model as the paging page size.
     */
    private static final int PAGE_SIZE = 20;

    private final MessagesManager mMessagesManager;
    private final NotificationsEvent mNotificationsEvent;

    private final MutableLiveData<Boolean> mIsUnreadOnly;

    private MessagesBoundaryCallback mBoundaryCallback;

    public MessagesPagingViewModel(final Application application, final MessagesManager messagesManager,
                                   final NotificationsEvent notificationsEvent) {
        super(application, PAGE_SIZE);
        mMessagesManager = messagesManager;
        mNotificationsEvent = notificationsEvent;
        // Starts true to match the boundary callback, which createBoundaryCallback also sets to
        // unread-only.
        mIsUnreadOnly = new MutableLiveData<>(true);
    }

    @Nullable
    @Override
    protected BoundaryCallback<Message, ?, ?, ?> createBoundaryCallback(@NonNull final Context context, final int pageSize) {
        // mBoundaryCallback is assigned only here. setIsUnreadOnly, clearAll and markAllAsRead
        // dereference it, so they need this to have run first.
        mBoundaryCallback = new MessagesBoundaryCallback(context, FlavourConfig.ROLE, pageSize);
        mBoundaryCallback.setIsUnreadOnly(true);
        return mBoundaryCallback;
    }

    LiveData<Boolean> isUnreadOnly() {
        return mIsUnreadOnly;
    }

    public LiveData<Boolean> getIsAvailableUnReadMessages() {
        return mMessagesManager.haveUnreadMessages();
    }

    public LiveData<String> getNotificationsEvent() {
        return mNotificationsEvent.getEvent();
    }

    void setIsUnreadOnly(final boolean value) {
        // Loading is flagged before the filter changes, so the switch shows as a load.
        setIsLoading(true, false);
        mIsUnreadOnly.setValue(value);
        mBoundaryCallback.setIsUnreadOnly(value);
    }

    void clearAll() {
        mBoundaryCallback.clearAll();
    }

    @Override
    public void refresh() {
        // Every refresh resets the filter to unread-only before reloading.
        setIsUnreadOnly(true);
        super.refresh();
    }

    public void markAsRead(final String id) {
        mMessagesManager.markAsRead(id);
    }

    public void markAllAsRead() {
        // Invalidates after the manager reports completion, so the list reloads with the new read
        // state.
        mMessagesManager.markAllAsRead(() -> mBoundaryCallback.forceInvalidate());
    }

    protected static class Factory implements ViewModelProvider.Factory {

        private final Application mApplication;
        private final MessagesManager mMessagesManager;
        private final NotificationsEvent mNotificationsEvent;

        Factory(final Application application, final MessagesManager messagesManager,
                final NotificationsEvent notificationsEvent) {
            mApplication = application;
            mMessagesManager = messagesManager;
            mNotificationsEvent = notificationsEvent;
        }

        protected MessagesManager getMessagesManager() {
            return mMessagesManager;
        }

        protected Application getApplication() {
            return mApplication;
        }

        protected NotificationsEvent getNotificationsEvent() {
            return mNotificationsEvent;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
            // Always builds a MessagesPagingViewModel, whatever modelClass is requested; the cast
            // is unchecked.
            return (T)new MessagesPagingViewModel(mApplication, mMessagesManager, mNotificationsEvent);
        }
    }
}
