/*
 * Copies every Timber message into the Crashlytics log, and records error and assert messages as
 * non-fatal exceptions that wrap the thrown cause.
 */
package com.velralin;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

class FirebaseTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        FirebaseCrashlytics.getInstance().log(message);

        if (priority == Log.ERROR || priority == Log.ASSERT) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(message, t));
        }
    }
}
