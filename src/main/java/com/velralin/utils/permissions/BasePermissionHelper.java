/*
 * Shared base for helpers that ask for runtime permissions and then open a target screen, hosted
 * by either a Fragment or an Activity. The constructors capture the host's context, a view to
 * anchor snackbars, and method references for starting activities and requesting permissions, so
 * subclasses work only through this class. Callers start the flow with checkPermissions and
 * forward the host's permission results to handlePermissionsRequestResult. Subclasses supply the
 * check, the result handling and launchTargetActivity, and build them from requestPermissions,
 * startActivityForResult and the snackbar and toast helpers.
 */
package com.velralin.utils.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.utils.IntentUtils;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

abstract class BasePermissionHelper {

    private final Context mContext;
    private final View mSnackbarView;
    private final int mPermissionsRequestCode;

    private final ActivityStarter mActivityStarter;
    private final PermissionsRequestExecutor mPermissionsRequestExecutor;

    BasePermissionHelper(@NonNull final Fragment fragment,
                         @Nullable final View snackbarView,
                         final int permissionsRequestCode) {
        mPermissionsRequestCode = permissionsRequestCode;

        // Context and view are read once here, so the helper should be created while the fragment
        // is attached and, for the default snackbar anchor, after its view exists.
        mContext = fragment.getContext();
        mSnackbarView = snackbarView != null ? snackbarView : fragment.getView();

        mActivityStarter = fragment::startActivityForResult;

        // requestPermissions exists only from API 23, so older versions get the no-op DUMB
        // executor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mPermissionsRequestExecutor = PermissionsRequestExecutor.DUMB;
        } else {
            mPermissionsRequestExecutor = fragment::requestPermissions;
        }
    }

    BasePermissionHelper(@NonNull final Activity receivingActivity,
                         @Nullable final View snackbarView,
                         final int permissionsRequestCode) {
        mPermissionsRequestCode = permissionsRequestCode;

        mContext = receivingActivity;
        // Without an explicit view, the snackbar anchors to the activity's content root.
        mSnackbarView = snackbarView != null ? snackbarView :
                receivingActivity.findViewById(android.R.id.content);

        mActivityStarter = receivingActivity::startActivityForResult;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mPermissionsRequestExecutor = PermissionsRequestExecutor.DUMB;
        } else {
            mPermissionsRequestExecutor = receivingActivity::requestPermissions;
        }
    }

    public void checkPermissions() {
        // Below API 23, permissions are granted at install, so the target opens straight away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            launchTargetActivity();
        } else {
            checkPermissionsInternal();
        }
    }

    public void handlePermissionsRequestResult(final int requestCode,
                                               @NonNull final String[] permissions,
                                               @NonNull final int[] grantResults) {
        // Results with other request codes are ignored, so a host can forward every permission
        // result here.
        if (requestCode != mPermissionsRequestCode) return;

        handlePermissionsRequestResult(permissions, grantResults);
    }

    protected abstract void launchTargetActivity();

    protected abstract void checkPermissionsInternal();

    protected abstract void handlePermissionsRequestResult(@NonNull final String[] permissions,
                                                           @NonNull final int[] grantResults);

    @RequiresApi(api = Build.VERSION_CODES.M)
    void requestPermissions(@NonNull final String[] permissions) {
        mPermissionsRequestExecutor.requestPermissions(permissions, mPermissionsRequestCode);
    }

    protected void startActivityForResult(final Intent intent, final int requestCode) {
        mActivityStarter.startActivityForResult(intent, requestCode);
    }

    /**
     * Long snackbar whose action opens the IntentUtils.settingsIntent screen. This is the route
     * used when a permission can no longer be requested in-app.
     */
    void showDeniedPermissionsSnackbar(final @StringRes int messageResid) {
        SnackbarHelper.getInstance()
                .make(mSnackbarView,
                        messageResid,
                        Snackbar.LENGTH_LONG)
                .setAction(R.string.button_open,
                        view -> mContext.startActivity(IntentUtils.settingsIntent(mContext)))
                .setMaxLines(5)
                .show();
    }

    void showToast(final @StringRes int messageResid) {
        Toast.makeText(mContext, messageResid, Toast.LENGTH_LONG).show();
    }

    protected final Context context() {
        return mContext;
    }

    private interface PermissionsRequestExecutor {
        PermissionsRequestExecutor DUMB = (permissions, requestCode) -> {
        };

        @RequiresApi(api = Build.VERSION_CODES.M)
        void requestPermissions(@NonNull String[] permissions, int requestCode);
    }

    private interface ActivityStarter {
        void startActivityForResult(Intent intent, int requestCode);
    }
}
