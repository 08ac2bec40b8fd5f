/*
 * Hosts CropAvatarFragment as a standalone screen. Callers build the launch intent with open,
 * which stores the image Uri string as an extra, and createFragment reads that extra back and
 * hands it to the fragment.
 */
package com.velralin.modules.profile.edit;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class CropAvatarActivity extends ActivityFragment {
    private static final String EXTRA_IMAGE_URI = "image.uri";

    public static Intent open(Context context, String uri) {
        final Intent intent = new Intent(context, CropAvatarActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, uri);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        return CropAvatarFragment.newInstance(getIntent().getStringExtra(EXTRA_IMAGE_URI));
    }
}
