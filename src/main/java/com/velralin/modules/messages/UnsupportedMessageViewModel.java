/*
 * A ViewModel that hands read-marking for a message id to the MessagesManager it was built with.
 * Its nested Factory keeps that manager so ViewModelProvider can construct this ViewModel, which
 * has no no-argument constructor.
 */
package com.velralin.modules.messages;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class UnsupportedMessageViewModel extends ViewModel {

    private final MessagesManager mMessagesManager;

    public UnsupportedMessageViewModel(MessagesManager messagesManager) {
        mMessagesManager = messagesManager;
    }

    public void markAsRead(String messageId) {
        mMessagesManager.markAsRead(messageId);
    }

    static class Factory implements ViewModelProvider.Factory {
        private final MessagesManager mMessagesManager;

        Factory(MessagesManager messagesManager) {
            mMessagesManager = messagesManager;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The factory's manager is passed through, so every ViewModel this factory creates
            // shares the same MessagesManager.
            return (T) new UnsupportedMessageViewModel(mMessagesManager);
        }
    }
}
