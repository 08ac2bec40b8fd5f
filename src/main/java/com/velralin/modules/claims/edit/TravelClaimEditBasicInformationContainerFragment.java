/*
 * Container screen for editing an existing travel claim's basic information. The caller passes the
 * claim id, the travel type, whether the travel type may be changed and the current data, all
 * stored in the arguments. The container builds the activity-scoped edit view model from them,
 * hosts the edit form as a child fragment, and hands the stored data to the model once the
 * activity is created. The action bar shows a close icon and the edit title.
 */
package com.velralin.modules.claims.edit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.modules.claims.details.data.TravelBasicInformation;
import com.velralin.modules.claims.edit.basic.travel.TravelBasicInformationManager;
import com.velralin.network.DailyApiServiceHolder;

public class TravelClaimEditBasicInformationContainerFragment
        extends BaseClaimBasicInformationContainerFragment<TravelBasicInformationManager, TravelClaimEditBasicInformationViewModel> {

    /**
     * Public, unlike the other keys, so code outside this class can use it to read the claim id
     * from these arguments.
     */
    public static final String ARGUMENTS_CLAIM_ID = "claim.id";
    private static final String ARGUMENTS_DATA = "data";
    private static final String ARGUMENTS_TRAVEL_TYPE = "travel.type";
    private static final String ARGUMENTS_IS_TRAVEL_TYPE_EDITABLE = "is.travel.type.editable";

    public static TravelClaimEditBasicInformationContainerFragment newInstance(
            int claimId, int travelType, boolean isTravelTypeEditable,
            TravelBasicInformation basicInformation) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENTS_DATA, basicInformation);
        arguments.putInt(ARGUMENTS_CLAIM_ID, claimId);
        arguments.putBoolean(ARGUMENTS_IS_TRAVEL_TYPE_EDITABLE, isTravelTypeEditable);
        arguments.putInt(ARGUMENTS_TRAVEL_TYPE, travelType);
        TravelClaimEditBasicInformationContainerFragment fragment = new TravelClaimEditBasicInformationContainerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Added only when no fragment with this tag exists, since after recreation the child
        // manager restores the form itself; the editable flag reaches the form only through this
        // first creation.
        if (getChildFragmentManager().findFragmentByTag(TravelClaimEditBasicInformationFragment.class.getSimpleName()) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container,
                            TravelClaimEditBasicInformationFragment.newInstance(requireArguments().getBoolean(ARGUMENTS_IS_TRAVEL_TYPE_EDITABLE)),
                            TravelClaimEditBasicInformationFragment.class.getSimpleName())
                    .commit();
        }

        getBinding().actionBar.backButton.setImageResource(R.drawable.ic_close_blue_24dp);
        getBinding().actionBar.setTitle(getString(R.string.claim_edit_basic_information_title));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TravelBasicInformation basicInformation = (TravelBasicInformation) requireArguments().getSerializable(ARGUMENTS_DATA);
        // Runs on every activity creation, so the data from the arguments is written to the model
        // again after each recreation.
        getViewModel().setBasicInformation(basicInformation);
    }

    @Override
    protected TravelClaimEditBasicInformationViewModel createViewModel() {
        final int claimId = requireArguments().getInt(ARGUMENTS_CLAIM_ID);
        final int travelType = requireArguments().getInt(ARGUMENTS_TRAVEL_TYPE);
        // The factory is used only when the activity has no instance yet; a later container gets
        // the existing model whatever its own claim id.
        return new ViewModelProvider(requireActivity(), new TravelClaimEditBasicInformationViewModel.Factory(
                requireActivity().getApplication(),
                claimId, travelType,
                new TravelBasicInformationManager(requireContext(), DailyApiServiceHolder.getInstance())
        )).get(TravelClaimEditBasicInformationViewModel.class);
    }
}
