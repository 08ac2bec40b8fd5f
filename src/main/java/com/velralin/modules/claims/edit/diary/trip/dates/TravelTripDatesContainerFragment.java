/*
 * Hosts the trip-date editor inside an action-bar layout. newInstance stores a claim id and a
 * serialized TripDatesModel in the arguments. onCreateView titles the bar, gives its back button a
 * close icon that runs the activity's back handling, and adds a TravelTripDatesFragment into
 * R.id.container with the same two values. The child is looked up by tag first, so a view
 * re-creation that finds the child already restored does not stack a second editor on top of it.
 */
package com.velralin.modules.claims.edit.diary.trip.dates;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarContainerBinding;
import com.velralin.modules.claims.edit.diary.trip.dates.data.TripDatesModel;
import com.velralin.utils.AssertionUtils;

public class TravelTripDatesContainerFragment extends Fragment {

    /**
     * These keys only address this fragment's own Bundle; the child fragment keeps its own copies
     * of the same strings.
     */
    private static final String ARGUMENTS_CLAIM_ID = "travel.trip.claim.id";
    private static final String ARGUMENTS_TRIP_DATE = "travel.trip.date";

    /**
     * Values go into the arguments Bundle rather than fields so they are still available when the
     * framework re-creates the fragment.
     */
    public static TravelTripDatesContainerFragment newInstance(final int claimId, final TripDatesModel tripDates) {
        final TravelTripDatesContainerFragment fragment = new TravelTripDatesContainerFragment();

        final Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENTS_CLAIM_ID, claimId);
        bundle.putSerializable(ARGUMENTS_TRIP_DATE, tripDates);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned root view itself.
        @NonNull final FragmentActionbarContainerBinding binding = FragmentActionbarContainerBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.setTitle(getString(R.string.travel_trip_edit_dates_title));
        binding.actionBar.backButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_blue_24dp));
        binding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());

        @NonNull final String tag = TravelTripDatesFragment.class.getSimpleName();
        // The child's simple class name is the tag, so this check and the add below must keep
        // using the same string.
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            getChildFragmentManager().beginTransaction()
                .add(R.id.container, TravelTripDatesFragment.newInstance(
                    requireArguments().getInt(ARGUMENTS_CLAIM_ID),
                    (TripDatesModel) AssertionUtils.assertNonNull(requireArguments().getSerializable(ARGUMENTS_TRIP_DATE))
                ), tag)
                .commit();
        }

        return binding.getRoot();
    }

}
