/*
 * Extends ExpenseDetailsFragment with claim-specific arguments and a delete control.
 * createArguments builds the base arguments from the claim expense and adds the serialized expense
 * and the editable flag, keys the container fragment also reads. When editable, a delete control
 * is inflated into the base layout, and a click asks the activity-scoped
 * DailyExpenseClaimViewModel to delete the voucher, popping the whole back stack on success. Error
 * messages from that view model are shown as snackbars.
 */
package com.velralin.modules.claims.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.databinding.ViewClaimExpenseDetailsDeleteControlBinding;
import com.velralin.modules.claims.data.ClaimExpense;
import com.velralin.view.snackbar.SnackbarHelper;

import java.util.Objects;

public class DailyExpenseClaimDetailsFragment extends ExpenseDetailsFragment {

    protected static final String EXTRA_KEY_CLAIM_EXPENSE = "claim.expense";
    protected static final String EXTRA_KEY_EDITABLE = "mode.editable";

    private DailyExpenseClaimViewModel mDailyExpenseDetailsViewModel;

    public static DailyExpenseClaimDetailsFragment newInstance(ClaimExpense claimExpense, String tripTitle, boolean editable) {
        DailyExpenseClaimDetailsFragment fragment = new DailyExpenseClaimDetailsFragment();
        fragment.setArguments(createArguments(claimExpense, tripTitle, editable));
        return fragment;
    }

    /**
     * Used by the container fragment to reuse its own argument bundle, which already holds the
     * base and claim keys.
     */
    public static DailyExpenseClaimDetailsFragment newInstance(Bundle arguments) {
        DailyExpenseClaimDetailsFragment fragment = new DailyExpenseClaimDetailsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static Bundle createArguments(ClaimExpense claimExpense, String tripTitle, boolean editable) {
        // A missing travel type gives a null expense type id to the base arguments.
        String expenseTypeId = claimExpense.travelTypeModel != null ? claimExpense.travelTypeModel.id : null;
        Bundle bundle = ExpenseDetailsFragment.createArguments(claimExpense.voucher,
                expenseTypeId,
                claimExpense.claimId,
                tripTitle,
                claimExpense.employmentId);

        bundle.putSerializable(EXTRA_KEY_CLAIM_EXPENSE, claimExpense);
        bundle.putBoolean(EXTRA_KEY_EDITABLE, editable);

        return bundle;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean editable = requireArguments().getBoolean(DailyExpenseClaimDetailsFragment.EXTRA_KEY_EDITABLE);
        if (editable) {
            // Attached straight to the base layout's container, so the delete control appears
            // below the inherited details.
            ViewClaimExpenseDetailsDeleteControlBinding binding = ViewClaimExpenseDetailsDeleteControlBinding.inflate(LayoutInflater.from(getContext()),
                    mBinding.container,
                    true);

            // requireNonNull fails at view creation, not at click time, if the expense argument is
            // absent.
            ClaimExpense claimExpense = Objects.requireNonNull((ClaimExpense) requireArguments().getSerializable(DailyExpenseClaimDetailsFragment.EXTRA_KEY_CLAIM_EXPENSE));

            // The view model field is assigned in onActivityCreated, which runs after
            // onViewCreated but before any user click can reach this listener.
            binding.delete.getRoot().setOnClickListener(v -> {
                mDailyExpenseDetailsViewModel.delete(claimExpense.voucher.id, () -> onDeleteSuccess());
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // No factory is passed, so this relies on the container fragment having already created
        // the instance in the activity scope.
        mDailyExpenseDetailsViewModel = new ViewModelProvider(requireActivity()).get(DailyExpenseClaimViewModel.class);

        mDailyExpenseDetailsViewModel.getErrorMessage().observe(getViewLifecycleOwner(), errorMessage -> {
            if (errorMessage != null) {
                SnackbarHelper.getInstance().make(mBinding.getRoot(), errorMessage, 0).show();
            }
        });
    }

    /**
     * The delete result arrives asynchronously, so popping is skipped when the activity is gone or
     * finishing or this fragment is detached; a null name with POP_BACK_STACK_INCLUSIVE pops every
     * back stack entry.
     */
    private void onDeleteSuccess() {
        if (getActivity() != null && !getActivity().isFinishing() && this.isAdded()) {
            requireActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

}
