/*
 * Hosts a ProfileFragment for one person: open builds the launching Intent with the person id as
 * an extra, and createFragment reads that extra back to build the fragment.
 */
package com.velralin.modules.people.profile;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class ProfileActivity extends ActivityFragment {

    private static final String EXTRA_KEY_PERSON_ID = "person.id";

    public static Intent open(@NonNull Context context, @NonNull String personId) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(EXTRA_KEY_PERSON_ID, personId);
        return intent;
    }

    @NonNull
    @Override
    protected Fragment createFragment() {
        // The id is passed on unchecked here; ProfileFragment asserts that it is non-null.
        String personId = getIntent().getStringExtra(EXTRA_KEY_PERSON_ID);
        return ProfileFragment.newInstance(personId);
    }
}
