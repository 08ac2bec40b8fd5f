/*
 * Permission flow for opening the camera screen, which needs camera access plus the
 * version-appropriate external storage permission. The check sorts each missing permission into
 * one that can be requested now or one the user must grant in settings. It then requests, shows a
 * settings snackbar, or launches CameraActivity, in that priority. When the result arrives, a
 * denial produces a toast for the first denied permission. If nothing was denied, the same check
 * reruns with toast callbacks, so any remaining gaps are reported instead of requested again.
 */
package com.velralin.utils.permissions;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.camera.CameraActivity;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.utils.ArrayUtils;

public class CameraPermissionsHelper extends BasePermissionHelper {

    /**
     * Chooses the message from the first permission passed only; with both blocked, camera wins
     * because it holds slot 0.
     */
    private final Callback<String[]> mSnackbarCallback = permissions -> {
        switch (permissions[0]) {
            case Manifest.permission.CAMERA:
                showDeniedPermissionsSnackbar(R.string.permission_camera_denied_prompt_action);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                showDeniedPermissionsSnackbar(R.string.permission_write_external_denied_prompt_action);
                break;
        }
    };

    /**
     * Serves both the request and settings cases after a result, so neither path prompts again.
     */
    private final Callback<String[]> mToastCallback = permissions -> {
        switch (permissions[0]) {
            case Manifest.permission.CAMERA:
                showToast(R.string.permission_camera_required);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                showToast(R.string.permission_write_external_required);
                break;
        }
    };

    public CameraPermissionsHelper(@NonNull final Activity receivingActivity, @Nullable final View snackbarView) {
        super(receivingActivity, snackbarView, PermissionsHelper.PERMISSIONS_REQUEST_CAMERA);
    }

    public CameraPermissionsHelper(@NonNull final Fragment receivingFragment, @Nullable final View snackbarView) {
        super(receivingFragment, snackbarView, PermissionsHelper.PERMISSIONS_REQUEST_CAMERA);
    }

    public CameraPermissionsHelper(@NonNull final Fragment receivingFragment) {
        this(receivingFragment, null);
    }

    public CameraPermissionsHelper(@NonNull final Activity receivingActivity) {
        this(receivingActivity, null);
    }

    @Override
    protected void launchTargetActivity() {
        // The camera launch reuses 206 as its activity request code; activity results and
        // permission results arrive through separate host callbacks.
        startActivityForResult(CameraActivity.open(context(), false), PermissionsHelper.PERMISSIONS_REQUEST_CAMERA);
    }

    /**
     * requestPermissions needs API 23. This method is reached only through checkPermissions, which
     * launches directly below that level.
     */
    @SuppressLint("NewApi")
    @Override
    protected void checkPermissionsInternal() {
        checkPermissionsInternal(this::requestPermissions, mSnackbarCallback, this::launchTargetActivity);
    }

    private void checkPermissionsInternal(final Callback<String[]> requestCallback,
                                                            final Callback<String[]> settingsCallback,
                                                            final Function successCallback) {
        // Camera goes in slot 0 and storage in slot 1. A slot stays null when that permission is
        // held or has been sorted into the other array.
        final String[] needRequest = new String[2];
        final String[] needRequestInSettings = new String[2];

        final Context context = context();

        sortPermission(context, needRequest, needRequestInSettings, Manifest.permission.CAMERA, 0);
        sortPermission(context, needRequest, needRequestInSettings, StoragePermissionHelper.getExternalStoragePermission(), 1);

        // Requestable permissions take priority, so a blocked one waits for a later check. For
        // example, camera held and storage blocked gives needRequest all null and
        // needRequestInSettings [null, storage], and the storage snackbar is shown.
        if (!ArrayUtils.isAllNulls(needRequest)) {
            requestCallback.call(ArrayUtils.nonNullValues(needRequest));
        } else if (!ArrayUtils.isAllNulls(needRequestInSettings)) {
            settingsCallback.call(ArrayUtils.nonNullValues(needRequestInSettings));
        } else {
            successCallback.call();
        }
    }

    @Override
    protected void handlePermissionsRequestResult(@NonNull final String[] permissions,
                                                  @NonNull final int[] grantResults) {
        // Only the first denied entry decides the toast; grantResults is read at the same index as
        // permissions.
        @Nullable String denied = null;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                denied = permissions[i];
                break;
            }
        }

        if (denied == null) {
            // Function.DUMB takes the place of launchTargetActivity as the success step, so this
            // recheck does not call launchTargetActivity.
            checkPermissionsInternal(mToastCallback, mToastCallback, Function.DUMB);
            return;
        }

        switch (denied) {
            case Manifest.permission.CAMERA:
                showToast(R.string.permission_camera_denied);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                showToast(R.string.permission_write_external_denied);
                break;
        }
    }

    private static void sortPermission(final Context context,
                                       final String needRequest[], final String needRequestInSettings[],
                                       final String permission, final int arrayIndex) {
        // A permission that is not held and not in the persisted denied set is requestable;
        // otherwise it belongs in settings.
        if (!PermissionsHelper.hasPermission(context, permission)) {
            if (PermissionsHelper.canRequestPermission(context, permission)) {
                needRequest[arrayIndex] = permission;
            } else {
                needRequestInSettings[arrayIndex] = permission;
            }
        }
    }
}
