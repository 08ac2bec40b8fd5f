// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): the real one needs the
// app's Firebase project config and Google's measurement service. User properties are kept in
// memory and logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics sInstance;

    private final Map<String, String> mUserProperties = new HashMap<>();

    private FirebaseAnalytics() {
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    /** A null value removes the property. */
    public void setUserProperty(@NonNull String name, @Nullable String value) {
        synchronized (mUserProperties) {
            if (value == null) {
                mUserProperties.remove(name);
            } else {
                mUserProperties.put(name, value);
            }
        }
        Log.d(TAG, "user property " + name + " = " + value);
    }
}
