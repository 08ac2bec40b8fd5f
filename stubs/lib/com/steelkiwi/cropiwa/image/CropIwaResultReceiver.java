// Stand-in for CropIwa's CropIwaResultReceiver (com.steelkiwi:cropiwa, not served): the crop view
// broadcasts each saved crop (or its failure) in the app; a screen registers one of these to hear
// of it.
package com.steelkiwi.cropiwa.image;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CropIwaResultReceiver extends BroadcastReceiver {
    private static final String ACTION_CROP_COMPLETED = "cropIwa_action_crop_completed";
    private static final String EXTRA_ERROR = "extra_error";
    private static final String EXTRA_URI = "extra_uri";

    private Listener mListener;

    public static void onCropCompleted(@NonNull Context context, @NonNull Uri croppedImageUri) {
        Intent intent = new Intent(ACTION_CROP_COMPLETED);
        intent.putExtra(EXTRA_URI, croppedImageUri);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void onCropFailed(@NonNull Context context, @NonNull Throwable e) {
        Intent intent = new Intent(ACTION_CROP_COMPLETED);
        intent.putExtra(EXTRA_ERROR, e);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (mListener == null || extras == null) {
            return;
        }
        if (extras.containsKey(EXTRA_ERROR)) {
            mListener.onCropFailed((Throwable) extras.getSerializable(EXTRA_ERROR));
        } else if (extras.containsKey(EXTRA_URI)) {
            mListener.onCropSuccess(extras.getParcelable(EXTRA_URI));
        }
    }

    public void register(@NonNull Context context) {
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(this, new IntentFilter(ACTION_CROP_COMPLETED));
    }

    public void unregister(@NonNull Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onCropSuccess(Uri croppedUri);

        void onCropFailed(Throwable e);
    }
}
