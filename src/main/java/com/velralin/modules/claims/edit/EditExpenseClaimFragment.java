/*
 * Expense variant of EditClaimFragment that supplies its title and a view model backed by
 * ExpenseClaimManager. newInstance builds arguments with the shared createArguments helper.
 * provideViewModel reads the selected payment back from the "selected.payment" key.
 */
package com.velralin.modules.claims.edit;

import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.modules.claims.details.ClaimManager;
import com.velralin.modules.claims.details.ExpenseClaimManager;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AssertionUtils;

public class EditExpenseClaimFragment extends EditClaimFragment {
    public EditExpenseClaimFragment() {
        super();
    }

    public static EditExpenseClaimFragment newInstance(int claimId, ClaimManager.Payment selectedPayment) {
        EditExpenseClaimFragment fragment = new EditExpenseClaimFragment();
        fragment.setArguments(createArguments(claimId, selectedPayment));
        return fragment;
    }

    @Override
    EditClaimViewModel provideViewModel() {
        // Both the arguments bundle and the payment are asserted non-null. The manager and factory
        // are built on every call, but ViewModelProvider uses them only when this fragment has no
        // view model yet.
        EditClaimViewModel editClaimViewModel = new ViewModelProvider(this, new EditClaimViewModel.Factory(new ExpenseClaimManager(requireContext(), DailyApiServiceHolder.getInstance()),
        AssertionUtils.assertNonNull((ClaimManager.Payment) AssertionUtils.assertNonNull(getArguments()).getSerializable("selected.payment")))).get(EditClaimViewModel.class);

        return editClaimViewModel;
    }

    @Override
    int getTitleResId() {
        return R.string.expense_claim_edit_title;
    }
}
