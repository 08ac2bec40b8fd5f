/*
 * Lightweight storage permission check for callers that only need a success signal.
 * checkPermission runs the callback if the version-appropriate permission is held and requests it
 * otherwise. handlePermissionsRequestResult runs the same callback when the matching result grants
 * it. getExternalStoragePermission also supplies the permission name to the other helpers. Denials
 * are dropped silently and nothing is persisted.
 */
package com.velralin.utils.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class StoragePermissionHelper {
    private final Context mContext;

    @NonNull
    private final RequestPermissionsFunction mRequestPermissions;

    public StoragePermissionHelper(@NonNull final Fragment receivingFragment) {
        mContext = receivingFragment.getContext();

        // Below API 23 the host has no requestPermissions, so DEFAULT does nothing.
        // checkPermission never reaches it there, because install-time grants make hasPermission
        // true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mRequestPermissions = RequestPermissionsFunction.DEFAULT;
        } else {
            mRequestPermissions = receivingFragment::requestPermissions;
        }
    }

    public StoragePermissionHelper(@NonNull final Activity receivingActivity) {
        mContext = receivingActivity;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mRequestPermissions = RequestPermissionsFunction.DEFAULT;
        } else {
            mRequestPermissions = receivingActivity::requestPermissions;
        }
    }

    public static boolean hasPermission(final Context context, @NonNull final String permission) {
        return (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
    }

    @NonNull
    public static String getExternalStoragePermission() {
        // API 29 and above use READ_EXTERNAL_STORAGE and earlier versions use
        // WRITE_EXTERNAL_STORAGE, so an API 28 device gets WRITE.
        return Build.VERSION.SDK_INT < 29 ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public void checkPermission(@NonNull final RequestPermissionGrantedFunction requestPermission) {
        if (hasPermission(mContext, getExternalStoragePermission())) {
            requestPermission.success();
        } else {
            // The result comes back to the host, which has to pass it to
            // handlePermissionsRequestResult with a callback for success to be signalled.
            mRequestPermissions.requestPermissions(new String[]{getExternalStoragePermission()}, PermissionsHelper.PERMISSIONS_REQUEST_EXTERNAL_STORAGE);
        }
    }

    public void handlePermissionsRequestResult(final int requestCode,
                                               @NonNull final int[] grantResults,
                                               @NonNull final RequestPermissionGrantedFunction requestPermission) {
        // Other request codes, denials and empty results leave the callback uncalled.
        if (requestCode == PermissionsHelper.PERMISSIONS_REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestPermission.success();
            }
        }
    }

    @FunctionalInterface
    public interface RequestPermissionsFunction {
        RequestPermissionsFunction DEFAULT = (permissions, requestCode) -> {
        };

        @RequiresApi(api = Build.VERSION_CODES.M)
        void requestPermissions(@NonNull String[] permissions, int requestCode);
    }

    @FunctionalInterface
    public interface RequestPermissionGrantedFunction {
        void success();
    }
}
