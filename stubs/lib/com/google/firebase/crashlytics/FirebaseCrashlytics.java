// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the real one needs
// the app's Firebase project config and uploads to Google's service. Log lines and non-fatal
// exceptions are kept in memory (the most recent ones) and written to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Deque;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_KEPT = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Deque<String> mLogs = new ArrayDeque<>();
    private final Deque<Throwable> mExceptions = new ArrayDeque<>();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(@NonNull String message) {
        synchronized (mLogs) {
            if (mLogs.size() == MAX_KEPT) {
                mLogs.removeFirst();
            }
            mLogs.addLast(String.valueOf(message));
        }
    }

    public void recordException(@NonNull Throwable throwable) {
        synchronized (mExceptions) {
            if (mExceptions.size() == MAX_KEPT) {
                mExceptions.removeFirst();
            }
            mExceptions.addLast(throwable);
        }
        Log.w(TAG, "non-fatal recorded", throwable);
    }
}
