package com.velralin.modules.claims.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.databinding.FragmentSummaryInfoBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Explains one sum of a claim (payable, taxable, tax free): its title and description, closed by
 * the button.
 */
public class BottomSheetSummaryInfoFragment extends BottomSheetDialogFragment {

    private static final String ARGUMENTS_KEY_TITLE = "title";

    private static final String ARGUMENTS_KEY_MESSAGE = "message";

    public static BottomSheetSummaryInfoFragment newInstance(String title, String message) {
        BottomSheetSummaryInfoFragment fragment = new BottomSheetSummaryInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENTS_KEY_TITLE, title);
        args.putString(ARGUMENTS_KEY_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSummaryInfoBottomSheetBinding binding = FragmentSummaryInfoBottomSheetBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.setTitle(requireArguments().getString(ARGUMENTS_KEY_TITLE));
        binding.setDescription(requireArguments().getString(ARGUMENTS_KEY_MESSAGE));
        binding.submitButton.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }
}
