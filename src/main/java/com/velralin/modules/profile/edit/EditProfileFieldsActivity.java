/*
 * Hosts EditProfileFieldsFragment, reading the section type and the profile field list from the
 * launch intent that EditProfileFragment builds in editFields.
 */
package com.velralin.modules.profile.edit;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

import java.util.ArrayList;

public class EditProfileFieldsActivity extends ActivityFragment {

    static final String TYPE = "type";
    static final String FIELD_PERMISSIONS = "field_permissions";

    @Override
    protected Fragment createFragment() {
        final Intent intent = getIntent();
        // The list may be null if the extra is absent, and a missing type falls back to 0.
        final ArrayList<ProfileField> profileFields = intent.getParcelableArrayListExtra(FIELD_PERMISSIONS);

        return EditProfileFieldsFragment.newInstance(
                intent.getIntExtra(TYPE, 0),
                profileFields
        );
    }
}
