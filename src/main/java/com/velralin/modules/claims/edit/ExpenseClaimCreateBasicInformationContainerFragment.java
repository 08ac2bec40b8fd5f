/*
 * Container for the new-expense-claim form: it adds ExpenseClaimCreateBasicInformationFragment
 * into its container view and sets the screen title. It creates the form's view model with a
 * factory and scopes it to the activity. The child form fetches the view model from the activity
 * without a factory, so it relies on the instance created here.
 */
package com.velralin.modules.claims.edit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.modules.claims.edit.basic.BasicInformationManager;
import com.velralin.network.DailyApiServiceHolder;

public class ExpenseClaimCreateBasicInformationContainerFragment extends BaseClaimBasicInformationContainerFragment<BasicInformationManager, ExpenseClaimCreateBasicInformationViewModel> {
    public ExpenseClaimCreateBasicInformationContainerFragment() {
    }

    public static ExpenseClaimCreateBasicInformationContainerFragment newInstance() {
        return new ExpenseClaimCreateBasicInformationContainerFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String simpleName = ExpenseClaimCreateBasicInformationFragment.class.getSimpleName();

        // The tag check stops a second form from being added when the view is recreated and the
        // child fragment manager has already restored the old one.
        if (getChildFragmentManager().findFragmentByTag(simpleName) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.container, ExpenseClaimCreateBasicInformationFragment.newInstance(), simpleName).commit();
        }

        getBinding().actionBar.setTitle(getString(R.string.expense_claim_title));
    }

    @Override
    protected ExpenseClaimCreateBasicInformationViewModel createViewModel() {
        // Scoped to the activity rather than this fragment, so the child form gets the same
        // instance through ViewModelProvider(requireActivity()).
        return new ViewModelProvider(requireActivity(), new ExpenseClaimCreateBasicInformationViewModel.Factory(requireActivity().getApplication(), new BasicInformationManager(requireContext(), DailyApiServiceHolder.getInstance()))).get(ExpenseClaimCreateBasicInformationViewModel.class);
    }
}
