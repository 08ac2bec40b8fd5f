/*
 * Container screen for creating a new travel claim. It reads the travel type from its arguments,
 * titles the action bar for a foreign or domestic trip, and hosts the create form as a child
 * fragment. It creates the activity-scoped create view model with a factory, and the child form
 * later fetches that same instance from the activity, so this container's model must exist first.
 * Once the activity is created, it asks the model to refresh for the stored travel type.
 */
package com.velralin.modules.claims.edit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.modules.claims.details.data.TravelType;
import com.velralin.modules.claims.edit.basic.travel.TravelBasicInformationManager;
import com.velralin.network.DailyApiServiceHolder;

public class TravelClaimCreateBasicInformationContainerFragment
        extends BaseClaimBasicInformationContainerFragment<TravelBasicInformationManager, TravelClaimCreateBasicInformationViewModel> {

    private static final String ARGUMENTS_TRAVEL_TYPE = "travel.type";

    public static TravelClaimCreateBasicInformationContainerFragment newInstance(int travelType) {
        final Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENTS_TRAVEL_TYPE, travelType);
        TravelClaimCreateBasicInformationContainerFragment fragment = new TravelClaimCreateBasicInformationContainerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final int travelType = requireArguments().getInt(ARGUMENTS_TRAVEL_TYPE);
        // travel type 2 is a foreign trip
        getBinding().actionBar.setTitle(getString(travelType == TravelType.FOREIGN
                ? R.string.travel_claim_foreign_trip_title
                : R.string.travel_claim_domestic_trip_title));

        final String tag = TravelClaimCreateBasicInformationFragment.class.getSimpleName();
        // After recreation the child fragment manager restores the form under this tag, so it is
        // added only when absent, which avoids a second copy in the container.
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, TravelClaimCreateBasicInformationFragment.newInstance(), tag)
                    .commit();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final int travelType = requireArguments().getInt(ARGUMENTS_TRAVEL_TYPE);
        getViewModel().refresh(travelType);
    }

    @Override
    protected TravelClaimCreateBasicInformationViewModel createViewModel() {
        // The factory is used only when the activity holds no instance yet; later calls return the
        // existing model even if the arguments differ.
        return new ViewModelProvider(requireActivity(), new TravelClaimCreateBasicInformationViewModel.Factory(
                requireActivity().getApplication(),
                new TravelBasicInformationManager(requireContext(), DailyApiServiceHolder.getInstance()),
                requireArguments().getInt(ARGUMENTS_TRAVEL_TYPE)
        )).get(TravelClaimCreateBasicInformationViewModel.class);
    }
}
