/*
 * Shows a bottom sheet with an approval error message taken from the arguments, and offers to
 * close it or to edit postings through a callback passed to newInstance.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velralin.common.functional.Function;
import com.velralin.databinding.FragmentClaimApprovalBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetClaimApprovalFragment extends BottomSheetDialogFragment {

    private static final String ARGUMENTS_KEY_ERROR = "error";

    /**
     * Kept only in a field and not in the arguments, so it is null in an instance the system
     * recreates; the click handler checks for that.
     */
    private Function mOnEditPostings;

    public static DialogFragment newInstance(String error, Function onEditPostings) {
        BottomSheetClaimApprovalFragment fragment = new BottomSheetClaimApprovalFragment();
        fragment.mOnEditPostings = onEditPostings;
        Bundle args = new Bundle();
        args.putString(ARGUMENTS_KEY_ERROR, error);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentClaimApprovalBottomSheetBinding binding = FragmentClaimApprovalBottomSheetBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.message.setText(requireArguments().getString(ARGUMENTS_KEY_ERROR));
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.backButton.setOnClickListener(v -> dismiss());
        // The callback runs before the sheet is dismissed; when no callback is set, the button
        // only closes the sheet.
        binding.editPosting.setOnClickListener(v -> {
            if (mOnEditPostings != null) {
                mOnEditPostings.call();
            }
            dismiss();
        });

        return binding.getRoot();
    }

}
