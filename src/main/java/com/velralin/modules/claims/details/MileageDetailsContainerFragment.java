/*
 * Screen shell for one mileage voucher: it draws an action bar with a back button and hosts a
 * MileageDetailsFragment in its container, passing its own arguments through unchanged.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentClaimExpenseDetailsContainerBinding;
import com.velralin.modules.claims.details.data.MileageVoucher;
import com.velralin.utils.AssertionUtils;

public class MileageDetailsContainerFragment extends Fragment {

    /**
     * The arguments are built by MileageDetailsFragment.createArguments, so the child can read
     * them with its own keys; employmentId is not put into them.
     */
    public static MileageDetailsContainerFragment newInstance(
            MileageVoucher mileage,
            String tripTitle,
            String employmentId
    ) {
        MileageDetailsContainerFragment fragment = new MileageDetailsContainerFragment();
        fragment.setArguments(
                MileageDetailsFragment.createArguments(mileage, tripTitle)
        );
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        FragmentClaimExpenseDetailsContainerBinding binding
                = FragmentClaimExpenseDetailsContainerBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.setTitle(getString(R.string.claim_mileage_details));
        binding.actionBar.backButton.setOnClickListener(v ->
                requireActivity().onBackPressed());

        String tag = MileageDetailsFragment.class.getSimpleName();

        // After recreation the child fragment manager restores the earlier child under this tag,
        // so adding again only when absent avoids stacking a second details fragment.
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container,
                         MileageDetailsFragment.newInstance(AssertionUtils.assertNonNull(getArguments())),
                         tag)
                    .commit();
        }

        return binding.getRoot();
    }
}
