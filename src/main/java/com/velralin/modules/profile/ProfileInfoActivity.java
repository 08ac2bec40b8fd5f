/*
 * Supplies ProfileInfoFragment to ActivityFragment through createFragment, so this activity shows
 * the profile details screen.
 */
package com.velralin.modules.profile;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class ProfileInfoActivity extends ActivityFragment {

    @Override
    protected Fragment createFragment() {
        return ProfileInfoFragment.newInstance();
    }

}
