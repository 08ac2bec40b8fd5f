/*
 * Builds a launch intent that carries a ClaimApproval as a serializable extra. The same extra is
 * read back to create the approval fragment that the ActivityFragment base hosts.
 */
package com.velralin.modules.claims.details.approval;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.claims.details.approval.data.ClaimApproval;
import com.velralin.modules.common.ActivityFragment;

public class ClaimApprovalActivity extends ActivityFragment {

    private static final String EXTRA_KEY_CLAIM_APPROVAL = "claim.approval";

    public static Intent open(Context context, ClaimApproval approval) {
        Intent intent = new Intent(context, ClaimApprovalActivity.class);
        intent.putExtra(EXTRA_KEY_CLAIM_APPROVAL, approval);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // The cast depends on open having stored the extra; if the extra is missing, the fragment
        // receives null.
        return ClaimApprovalFragment.newInstance(
                (ClaimApproval) getIntent().getSerializableExtra(EXTRA_KEY_CLAIM_APPROVAL));
    }

}
