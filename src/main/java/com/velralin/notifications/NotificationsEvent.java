/*
 * Process-wide singleton that relays pushed notification text to the UI: sendEvent posts the text
 * into a LiveData and also sends a local broadcast with action all.notifications and no extras.
 */
package com.velralin.notifications;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class NotificationsEvent {

    private static volatile NotificationsEvent sInstance;
    private final MutableLiveData<String> mEvent;

    public static NotificationsEvent getInstance() {
        // Double-checked locking: the volatile field and the second read under the class lock make
        // racing threads share one instance.
        NotificationsEvent localInstance = sInstance;
        if (localInstance == null) {
            synchronized (NotificationsEvent.class) {
                localInstance = sInstance;
                if (localInstance == null) {
                    localInstance = new NotificationsEvent();
                    sInstance = localInstance;
                }
            }
        }
        return localInstance;
    }

    private NotificationsEvent() {
        mEvent = new MutableLiveData<>();
    }

    public LiveData<String> getEvent() {
        return mEvent;
    }

    public void sendEvent(String message, Context context) {
        // postValue is safe off the main thread, but if several posts arrive before the main
        // thread runs, observers see only the last text.
        mEvent.postValue(message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("all.notifications"));
    }
}
