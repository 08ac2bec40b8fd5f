/*
 * Container for editing an existing expense claim's basic information. It takes the claim id and
 * current BasicInformation as arguments and builds an activity-scoped edit view model for that
 * claim id. It hands that view model the information and adds
 * ExpenseClaimEditBasicInformationFragment as its child form. The back button shows a close icon,
 * and the title is set on each view creation.
 */
package com.velralin.modules.claims.edit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.edit.basic.BasicInformationManager;
import com.velralin.network.DailyApiServiceHolder;

public class ExpenseClaimEditBasicInformationContainerFragment extends BaseClaimBasicInformationContainerFragment<BasicInformationManager, ExpenseClaimEditBasicInformationViewModel> {
    /**
     * Public key, so the claim id can be read with the same constant outside this class.
     */
    public static final String ARGUMENTS_CLAIM_ID = "claim.id";

    private static final String ARGUMENTS_DATA = "data";

    public ExpenseClaimEditBasicInformationContainerFragment() {
    }

    public static ExpenseClaimEditBasicInformationContainerFragment newInstance(int claimId, BasicInformation basicInformation) {

        Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENTS_DATA, basicInformation);
        arguments.putInt(ARGUMENTS_CLAIM_ID, claimId);

        ExpenseClaimEditBasicInformationContainerFragment fragment = new ExpenseClaimEditBasicInformationContainerFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().actionBar.backButton.setImageResource(R.drawable.ic_close_blue_24dp);

        // The same tag is used for lookup and for add, so the check works even though the added
        // fragment is the edit form.
        String simpleName = ExpenseClaimCreateBasicInformationFragment.class.getSimpleName();

        if (getChildFragmentManager().findFragmentByTag(simpleName) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.container, ExpenseClaimEditBasicInformationFragment.newInstance(), simpleName).commit();
        }

        getBinding().actionBar.setTitle(getString(R.string.claim_edit_basic_information_title));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs on every onActivityCreated, including after recreation, so the view model receives
        // the argument value each time. The value is not null-checked here.
        BasicInformation basicInformation = (BasicInformation) requireArguments().getSerializable(ARGUMENTS_DATA);
        getViewModel().setBasicInformation(basicInformation);
    }

    @Override
    protected ExpenseClaimEditBasicInformationViewModel createViewModel() {
        // getInt returns 0 if newInstance was bypassed and no id was stored.
        int claimId = requireArguments().getInt(ARGUMENTS_CLAIM_ID);
        // Activity-scoped: the factory's claim id applies only when the activity has no instance
        // yet. A later container in the same activity gets the existing instance with its original
        // claim id.
        return new ViewModelProvider(requireActivity(), new ExpenseClaimEditBasicInformationViewModel.Factory(requireActivity().getApplication(), claimId, new BasicInformationManager(requireContext(), DailyApiServiceHolder.getInstance()))).get(ExpenseClaimEditBasicInformationViewModel.class);
    }
}
