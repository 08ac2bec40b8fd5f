package com.velralin.modules.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class IncompatibleVersionActivity extends ActivityFragment {

    @Override
    protected Fragment createFragment() {
        return IncompatibleVersionFragment.newInstance();
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, IncompatibleVersionActivity.class);
        // Starts in a new task and clears the existing one, so Back cannot return to earlier
        // screens. This also allows starting from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

}
