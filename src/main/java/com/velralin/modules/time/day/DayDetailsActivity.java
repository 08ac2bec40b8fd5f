/*
 * Builds the launch intent that carries a day's timestamp as an extra, then hosts a day-details
 * fragment created from that timestamp.
 */
package com.velralin.modules.time.day;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class DayDetailsActivity extends ActivityFragment {
    private static final String EXTRA_KEY_DATE = "date";

    public static Intent view(Context context, long date) {
        Intent intent = new Intent(context, DayDetailsActivity.class);
        intent.putExtra(EXTRA_KEY_DATE, date);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // A missing extra reads as 0, which is passed on unchanged.
        return DayDetailsFragment.newInstance(getIntent().getLongExtra(EXTRA_KEY_DATE, 0));
    }
}
