/*
 * Checks whether Google Play services are usable and tells the user when they are not. It returns
 * true only for SUCCESS; otherwise it shows the library's resolution dialog for resolvable errors
 * on a live activity, and a long toast in every other case.
 */
package com.velralin.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.velralin.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GooglePlayServicesUtils {
    /**
     * Request code for the dialog's resolution flow; the result comes back to the activity's
     * onActivityResult with this code.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    public static boolean checkPlayServicesAvailability(Activity activity) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS) {
            // A finishing activity gets the toast instead, since a dialog cannot be attached to a
            // closing window.
            if (googleAPI.isUserResolvableError(result) && !activity.isFinishing()) {
                Dialog errorDialog = googleAPI.getErrorDialog(activity, result,
                        PLAY_SERVICES_RESOLUTION_REQUEST);
                // getErrorDialog may return null, and then nothing is shown.
                if (errorDialog != null) {
                    errorDialog.show();
                }
            } else {
                Toast.makeText(activity,
                        activity.getString(R.string.app_error_google_play_services_not_available),
                        Toast.LENGTH_LONG)
                        .show();
            }

            return false;
        }
        return true;
    }
}
