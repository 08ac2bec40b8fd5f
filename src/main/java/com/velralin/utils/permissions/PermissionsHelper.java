/*
 * Holds the shared request codes and remembers which permissions the user has denied without the
 * option to be asked again, so helpers can send those to settings instead of requesting them.
 * handleRequestPermissionsResult updates a string set in a private preferences file from each
 * permission result. canRequestPermission reads that set, and hasPermission asks the platform for
 * the current grant.
 */
package com.velralin.utils.permissions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PermissionsHelper {
    public static final int PERMISSIONS_REQUEST_CAMERA = 206;

    public static final int PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 208;

    private static final String PREFERENCES_KEY_DENIED = "denied.permissions";
    private static final String PREFERENCES_NAME = "permissions";

    public static void handleRequestPermissionsResult(@NonNull final Activity activity,
                                                      @NonNull final String[] permissions,
                                                      @NonNull final int[] grantResults) {
        final SharedPreferences sharedPreferences = activity.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        final ArrayList<String> deniedPermissions = new ArrayList<>();
        // The set returned by getStringSet must not be modified, so its contents are copied into a
        // working list.
        final Set<String> savedDeniedPermissions = sharedPreferences.getStringSet(PREFERENCES_KEY_DENIED, null);
        if (savedDeniedPermissions != null) {
            deniedPermissions.addAll(savedDeniedPermissions);
        }

        for (int i = 0; i < permissions.length; i++) {
            final String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                // After a denial, a false rationale flag means the system will no longer show the
                // dialog, so the permission is recorded. A denial that still allows asking is not
                // recorded.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    deniedPermissions.add(permission);
                }
            } else {
                // A grant clears any earlier record, for example after the user allowed the
                // permission in settings.
                deniedPermissions.remove(permission);
            }
        }

        // Saved as a fresh HashSet, which also collapses duplicates; apply writes asynchronously.
        sharedPreferences.edit()
                .putStringSet(PREFERENCES_KEY_DENIED, new HashSet<>(deniedPermissions))
                .apply();
    }

    public static boolean hasPermission(final Context context, @NonNull final String permission) {
        return (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
    }

    @SuppressLint("NewApi")
    public static boolean canRequestPermission(final Context context, @NonNull final String permission) {
        boolean result = true;

        final SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        final Set<String> deniedPermissions = sharedPreferences.getStringSet(PREFERENCES_KEY_DENIED, null);

        if (deniedPermissions != null) {
            result = !deniedPermissions.contains(permission);
        }

        return result;
    }
}
