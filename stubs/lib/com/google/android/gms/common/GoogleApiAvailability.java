// Stand-in for Google Play services' GoogleApiAvailability (com.google.android.gms:
// play-services-base). The real check looks for the signed Google Play services app on the
// device, which a host run has not: under Robolectric it throws without the manifest's
// com.google.android.gms.version meta-data and answers SERVICE_INVALID with it, never SUCCESS.
// Here the services the app uses from it (push token, messaging) are themselves stand-ins, so
// they count as available. ConnectionResult is the real one (play-services-basement).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    @NonNull
    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(@NonNull Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** The codes the user can fix by installing, updating or enabling Google Play services. */
    public final boolean isUserResolvableError(int errorCode) {
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
            case ConnectionResult.SERVICE_DISABLED:
            case ConnectionResult.SERVICE_INVALID:
                return true;
            default:
                return false;
        }
    }

    /** No resolution can be offered without the Play Store; null, as the real one gives then. */
    @Nullable
    public Dialog getErrorDialog(@NonNull Activity activity, int errorCode, int requestCode) {
        return null;
    }
}
