/*
 * Variant of the claim container for a claim that has just been created: it shows the creation
 * message once as a snackbar.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class ExpenseClaimCreatedContainerFragment extends ExpenseClaimContainerFragment {

    /**
     * Returns the base type but builds this subclass, with no postings-edit flag.
     */
    public static ExpenseClaimContainerFragment newInstance(int id) {
        ExpenseClaimContainerFragment fragment = new ExpenseClaimCreatedContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENTS_KEY_CLAIM_ID, id);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null saved state means this is the first creation, so the message is shown only then
        // and not again after a configuration change.
        if (savedInstanceState == null) {
            getViewModel().updateClaimCreatedAction(true);
        }
        // After showing the message, the flag is reset to false, which stops the snackbar from
        // reappearing.
        getViewModel().getClaimCreatedMessage().observe(getViewLifecycleOwner(), claimCreateMessage -> {
            if (claimCreateMessage != null) {
                showSnackbar(claimCreateMessage);
                getViewModel().updateClaimCreatedAction(false);
            }
        });
    }
}
