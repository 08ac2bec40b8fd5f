/*
 * Hosts the picker screen under an action bar. It takes the trip model, id and current choice from
 * its arguments and passes them on to a child PickAccommodationFragment placed in R.id.container.
 * The back button delegates to the activity's back handling.
 */
package com.velralin.modules.claims.edit.diary.accommodation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarContainerBinding;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.hotel.data.TripCountryModel;
import com.velralin.utils.AssertionUtils;

public class PickAccommodationContainerFragment extends Fragment {
    private static final String ARGUMENTS_KEY_CURRENT_ACCOMMODATION = "accommodation";
    private static final String ARGUMENTS_KEY_ID = "id";
    private static final String ARGUMENTS_KEY_TRIP_AREA = "trip.area";


    /**
     * Argument keys mirror those of PickAccommodationFragment. The accommodation may be null,
     * while the trip model and id are asserted non-null when the child is created.
     */
    public static PickAccommodationContainerFragment newInstance(TripCountryModel tripCountryModel,
                                                                 String id, SelectableValue accommodation) {
        PickAccommodationContainerFragment fragment = new PickAccommodationContainerFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENTS_KEY_TRIP_AREA, tripCountryModel);
        arguments.putString(ARGUMENTS_KEY_ID, id);
        arguments.putSerializable(ARGUMENTS_KEY_CURRENT_ACCOMMODATION, accommodation);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentActionbarContainerBinding binding = FragmentActionbarContainerBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.setTitle(getString(R.string.accommodation_title));

        binding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());

        String tag = PickAccommodationFragment.class.getSimpleName();

        // After recreation the child fragment manager restores the child itself, so the lookup by
        // class-name tag stops a second copy from being added on top. A null current accommodation
        // is passed through unchanged and means nothing is preselected.
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, PickAccommodationFragment.newInstance(
                            AssertionUtils.assertNonNull((TripCountryModel) requireArguments().getSerializable(ARGUMENTS_KEY_TRIP_AREA)),
                            AssertionUtils.assertNonNull(requireArguments().getString(ARGUMENTS_KEY_ID)),
                            (SelectableValue) requireArguments().getSerializable(ARGUMENTS_KEY_CURRENT_ACCOMMODATION)), tag)
                    .commit();
        }

        return binding.getRoot();
    }
}
