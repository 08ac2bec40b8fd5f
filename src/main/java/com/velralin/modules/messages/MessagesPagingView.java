package com.velralin.modules.messages;

/**
 * Screens offering a mark-all-as-read action implement this.
 */
public interface MessagesPagingView {

    void markAllAsRead();

}
