/*
 * Form for creating a travel claim inside its container screen. It shares the activity-scoped
 * create view model and pairs it with a fragment-scoped CreateBasicInformationViewModel. That
 * model picks default claim types and payment methods and reports whether each list has a single
 * entry. Changes of employment or of the date span recheck the employment data, and a valid submit
 * creates the claim, then opens its details and travel diary before closing the current activity.
 */
package com.velralin.modules.claims.edit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.modules.claims.details.ClaimCreatedDetailsActivity;
import com.velralin.modules.claims.edit.basic.CreateBasicInformationViewModel;
import com.velralin.modules.claims.edit.basic.data.ClaimCosts;
import com.velralin.modules.claims.edit.basic.travel.TravelBasicInformationFragment;
import com.velralin.modules.claims.edit.diary.TravelDiaryActivity;
import com.velralin.utils.BoxUtils;

import org.joda.time.DateTime;

public class TravelClaimCreateBasicInformationFragment
        extends TravelBasicInformationFragment<TravelClaimCreateBasicInformationViewModel> {

    public static TravelClaimCreateBasicInformationFragment newInstance() {
        return new TravelClaimCreateBasicInformationFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().setSubmitTitle(getString(R.string.button_create));
        getBinding().submitButton.setOnClickListener(v -> {
            if (validateForm()) {
                getViewModel().createClaim(
                        createBasicInformation(),
                        costs -> openDiary(costs)
                );
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment: it receives the types and payment methods from the shared model
        // and pushes its default selections back into it.
        final CreateBasicInformationViewModel basicViewModel = new ViewModelProvider(this).get(CreateBasicInformationViewModel.class);

        basicViewModel.getClaimTypeDefaultSelected().observe(this.getViewLifecycleOwner(), getViewModel()::selectClaimTypeId);
        basicViewModel.getPaymentMethodDefaultSelected().observe(this.getViewLifecycleOwner(), getViewModel()::selectPaymentMethodId);
        getViewModel().getTypesAndPaymentMethods().observe(this.getViewLifecycleOwner(), basicViewModel::updateTypesAndPaymentMethods);
        getBinding().setIsClaimTypeSingle(basicViewModel.isClaimTypesSingle());
        getBinding().setIsPaymentMethodSingle(basicViewModel.isPaymentMethodsSingle());
        getBinding().setIsAreaSingle(getViewModel().isAreaSingle());

        mEmploymentViewModel.getEmployment().observe(this.getViewLifecycleOwner(), employment -> validateEmployment());
        // Each date-difference update recomputes whether several employments apply, using the
        // dates now in the two date fields.
        getViewModel().getDiffTimestamp().observe(this.getViewLifecycleOwner(), timestamp ->
                mEmploymentViewModel.setIsSeveralEmployment(
                        mEmploymentViewModel.isSeveralEmployments(getBinding().startDate.getDate(), getBinding().endDate.getDate()))
        );

        // Only on a first start are both dates set to today's midnight, with the end date bounded
        // by it; after recreation the field values are not reset here.
        if (savedInstanceState == null) {
            // init date fields
            DateTime initialDate = DateTime.now().withTimeAtStartOfDay();
            getBinding().startDate.setDate(initialDate.getMillis());
            getBinding().endDate.setDate(initialDate.getMillis());
            getBinding().endDate.setMinDate(initialDate.toDate());
        }
        // Runs on every start, so the latest date follows whatever start date the field holds at
        // that point.
        getViewModel().setLatestDate(getBinding().startDate.getDate());
    }

    @Override
    protected TravelClaimCreateBasicInformationViewModel provideViewModel() {
        // No factory is given, so this relies on the container having already created the model in
        // the activity's store.
        return ViewModelProviders.of(requireActivity()).get(TravelClaimCreateBasicInformationViewModel.class);
    }

    private void openDiary(ClaimCosts claimCosts) {
        // The creation callback can arrive after the fragment was detached; nothing is opened
        // then.
        if (getActivity() == null || !isAdded()) return;
        // The details screen is started first and the diary second, so the diary opens on top;
        // finishing afterwards removes this form from the back stack.
        startActivity(ClaimCreatedDetailsActivity.open(
                getActivity(), claimCosts.claimId, "travel")
        );

        startActivity(TravelDiaryActivity.createDiary(
                requireContext(), claimCosts.claimId,
                BoxUtils.unbox(getViewModel().getTravelType().getValue()), claimCosts.isAvailableCosts
        ));
        getActivity().finish();
    }

}
