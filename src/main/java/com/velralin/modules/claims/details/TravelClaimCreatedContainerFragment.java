package com.velralin.modules.claims.details;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class TravelClaimCreatedContainerFragment extends TravelClaimContainerFragment {

    public static TravelClaimCreatedContainerFragment newInstance(int claimId) {
        TravelClaimCreatedContainerFragment fragment = new TravelClaimCreatedContainerFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENTS_KEY_CLAIM_ID, claimId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Raises the flag on first creation before observing, then clears it once the message is
        // shown. This keeps the snackbar from reappearing when the view is recreated.
        if (savedInstanceState == null) {
            getViewModel().updateClaimCreatedAction(true);
        }
        getViewModel().getClaimCreatedMessage().observe(getViewLifecycleOwner(), s -> {
            if (s != null) {
                showSnackbar(s);
                getViewModel().updateClaimCreatedAction(false);
            }
        });
    }
}
