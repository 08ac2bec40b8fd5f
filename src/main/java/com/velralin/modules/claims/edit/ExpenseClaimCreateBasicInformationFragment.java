/*
 * Form for creating an expense claim. On submit it validates the form, asks the shared
 * activity-scoped view model to create the claim and, on success, opens the claim's details,
 * optionally the cost selection screen, then finishes the activity. onActivityCreated links a
 * fragment-scoped CreateBasicInformationViewModel with the shared one: default claim type and
 * payment method flow into the shared model, and loaded types and payment methods flow back. It
 * also revalidates employment when it changes and recomputes several-employment state when the
 * date difference changes.
 */
package com.velralin.modules.claims.edit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.common.functional.Callback;
import com.velralin.modules.claims.details.ClaimCreatedDetailsActivity;
import com.velralin.modules.claims.edit.basic.BasicInformationFragment;
import com.velralin.modules.claims.edit.basic.BasicInformationManager;
import com.velralin.modules.claims.edit.basic.CreateBasicInformationViewModel;
import com.velralin.modules.claims.edit.basic.data.ClaimCosts;
import com.velralin.modules.claims.edit.cost.CostsSelectableActivity;

import org.joda.time.DateTime;

public class ExpenseClaimCreateBasicInformationFragment extends BasicInformationFragment<BasicInformationManager, ExpenseClaimCreateBasicInformationViewModel> {

    public static ExpenseClaimCreateBasicInformationFragment newInstance() {
        return new ExpenseClaimCreateBasicInformationFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().setSubmitTitle(getString(R.string.button_create));

        // Nothing is sent when validateForm fails. The callback runs only when the manager reports
        // a result.
        getBinding().submitButton.setOnClickListener(v -> {
            if (validateForm()) {
                ExpenseClaimCreateBasicInformationFragment fragment = this;
                getViewModel().createExpenseClaim(createBasicInformation(), new Callback<ClaimCosts>() {
                    @Override
                    public void call(ClaimCosts value) {
                        fragment.openClaimDetails(value);
                    }
                });
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // No factory, so this lookup is scoped to this fragment and built by the default factory.
        CreateBasicInformationViewModel createBasicInformationViewModel = ViewModelProviders.of(this).get(CreateBasicInformationViewModel.class);
        createBasicInformationViewModel.getClaimTypeDefaultSelected().observe(getViewLifecycleOwner(), this.getViewModel()::selectClaimTypeId);
        createBasicInformationViewModel.getPaymentMethodDefaultSelected().observe(getViewLifecycleOwner(), this.getViewModel()::selectPaymentMethodId);

        this.getViewModel().getTypesAndPaymentMethods().observe(getViewLifecycleOwner(), createBasicInformationViewModel::updateTypesAndPaymentMethods);

        mEmploymentViewModel.getEmployment().observe(getViewLifecycleOwner(), (employment) -> {
            this.validateEmployment();
        });

        // On each diff timestamp, decides from both pickers' current dates whether the range spans
        // several employments.
        this.getViewModel().getDiffTimestamp().observe(getViewLifecycleOwner(), (value) -> {
            mEmploymentViewModel.setIsSeveralEmployment(mEmploymentViewModel.isSeveralEmployments(getBinding().startDate.getDate(),
                    getBinding().endDate.getDate()));
        });

        // Only on a fresh start are both dates set to the start of today and the end date's
        // minimum set to today. After restore, the user's dates are kept.
        if (savedInstanceState == null) {
            DateTime dateTime = DateTime.now().withTimeAtStartOfDay();
            getBinding().startDate.setDate(dateTime.getMillis());
            getBinding().endDate.setDate(dateTime.getMillis());
            getBinding().endDate.setMinDate(dateTime.toDate());
        }

        // These flags are read once here, not observed, so they reflect the state at this moment.
        this.getBinding().setIsClaimTypeSingle(createBasicInformationViewModel.isClaimTypesSingle());
        this.getBinding().setIsPaymentMethodSingle(createBasicInformationViewModel.isPaymentMethodsSingle());
    }

    @Override
    protected ExpenseClaimCreateBasicInformationViewModel provideViewModel() {
        // Uses no factory, so it depends on the container's createViewModel having already put the
        // instance in the activity's store.
        return new ViewModelProvider(this.requireActivity()).get(ExpenseClaimCreateBasicInformationViewModel.class);
    }

    private void openClaimDetails(ClaimCosts claimCosts) {
        // The result may arrive after the fragment is detached; in that case nothing is started.
        if (getActivity() != null && isAdded()) {
            this.startActivity(ClaimCreatedDetailsActivity.open(getActivity(), claimCosts.claimId, "expense"));
            // The costs screen is started after the details screen, so it opens above it. The
            // hosting activity then finishes either way.
            if (claimCosts.isAvailableCosts) {
                this.startActivity(CostsSelectableActivity.open(getActivity(), claimCosts.claimId, "expense"));
            }

            getActivity().finish();
        }
    }
}
