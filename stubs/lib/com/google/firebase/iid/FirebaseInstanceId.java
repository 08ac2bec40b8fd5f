// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): the real one needs the
// app's Firebase project config and gets its token from Google Play services. This one hands out
// a random push token, kept for the process until deleteInstanceId(); the token comes through a
// Google Play services Task (the real play-services-tasks) like the real one.
package com.google.firebase.iid;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String mToken;

    private FirebaseInstanceId() {
    }

    @NonNull
    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Task<InstanceIdResult> getInstanceId() {
        final String token;
        synchronized (this) {
            if (mToken == null) {
                mToken = "fcm-" + UUID.randomUUID();
            }
            token = mToken;
        }
        return Tasks.forResult(() -> token);
    }

    /** Drops the token; the next getInstanceId() hands out a new one. */
    public void deleteInstanceId() throws IOException {
        synchronized (this) {
            mToken = null;
        }
    }
}
