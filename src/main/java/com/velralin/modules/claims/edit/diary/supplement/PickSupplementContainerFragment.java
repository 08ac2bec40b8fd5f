/*
 * Hosts the picker inside a screen with an action bar: it sets the bar's title, makes its back
 * button act like a system back press, and adds PickSupplementFragment to the container view once,
 * forwarding its own three arguments unchanged.
 */
package com.velralin.modules.claims.edit.diary.supplement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarContainerBinding;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.utils.AssertionUtils;

public class PickSupplementContainerFragment extends Fragment {

    /**
     * Same key strings as PickSupplementFragment uses, though each class reads only its own
     * bundle.
     */
    private static final String ARGUMENTS_KEY_ID = "id";
    private static final String ARGUMENTS_KEY_CLAIM_ID = "claim.id";
    private static final String ARGUMENTS_KEY_CURRENT_SUPPLEMENT = "current.supplement";

    public static PickSupplementContainerFragment newInstance(
            int claimId,
            String id,
            SelectableValue currentSupplement
    ) {
        PickSupplementContainerFragment fragment = new PickSupplementContainerFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENTS_KEY_CLAIM_ID, claimId);
        args.putString(ARGUMENTS_KEY_ID, id);
        args.putSerializable(ARGUMENTS_KEY_CURRENT_SUPPLEMENT, currentSupplement);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentActionbarContainerBinding binding = FragmentActionbarContainerBinding.inflate(
                inflater, container, false
        );
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.setTitle(getString(R.string.compensation_allowance_title));
        binding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());

        // The child fragment manager restores its children after a configuration change, so the
        // tag check keeps a second picker from being added on top of the restored one when the
        // view is created again.
        final String PICK_SUPPLEMENT_F_TAG = PickSupplementFragment.class.getSimpleName();
        if (getChildFragmentManager().findFragmentByTag(PICK_SUPPLEMENT_F_TAG) == null) {
            // Fails fast on a null id argument; PickSupplementActivity.open substitutes an empty
            // string when no id is given.
            getChildFragmentManager().beginTransaction().add(
                    R.id.container,
                    PickSupplementFragment.newInstance(
                            requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID),
                            AssertionUtils.assertNonNull(requireArguments().getString(ARGUMENTS_KEY_ID)),
                            (SelectableValue) requireArguments().getSerializable(ARGUMENTS_KEY_CURRENT_SUPPLEMENT)
                    ),
                    PICK_SUPPLEMENT_F_TAG
            ).commit();
        }

        return binding.getRoot();
    }
}
