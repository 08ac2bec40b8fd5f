/*
 * Hosts the cost selection screen for one claim. open builds the launch intent with the claim id,
 * claim type and a create-action flag, and createFragment reads them back to build
 * CreateCostsSelectableFragment.
 */
package com.velralin.modules.claims.edit.cost;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class CostsSelectableActivity extends ActivityFragment {

    private static final String EXTRA_KEY_CLAIM_ID = "claim.id";
    private static final String EXTRA_KEY_CLAIM_TYPE = "claim.type";
    private static final String EXTRA_KEY_CLAIM_CREATE_ACTION = "claim.create.action";

    public static final int REQUEST_CODE_COSTS = 2;

    /**
     * Shorthand for the four-argument open, with the create-action flag set to false.
     */
    public static Intent open(Context context, int claimId, String claimType) {
        return open(context, claimId, claimType, false);
    }

    public static Intent open(Context context, int claimId, String claimType, boolean isClaimCreateAction) {
        Intent intent = new Intent(context, CostsSelectableActivity.class);
        intent.putExtra(EXTRA_KEY_CLAIM_ID, claimId);
        intent.putExtra(EXTRA_KEY_CLAIM_TYPE, claimType);
        intent.putExtra(EXTRA_KEY_CLAIM_CREATE_ACTION, isClaimCreateAction);

        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // The id defaults to 0 when the extra is missing. An intent not built by open, or one
        // built with a non-positive id, therefore fails here instead of loading an unknown claim.
        int claimId = getIntent().getIntExtra(EXTRA_KEY_CLAIM_ID, 0);
        if (claimId <= 0) {
            throw new IllegalArgumentException("claimId is empty");
        }

        return CreateCostsSelectableFragment.newInstance(claimId, getIntent().getStringExtra(EXTRA_KEY_CLAIM_TYPE), getIntent().getBooleanExtra(EXTRA_KEY_CLAIM_CREATE_ACTION, false));
    }

}
