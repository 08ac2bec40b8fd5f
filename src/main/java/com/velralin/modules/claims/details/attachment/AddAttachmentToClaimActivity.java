/*
 * Hosts the add-attachment screen for one claim. create packs the claim into the launching Intent,
 * and createFragment reads it back and hands it to the fragment. createFragment throws
 * IllegalArgumentException when the extra is missing, so the screen never opens without a claim.
 */
package com.velralin.modules.claims.details.attachment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.claims.data.ClaimBasic;
import com.velralin.modules.common.ActivityFragment;

public class AddAttachmentToClaimActivity extends ActivityFragment {

    public static Intent create(Context context, ClaimBasic claim) {
        Intent intent = new Intent(context, AddAttachmentToClaimActivity.class);
        intent.putExtra(EXTRA_KEY_CLAIM_BASIC, claim);
        return intent;
    }

    static final String EXTRA_KEY_CLAIM_BASIC = "claim.basic";


    @Override
    protected Fragment createFragment() {
        final ClaimBasic claimBasic = (ClaimBasic) getIntent().getSerializableExtra(EXTRA_KEY_CLAIM_BASIC);
        if (claimBasic == null) {
            throw new IllegalArgumentException("claim basic info is empty");
        }
        return AddAttachmentToClaimFragment.newInstance(claimBasic);
    }
}
