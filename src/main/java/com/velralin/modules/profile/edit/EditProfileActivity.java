/*
 * Hosts EditProfileFragment as the whole content of the edit-profile screen.
 */
package com.velralin.modules.profile.edit;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class EditProfileActivity extends ActivityFragment {
    @Override
    protected Fragment createFragment() {
        return EditProfileFragment.newInstance();
    }
}
