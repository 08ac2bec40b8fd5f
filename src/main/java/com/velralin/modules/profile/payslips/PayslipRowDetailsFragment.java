/*
 * Shows one payslip row on its own screen. newInstance stores the row as a Serializable in the
 * arguments, and onCreateView reads it back and hands it to the layout binding. The back button
 * goes through the activity's back handling.
 */
package com.velralin.modules.profile.payslips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentPayslipRowDetailsBinding;

import static com.velralin.utils.AssertionUtils.assertNonNull;

public class PayslipRowDetailsFragment extends Fragment {

    private static final String ARGUMENTS_KEY_ROW = "row";

    public static PayslipRowDetailsFragment newInstance(@NonNull PayslipRowModel row) {
        final PayslipRowDetailsFragment fragment = new PayslipRowDetailsFragment();

        final Bundle arguments = new Bundle();
        // Stored as a Serializable so the row survives fragment recreation along with the
        // arguments.
        arguments.putSerializable(ARGUMENTS_KEY_ROW, row);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentPayslipRowDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payslip_row_details, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());

        // Both the arguments and the row are asserted non-null, so this fragment must be created
        // through newInstance.
        final PayslipRowModel model = assertNonNull((PayslipRowModel) assertNonNull(getArguments()).getSerializable(ARGUMENTS_KEY_ROW));
        binding.setModel(model);

        return binding.getRoot();
    }
}
