/*
 * Permission flow for picking a file, which needs only the storage permission named by
 * StoragePermissionHelper. The check requests that permission, shows the settings snackbar when
 * PermissionsHelper marks it as no longer requestable, or opens a chooser over
 * IntentUtils.pickFileIntent once it is held. A granted result opens the chooser straight away,
 * and any other result shows a toast.
 */
package com.velralin.utils.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.utils.IntentUtils;

public class ExplorerPermissionHelper extends BasePermissionHelper {
    public ExplorerPermissionHelper(@NonNull final Fragment receivingFragment) {
        this(receivingFragment, null);
    }

    public ExplorerPermissionHelper(@NonNull final Activity receivingActivity) {
        this(receivingActivity, null);
    }

    public ExplorerPermissionHelper(@NonNull final Fragment receivingFragment, @Nullable final View snackbarView) {
        super(receivingFragment, snackbarView, PermissionsHelper.PERMISSIONS_REQUEST_EXTERNAL_STORAGE);
    }

    public ExplorerPermissionHelper(@NonNull final Activity receivingActivity, @Nullable final View snackbarView) {
        super(receivingActivity, snackbarView, PermissionsHelper.PERMISSIONS_REQUEST_EXTERNAL_STORAGE);
    }

    @Override
    protected void launchTargetActivity() {
        // The chooser's activity request code is 208 - 1 = 207, which differs from the permission
        // request code 208. The chooser title reuses the gallery option string.
        startActivityForResult(Intent.createChooser(IntentUtils.pickFileIntent(), context().getString(R.string.dialog_photo_option_gallery)), PermissionsHelper.PERMISSIONS_REQUEST_EXTERNAL_STORAGE - 1);
    }

    @Override
    protected void checkPermissionsInternal() {
        final Context context = context();
        final String permission = StoragePermissionHelper.getExternalStoragePermission();
        if (!PermissionsHelper.hasPermission(context, permission)) {
            final String[] needRequest = new String[]{permission};

            if (PermissionsHelper.canRequestPermission(context, permission)) {
                requestPermissions(needRequest);
            } else {
                showDeniedPermissionsSnackbar(R.string.permission_write_external_denied_prompt_action);
            }
        } else {
            launchTargetActivity();
        }
    }

    @Override
    protected void handlePermissionsRequestResult(@NonNull final String[] permissions,
                                                  @NonNull final int[] grantResults) {
        // An empty grantResults, as when the request is interrupted, counts as not granted and
        // leads to the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchTargetActivity();
        } else {
            showToast(R.string.permission_write_external_required);
        }
    }
}
