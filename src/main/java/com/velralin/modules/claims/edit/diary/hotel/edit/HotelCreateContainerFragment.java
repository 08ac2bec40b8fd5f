/*
 * Shows the hotel creation form inside a container layout with an action bar. The title is set to
 * the add-hotel string, and the back button shows a close icon and forwards to the activity's back
 * handling. The areas and id from this fragment's arguments go to a single HotelCreateFragment,
 * which is added as a child.
 */
package com.velralin.modules.claims.edit.diary.hotel.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarContainerBinding;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.hotel.PickHotelFragment;
import com.velralin.utils.AssertionUtils;

import java.util.ArrayList;
import java.util.List;

public class HotelCreateContainerFragment extends Fragment {

    private static final String ARGUMENTS_KEY_AREAS = "areas";
    private static final String ARGUMENTS_KEY_ID = "id";

    /**
     * areas is cast to ArrayList to be stored as Serializable, so passing any other List
     * implementation throws ClassCastException here.
     */
    public static HotelCreateContainerFragment newInstance(List<SelectableValue> areas, String id) {
        HotelCreateContainerFragment fragment = new HotelCreateContainerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENTS_KEY_AREAS, (ArrayList<SelectableValue>) areas);
        args.putString(ARGUMENTS_KEY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentActionbarContainerBinding binding = FragmentActionbarContainerBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.setTitle(getString(R.string.add_hotel_title));
        binding.actionBar.backButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_blue_24dp));
        binding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());

        // The same tag is used both to look up and to add the child, so after recreation the child
        // that the fragment manager restores is found and is not added a second time.
        String fragmentTag = PickHotelFragment.class.getSimpleName();
        if (getChildFragmentManager().findFragmentByTag(fragmentTag) == null) {
            // Both arguments are expected to have been set by newInstance; assertNonNull is
            // applied to each before they are passed on.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container,
                            HotelCreateFragment.newInstance(
                                    (ArrayList<SelectableValue>) AssertionUtils.assertNonNull(requireArguments().getSerializable(ARGUMENTS_KEY_AREAS)),
                                    AssertionUtils.assertNonNull(requireArguments().getString(ARGUMENTS_KEY_ID))),
                            fragmentTag
                    )
                    .commit();
        }
        return binding.getRoot();
    }

}
