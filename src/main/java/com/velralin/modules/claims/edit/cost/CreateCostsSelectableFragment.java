/*
 * Concrete selectable-costs screen: newInstance adds a create-action flag to the base arguments,
 * and provideViewModel supplies a fragment-scoped CostsSelectableViewModel. The submit button
 * allocates the selected costs and then finishes the activity with RESULT_OK.
 */
package com.velralin.modules.claims.edit.cost;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.network.DailyApiServiceHolder;

public class CreateCostsSelectableFragment extends CostsSelectableFragment<CostsSelectableViewModel> {

    private static final String ARGUMENTS_CLAIM_CREATE_ACTION = "claim.create.action";

    public static CreateCostsSelectableFragment newInstance(int claimId, String claimType, boolean claimCreateAction) {
        CreateCostsSelectableFragment fragment = new CreateCostsSelectableFragment();
        Bundle args = createArguments(claimId, claimType);
        args.putBoolean(ARGUMENTS_CLAIM_CREATE_ACTION, claimCreateAction);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().submitButton.setOnClickListener(v -> {
            // With nothing selected there is nothing to allocate, so the screen closes right away.
            if (getViewModel().getSelectedItemCount() > 0) {
                getViewModel().allocate(this::onSuccess);
            } else {
                onSuccess();
            }
        });
        // Only a travel claim opened with the create-action flag gets the blue back icon.
        if ("travel".equals(getClaimType()) && requireArguments().getBoolean(ARGUMENTS_CLAIM_CREATE_ACTION)) {
            getBinding().actionBar.setBackButtonIcon(R.drawable.ic_back_blue_tint);
        }
    }

    @Override
    protected CostsSelectableViewModel provideViewModel() {
        // ViewModelProviders returns the view model already stored for this fragment when one
        // exists, so the factory and the new CostsManager only matter on first creation.
        return ViewModelProviders.of(this,
                new CostsSelectableViewModel.Factory(
                        requireActivity().getApplication(),
                        new CostsManager(requireActivity(), DailyApiServiceHolder.getInstance()),
                        getClaimId())
        ).get(CostsSelectableViewModel.class);
    }

    private void onSuccess() {
        Activity activity = getActivity();
        // Does nothing when the fragment is detached or the activity is already finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
