/*
 * Screen for editing an existing expense claim's basic information, built on the shared
 * basic-information form. It takes its main view model from the activity scope, so it shares state
 * with whichever screen first created that model with its claim id. It also keeps a
 * fragment-scoped EditBasicInformationViewModel that tracks the chosen claim type and payment
 * method. Loaded claim data fills the form fields, and the save button validates the form, sends
 * the update and pops this screen off the back stack on success.
 */
package com.velralin.modules.claims.edit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.modules.claims.edit.basic.BasicInformationFragment;
import com.velralin.modules.claims.edit.basic.BasicInformationManager;
import com.velralin.modules.claims.edit.basic.EditBasicInformationViewModel;

public class ExpenseClaimEditBasicInformationFragment
        extends BasicInformationFragment<BasicInformationManager, ExpenseClaimEditBasicInformationViewModel> {

    public static ExpenseClaimEditBasicInformationFragment newInstance() {
        return new ExpenseClaimEditBasicInformationFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setSubmitTitle(getString(R.string.button_save));
        // Nothing is sent when validateForm fails; when the update succeeds, the callback removes
        // this screen.
        getBinding().submitButton.setOnClickListener(v -> {
            if (validateForm()) {
                ExpenseClaimEditBasicInformationFragment fragment = this;
                getViewModel().updateExpenseClaim(createBasicInformation(), () -> fragment.onSubmitSuccess());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment rather than the activity, so each instance of this screen gets
        // its own selection model.
        EditBasicInformationViewModel model = new ViewModelProvider(this).get(EditBasicInformationViewModel.class);

        // These four observers link the two models: loaded data and selectable lists go into the
        // fragment-scoped model, and its chosen claim type and payment method go back into the
        // shared one.
        getViewModel().getBasicInformation().observe(getViewLifecycleOwner(), model::setBasicInformation);
        getViewModel().getTypesAndPaymentMethods().observe(getViewLifecycleOwner(), model::updateTypesAndPaymentMethods);
        model.getClaimTypeId().observe(getViewLifecycleOwner(), getViewModel()::selectClaimTypeId);
        model.getPaymentMethodId().observe(getViewLifecycleOwner(), getViewModel()::selectPaymentMethodId);

        getViewModel().getBasicInformation().observe(getViewLifecycleOwner(), basicInformation -> {
            // An unset or null value leaves the form as it is.
            if (basicInformation == null) {
                return;
            }

            getBinding().startDate.setDate(basicInformation.startDate);
            // The end date and its lower bound are applied only when the claim has one; otherwise
            // the end field keeps its current value.
            if (basicInformation.endDate != null) {
                getBinding().endDate.setDate(basicInformation.endDate);
                getBinding().endDate.setMinDate(basicInformation.startDate);
            }

            getViewModel().setLatestDate(basicInformation.startDate);

            getBinding().expenseClaimTitle.setText(basicInformation.name);
            getBinding().description.setText(basicInformation.description == null ? "" : basicInformation.description);
            mEmploymentViewModel.setEmployment(basicInformation.employmentId);
        });

        getBinding().setIsSeveralEmployment(Transformations.map(mEmploymentViewModel.isSeveralEmployment(), isSeveral -> false));
    }

    @Override
    protected ExpenseClaimEditBasicInformationViewModel provideViewModel() {
        return new ViewModelProvider(requireActivity()).get(ExpenseClaimEditBasicInformationViewModel.class);
    }

    private void onSubmitSuccess() {
        // The update callback can arrive after the fragment was removed; popping is skipped then,
        // since requireActivity throws while detached.
        if (isAdded()) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
