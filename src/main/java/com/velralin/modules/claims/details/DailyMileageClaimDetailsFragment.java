/*
 * Adds claim-specific behaviour to the mileage details screen. Arguments extend the base bundle
 * with the claim id, editable flag and employment id. In editable mode a delete control is
 * inflated into the content, and a tap deletes the voucher through the activity-scoped
 * DailyMileageClaimViewModel. On success the whole activity back stack is popped, and error
 * messages from the view model appear in a snackbar.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.databinding.ViewClaimExpenseDetailsDeleteControlBinding;
import com.velralin.modules.claims.details.data.MileageVoucher;
import com.velralin.view.snackbar.SnackbarHelper;

import java.util.Objects;

/**
 * Daily mileage claim details UI logic. Displays daily mileage claim details information
 * and manages it. Handles mileage delete action and returns where user should be.
 *
 * @see DailyMileageClaimDetailsContainerFragment
 */
public class DailyMileageClaimDetailsFragment extends MileageDetailsFragment {
    public static final String EXTRA_KEY_CLAIM_ID = "claim.id";
    public static final String EXTRA_KEY_EDITABLE = "mode.editable";
    public static final String EXTRA_KEY_EMPLOYMENT_ID = "employment.id";

    private DailyMileageClaimViewModel mDailyMileageDetailsViewModel;

    public static DailyMileageClaimDetailsFragment newInstance(
        MileageVoucher mileage,
        String tripTitle,
        int claimId,
        boolean isEditable,
        String employmentId) {
        DailyMileageClaimDetailsFragment fragment = new DailyMileageClaimDetailsFragment();
        fragment.setArguments(createArguments(mileage, tripTitle, claimId, isEditable, employmentId));
        return fragment;
    }

    /**
     * Reuses a prepared bundle as-is; the container fragment forwards its own arguments through
     * here.
     */
    public static MileageDetailsFragment newInstance(Bundle arguments) {
        DailyMileageClaimDetailsFragment fragment = new DailyMileageClaimDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static Bundle createArguments(MileageVoucher mileage, String tripTitle,
                                         int claimId, boolean isEditable, String employmentId) {
        // Starts from the base class bundle for the voucher and trip title, then adds the claim
        // keys on top.
        Bundle args = createArguments(mileage, tripTitle);
        args.putInt(EXTRA_KEY_CLAIM_ID, claimId);
        args.putBoolean(EXTRA_KEY_EDITABLE, isEditable);
        args.putString(EXTRA_KEY_EMPLOYMENT_ID, employmentId);
        return args;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (requireArguments().getBoolean(EXTRA_KEY_EDITABLE)) {
            // Passing true attaches the control to the base layout's container immediately.
            ViewClaimExpenseDetailsDeleteControlBinding deleteBinding =
                ViewClaimExpenseDetailsDeleteControlBinding.inflate(
                    LayoutInflater.from(getContext()), mBinding.container, true);
            MileageVoucher voucher = (MileageVoucher) Objects.requireNonNull(
                requireArguments().getSerializable("mileage"));

            // The view model field is assigned only in onActivityCreated, which runs after this
            // method, so it is read at click time rather than captured here.
            deleteBinding.delete.getRoot().setOnClickListener(v -> {
                mDailyMileageDetailsViewModel.delete(voucher.id,
                    this::onDeleteSuccess);
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mDailyMileageDetailsViewModel = ViewModelProviders
            .of(requireActivity())
            .get(DailyMileageClaimViewModel.class);

        mDailyMileageDetailsViewModel.getErrorMessage().observe(getViewLifecycleOwner(),
            errorMessage -> {
                // Null messages are ignored, so no empty snackbar is shown.
                if (errorMessage != null) {
                    SnackbarHelper.getInstance()
                        .make(mBinding.getRoot(), errorMessage, 0)
                        .show();
                }
            });

    }

    private void onDeleteSuccess() {
        // The delete result arrives asynchronously, so by then the activity may be finishing or
        // this fragment detached; in that case popping is skipped. A null name with
        // POP_BACK_STACK_INCLUSIVE pops every entry of the activity's back stack.
        if (getActivity() != null
            && !getActivity().isFinishing()
            && isAdded()) {
            requireActivity().getSupportFragmentManager().popBackStackImmediate(null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
