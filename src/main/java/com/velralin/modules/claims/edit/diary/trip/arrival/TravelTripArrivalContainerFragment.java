/*
 * Hosts the trip-arrival screen. It inflates a container layout with an action bar whose close
 * icon triggers the activity's back handling, then places a TravelTripArrivalFragment in its
 * container, passing on the serialized trip arrival model it received as an argument.
 */
package com.velralin.modules.claims.edit.diary.trip.arrival;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarContainerBinding;
import com.velralin.modules.claims.edit.diary.trip.arrival.data.TripArrivalModel;
import com.velralin.utils.AssertionUtils;

public class TravelTripArrivalContainerFragment extends Fragment {

    /**
     * Uses the same key string as TravelTripArrivalFragment, though each fragment reads only its
     * own arguments bundle.
     */
    private static final String ARGUMENTS_TRIP_ARRIVAL = "travel.trip.arrival";

    public static TravelTripArrivalContainerFragment newInstance(TripArrivalModel tripArrivalModel) {
        TravelTripArrivalContainerFragment fragment = new TravelTripArrivalContainerFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENTS_TRIP_ARRIVAL, tripArrivalModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActionbarContainerBinding binding = FragmentActionbarContainerBinding.inflate(inflater, container, false);
        // The binding follows the view lifecycle rather than the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.actionBar.setTitle(getString(R.string.travel_trip_arrival_to_country_title));
        binding.actionBar.backButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_blue_24dp));
        binding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        String simpleName = TravelTripArrivalFragment.class.getSimpleName();
        // The child is looked up by its class simple name, so a re-created view whose child
        // fragment manager has already restored the child does not get a second copy.
        if (getChildFragmentManager().findFragmentByTag(simpleName) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, TravelTripArrivalFragment.newInstance((TripArrivalModel) AssertionUtils.assertNonNull(requireArguments().getSerializable(ARGUMENTS_TRIP_ARRIVAL))), simpleName)
                    .commit();
        }
        return binding.getRoot();
    }
}
