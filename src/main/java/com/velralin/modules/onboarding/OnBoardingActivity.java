/*
 * Hosts the onboarding screen in an activity and keeps, in a private preferences file, a flag
 * telling whether the user has already finished onboarding.
 */
package com.velralin.modules.onboarding;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class OnBoardingActivity extends ActivityFragment {
    private static final String PREFERENCES_NAME = "onboarding";
    private static final String PREFERENCES_KEY_SHOWN = "onboarding.shown";

    /**
     * Reads the flag with a default of false, so it stays false until setUserSawOnboarding has run
     * once.
     */
    public static boolean didUserSawOnboarding(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getBoolean(PREFERENCES_KEY_SHOWN, false);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    static void setUserSawOnboarding(Context context) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(PREFERENCES_KEY_SHOWN, true).apply();
    }

    @Override
    protected Fragment createFragment() {
        return OnBoardingFragmentImpl.newInstance();
    }
}
