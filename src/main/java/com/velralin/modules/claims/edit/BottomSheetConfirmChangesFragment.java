/*
 * Bottom sheet that asks the user to confirm changes, showing a title and message taken from its
 * arguments. Continue and cancel report RESULT_OK or RESULT_CANCELED straight to the target
 * fragment's onActivityResult with the target request code, and then dismiss. The close button
 * only dismisses, so in that case the target receives no callback at all.
 */
package com.velralin.modules.claims.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.databinding.FragmentBottomSheetConfirmChangesBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetConfirmChangesFragment extends BottomSheetDialogFragment {

    private static final String ARGUMENTS_KEY_TITLE = "title";
    private static final String ARGUMENTS_KEY_MESSAGE = "message";

    private FragmentBottomSheetConfirmChangesBinding mBinding;

    /**
     * Both strings go into the arguments so they survive recreation; a missing or null title or
     * message is later shown as an empty string.
     */
    public static BottomSheetConfirmChangesFragment newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString(ARGUMENTS_KEY_TITLE, title);
        args.putString(ARGUMENTS_KEY_MESSAGE, message);
        BottomSheetConfirmChangesFragment fragment = new BottomSheetConfirmChangesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        // Opens the sheet fully expanded instead of at its peek height.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBottomSheetConfirmChangesBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setTitle(requireArguments().getString(ARGUMENTS_KEY_TITLE, ""));
        mBinding.setMessage(requireArguments().getString(ARGUMENTS_KEY_MESSAGE, ""));

        // Set listeners
        setupListeners();
    }

    private void setupListeners() {
        mBinding.continueButton.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            dismiss();
        });
        mBinding.cancelButton.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            dismiss();
        });
        mBinding.closeButton.setOnClickListener(v -> dismiss());
    }

    /**
     * The Intent is empty, so only the result code carries meaning; with no target fragment set,
     * the result is dropped and the sheet still dismisses.
     */
    private void setResult(int result) {
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onActivityResult(getTargetRequestCode(), result, new Intent());
        }
    }
}
