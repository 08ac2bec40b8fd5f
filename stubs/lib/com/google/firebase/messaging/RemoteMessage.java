// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging):
// a message as delivered to FirebaseMessagingService, read from the extras of its intent.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle mBundle;
    private Map<String, String> mData;

    public RemoteMessage(@NonNull Bundle bundle) {
        mBundle = bundle;
    }

    /** The data payload: every string extra except the messaging service's own keys. */
    @NonNull
    public Map<String, String> getData() {
        if (mData == null) {
            Map<String, String> data = new HashMap<>();
            for (String key : mBundle.keySet()) {
                Object value = mBundle.get(key);
                if (value instanceof String && !isReserved(key)) {
                    data.put(key, (String) value);
                }
            }
            mData = Collections.unmodifiableMap(data);
        }
        return mData;
    }

    private static boolean isReserved(String key) {
        return key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                || key.equals("message_type") || key.equals("collapse_key");
    }
}
