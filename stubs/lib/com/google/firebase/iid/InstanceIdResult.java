// Stand-in for Firebase Instance ID's InstanceIdResult (com.google.firebase:firebase-iid).
package com.google.firebase.iid;

import androidx.annotation.NonNull;

public interface InstanceIdResult {
    @NonNull
    String getToken();
}
