/*
 * Hosts the mileage details screen in a child container and opens the edit screen over it in the
 * activity's fragment container. Arguments built by
 * DailyMileageClaimDetailsFragment.createArguments are read in onCreate and forwarded unchanged to
 * the child details fragment, so both fragments use the same keys. In onActivityCreated the
 * container creates the activity-scoped DailyMileageClaimViewModel through a factory. The child
 * looks up that instance without a factory, so it relies on this one existing first. The edit
 * button's visibility then follows the view model's editable status.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.databinding.FragmentDailyClaimExpenseDetailsContainerBinding;
import com.velralin.modules.claims.details.data.MileageVoucher;
import com.velralin.network.DailyApiServiceHolder;

import java.util.Objects;

/**
 * Daily mileage claim details container UI logic. Holds other screens inside(details, edit)
 * and manages navigation between them.
 *
 * @see DailyMileageClaimDetailsFragment
 * @see EditDailyMileageClaimFragment
 */
public class DailyMileageClaimDetailsContainerFragment extends Fragment {
    private FragmentDailyClaimExpenseDetailsContainerBinding mBinding;
    private int mClaimId;
    private boolean isEditable;
    private String mEmploymentId;

    /**
     * Builds the same bundle the details fragment uses, so onCreate can read the claim id,
     * editable flag and employment id with that fragment's keys.
     */
    public static DailyMileageClaimDetailsContainerFragment newInstance(
        MileageVoucher mileage,
        String tripTitle,
        int claimId,
        boolean isEditable,
        String employmentId) {
        DailyMileageClaimDetailsContainerFragment fragment = new DailyMileageClaimDetailsContainerFragment();
        fragment.setArguments(DailyMileageClaimDetailsFragment.createArguments(mileage,
            tripTitle, claimId, isEditable, employmentId));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mClaimId = requireArguments().getInt(DailyMileageClaimDetailsFragment.EXTRA_KEY_CLAIM_ID);
        isEditable = requireArguments().getBoolean(DailyMileageClaimDetailsFragment.EXTRA_KEY_EDITABLE);
        mEmploymentId = requireArguments().getString(DailyMileageClaimDetailsFragment.EXTRA_KEY_EMPLOYMENT_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentDailyClaimExpenseDetailsContainerBinding.inflate(inflater,
            container,
            false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.actionBar.setTitle(getString(R.string.claim_mileage_details));
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        // INVISIBLE rather than GONE keeps the button's space in the action bar. This initial
        // value from the arguments is later overridden by the view model's editable status.
        mBinding.actionBar.editButton.setVisibility(isEditable ? View.VISIBLE : View.INVISIBLE);
        mBinding.actionBar.editButton.setOnClickListener(v -> {
            // The edit screen is added on top in the activity's fragment manager and pushed on the
            // back stack, so pressing back returns to these details.
            requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container,
                    EditDailyMileageClaimFragment.newInstance(mClaimId, getMileageVoucher(), mEmploymentId))
                .addToBackStack(null)
                .commit();
        });

        String currentFragmentTag = DailyMileageClaimDetailsFragment.class.getSimpleName();
        // Skips the add when a fragment with this tag already exists, as after recreation when the
        // child manager restores it, so no duplicate is stacked.
        if (getChildFragmentManager().findFragmentByTag(currentFragmentTag) == null) {
            getChildFragmentManager().beginTransaction()
                .add(R.id.container,
                    DailyMileageClaimDetailsFragment.newInstance(requireArguments()),
                    currentFragmentTag)
                .commit();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DailyMileageClaimViewModel dailyMileageViewModel =
            ViewModelProviders.of(requireActivity(),
                new DailyMileageClaimViewModel.Factory(
                    requireActivity().getApplication(),
                    new DailyMileageClaimManager(requireContext(),
                        DailyApiServiceHolder.getInstance()),
                    mClaimId))
                .get(DailyMileageClaimViewModel.class);
        // Pushes the argument's editable flag into the shared view model, whose editable status
        // drives the edit button below.
        dailyMileageViewModel.setEditableMode(isEditable);

        mBinding.loadingView.setVisibility(dailyMileageViewModel.isLoading());
        mBinding.loadingView.setTransparent(dailyMileageViewModel.isTransparent());

        dailyMileageViewModel.getIsEditableStatus()
            .observe(getViewLifecycleOwner(), isEditable ->
                mBinding.actionBar.editButton.setVisibility(isEditable ? View.VISIBLE : View.INVISIBLE));
    }

    /**
     * Throws NullPointerException if the arguments hold nothing under this key.
     */
    private MileageVoucher getMileageVoucher() {
        return (MileageVoucher) Objects.requireNonNull(
            requireArguments().getSerializable("mileage"));
    }
}
