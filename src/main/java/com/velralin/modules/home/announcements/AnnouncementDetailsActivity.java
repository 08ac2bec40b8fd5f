/*
 * Hosts the announcement details screen: open builds an Intent carrying the announcement id as an
 * extra, and createFragment reads that extra back to build the details fragment.
 */
package com.velralin.modules.home.announcements;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;
import com.velralin.utils.AssertionUtils;

public class AnnouncementDetailsActivity extends ActivityFragment {
    private static final String ANNOUNCEMENT_ID = "announcement.id";

    @Override
    protected Fragment createFragment() {
        return AnnouncementDetailsFragment.newInstance(
                AssertionUtils.assertNonNull(getIntent().getStringExtra(ANNOUNCEMENT_ID)));
    }

    /**
     * Callers start the returned Intent; the extra key must match the one createFragment reads.
     */
    public static Intent open(String id, Context context) {
        Intent intent = new Intent(context, AnnouncementDetailsActivity.class);
        intent.putExtra(ANNOUNCEMENT_ID, id);
        return intent;
    }
}
