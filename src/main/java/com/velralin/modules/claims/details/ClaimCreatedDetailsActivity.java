/*
 * Opens the details of a newly created claim, choosing the created-claim container fragment for
 * the expense or travel type while reusing the parent activity's intent extras and view models.
 */
package com.velralin.modules.claims.details;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ClaimCreatedDetailsActivity extends ClaimDetailsActivity {

    public static Intent open(Context context, int claimId, String claimType) {
        return createIntent(context, ClaimCreatedDetailsActivity.class, claimId, claimType);
    }

    @Override
    protected Fragment createFragment() {
        int claimId = getClaimId();
        String claimType = getClaimType();
        // Unlike the parent, no postings edit flag is read, and any other type throws.
        switch (claimType) {
            case "expense":
                return ExpenseClaimCreatedContainerFragment.newInstance(claimId);
            case "travel":
                return TravelClaimCreatedContainerFragment.newInstance(claimId);
            default:
                throw new IllegalArgumentException();
        }
    }
}
