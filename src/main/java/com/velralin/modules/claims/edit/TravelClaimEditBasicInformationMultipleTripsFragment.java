/*
 * Shows a screen whose only wired control is the back button, which passes to the activity's back
 * handling. The claim hub opens it instead of the basic-information editor when the claim has more
 * than one trip. It takes no arguments.
 */
package com.velralin.modules.claims.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velralin.databinding.FragmentTravelBasicMultipleTripsBinding;

public class TravelClaimEditBasicInformationMultipleTripsFragment extends Fragment {

    public static TravelClaimEditBasicInformationMultipleTripsFragment newInstance() {
        final TravelClaimEditBasicInformationMultipleTripsFragment fragment = new TravelClaimEditBasicInformationMultipleTripsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTravelBasicMultipleTripsBinding binding = FragmentTravelBasicMultipleTripsBinding.inflate(inflater, container, false);
        // Binding to the view lifecycle stops any LiveData in the layout from updating once this
        // view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.backButton.setOnClickListener(view -> requireActivity().onBackPressed());

        return binding.getRoot();
    }
}
