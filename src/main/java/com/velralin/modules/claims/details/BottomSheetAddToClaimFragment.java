/*
 * Shows a bottom sheet of actions for adding items to a claim whose basic data arrives serialized
 * in the arguments. The expense and mileage options are toggled through binding flags taken from
 * the claim's available units. Each button closes the sheet and then starts the matching add
 * screen from the parent fragment.
 */
package com.velralin.modules.claims.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.common.functional.Function;
import com.velralin.databinding.FragmentClaimBottomSheetBinding;
import com.velralin.modules.claims.data.ClaimBasic;
import com.velralin.modules.claims.details.attachment.AddAttachmentToClaimActivity;
import com.velralin.modules.claims.details.drive.AddDriveToClaimActivity;
import com.velralin.modules.claims.details.expense.AddExpenseToClaimActivity;
import com.velralin.modules.claims.edit.cost.CostsSelectableActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

public class BottomSheetAddToClaimFragment extends BottomSheetDialogFragment {

    private static final String EXTRA_KEY_CLAIM_BASIC = "claim.basic";

    public static BottomSheetAddToClaimFragment newInstance(@NonNull ClaimBasic claimBasic) {
        BottomSheetAddToClaimFragment fragment = new BottomSheetAddToClaimFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_KEY_CLAIM_BASIC, claimBasic);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentClaimBottomSheetBinding binding = FragmentClaimBottomSheetBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Context context = requireContext();
        // The sheet must be shown as a child of another fragment, otherwise this throws;
        // activities are started from that parent, which stays alive after this sheet is
        // dismissed.
        Fragment fragment = Objects.requireNonNull(getParentFragment());
        // A missing claim throws here, while the view is created, rather than later on a tap.
        ClaimBasic claimBasic = (ClaimBasic) Objects.requireNonNull(requireArguments().getSerializable(EXTRA_KEY_CLAIM_BASIC));

        binding.setIsExpensesAvailable(claimBasic.unitsAvailable.isExpensesAvailable);
        binding.setIsMileagesAvailable(claimBasic.unitsAvailable.isMileagesAvailable);

        binding.addDrive.setOnClickListener(newDismissClickListener(() ->
                fragment.startActivity(AddDriveToClaimActivity.create(context, claimBasic.claimId, claimBasic.date.getTime(), claimBasic.employmentId))));
        binding.addExpense.setOnClickListener(newDismissClickListener(() ->
                fragment.startActivity(AddExpenseToClaimActivity.create(context, claimBasic))));
        binding.addAttachment.setOnClickListener(newDismissClickListener(() ->
                fragment.startActivity(AddAttachmentToClaimActivity.create(getActivity().getApplication(), claimBasic))));
        binding.addAlreadySaved.setOnClickListener(newDismissClickListener(() ->
                fragment.startActivity(CostsSelectableActivity.open(context, claimBasic.claimId, claimBasic.claimType))));
        return binding.getRoot();
    }

    /**
     * The sheet is dismissed before the action runs, which is why the actions start activities
     * through the parent fragment rather than through this sheet.
     */
    private View.OnClickListener newDismissClickListener(Function action) {
        return v -> {
            dismiss();
            action.call();
        };
    }
}
