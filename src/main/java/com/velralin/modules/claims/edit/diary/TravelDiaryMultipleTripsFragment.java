/*
 * Inflates a static screen through data binding and sends its action-bar back button to the host
 * activity's back handling; it keeps no state, and newInstance takes no arguments.
 */
package com.velralin.modules.claims.edit.diary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velralin.databinding.FragmentTravelDiaryMultipleTripsBinding;

public class TravelDiaryMultipleTripsFragment extends Fragment {

    public static TravelDiaryMultipleTripsFragment newInstance() {
        return new TravelDiaryMultipleTripsFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentTravelDiaryMultipleTripsBinding binding =
                FragmentTravelDiaryMultipleTripsBinding.inflate(inflater, container, false);
        // Binding to the view lifecycle owner stops bound LiveData from updating the views once
        // this fragment's view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.backButton
                .setOnClickListener(v -> requireActivity().onBackPressed());

        return binding.getRoot();
    }

}
