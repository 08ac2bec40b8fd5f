/*
 * Wraps the hotel list in a screen with an action bar. It sets the title, sends the back button to
 * the activity's back handling, and places PickHotelFragment in its container. Its own three
 * arguments are passed on unchanged.
 */
package com.velralin.modules.claims.edit.diary.hotel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarContainerBinding;
import com.velralin.modules.claims.edit.diary.hotel.data.TripCountryModel;

import static com.velralin.utils.AssertionUtils.assertNonNull;

public class PickHotelContainerFragment extends Fragment {
    /**
     * Same key strings that PickHotelActivity and PickHotelFragment use, though each class keeps
     * its own copy.
     */
    private static final String ARGUMENTS_KEY_TRIP_AREA = "trip.area";
    private static final String ARGUMENTS_KEY_ID = "id";
    private static final String ARGUMENTS_KEY_CURRENT_HOTEL_ID = "current.hotel.id";

    @NonNull
    public static PickHotelContainerFragment newInstance(TripCountryModel models,
                                                         @Nullable String tripId,
                                                         int currentHotelId) {
        PickHotelContainerFragment fragment = new PickHotelContainerFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENTS_KEY_TRIP_AREA, models);
        arguments.putString(ARGUMENTS_KEY_ID, tripId);
        arguments.putInt(ARGUMENTS_KEY_CURRENT_HOTEL_ID, currentHotelId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentActionbarContainerBinding binding = FragmentActionbarContainerBinding.inflate(inflater, container, false);
        // Uses the view lifecycle, so bound LiveData stops updating once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.actionBar.setTitle(getString(R.string.select_hotel_title));
        binding.actionBar.backButton.setOnClickListener(view -> requireActivity().onBackPressed());

        final String contentFragmentTag = PickHotelFragment.class.getSimpleName();
        // The child fragment manager restores its fragments after recreation. The child is
        // therefore added only when no fragment with this tag exists; otherwise a second list
        // would be stacked on the restored one.
        if (getChildFragmentManager().findFragmentByTag(contentFragmentTag) == null) {
            // The trip area must be present in the arguments; the id may be null and is passed on
            // as it is.
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, PickHotelFragment.newInstance(
                            (TripCountryModel) assertNonNull(requireArguments().getSerializable(ARGUMENTS_KEY_TRIP_AREA)),
                            requireArguments().getString(ARGUMENTS_KEY_ID),
                            requireArguments().getInt(ARGUMENTS_KEY_CURRENT_HOTEL_ID)
                            ), contentFragmentTag)
                    .commit();
        }

        return binding.getRoot();
    }
}
