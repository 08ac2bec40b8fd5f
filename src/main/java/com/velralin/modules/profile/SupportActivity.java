/*
 * Supplies SupportFragment to ActivityFragment through createFragment, so this activity shows the
 * support screen.
 */
package com.velralin.modules.profile;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class SupportActivity extends ActivityFragment {

    @Override
    protected Fragment createFragment() {
        return SupportFragment.newInstance();
    }

}
