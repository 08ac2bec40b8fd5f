/*
 * Starts the claim-creation flow from an intent with no extras, hosting the claim-type selector as
 * its single initial fragment.
 */
package com.velralin.modules.claims.edit;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class CreateClaimActivity extends ActivityFragment {
    public static Intent create(Context context) {
        return new Intent(context, CreateClaimActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        return ClaimTypeSelectableFragment.newInstance();
    }
}
