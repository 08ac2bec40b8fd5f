// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService
// (com.google.firebase:firebase-messaging): the real one is fed by Google Play services. This one
// handles the same intents when they are sent to it: action com.google.firebase.MESSAGING_EVENT
// (its extras are the message) and com.google.firebase.messaging.NEW_TOKEN (extra "token"), one
// at a time off the main thread, as the real service does.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String EXTRA_TOKEN = "token";

    private ExecutorService mExecutor;

    @Override
    public void onCreate() {
        super.onCreate();
        mExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        mExecutor.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    private void handleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            if (token != null) {
                onNewToken(token);
            }
        } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
    }

    @Override
    public void onDestroy() {
        mExecutor.shutdown();
        super.onDestroy();
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    public void onNewToken(@NonNull String token) {
    }
}
