/*
 * Supplies AboutAppFragment to ActivityFragment through createFragment, so this activity shows the
 * about screen.
 */
package com.velralin.modules.profile;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class AboutAppActivity extends ActivityFragment {

    @Override
    protected Fragment createFragment() {
        return AboutAppFragment.newInstance();
    }

}
