/*
 * Provides the edit-mode version of the shared travel basic-information form. It switches the form
 * to edit mode and fills it from the activity-scoped view model's loaded claim information. A
 * second view model, scoped to this fragment, receives that information and the type and
 * payment-method lists, and sends the chosen claim type and payment method ids back. On save, a
 * changed start or end date first opens a confirmation bottom sheet, whose answer comes back
 * through onActivityResult. Otherwise the claim is updated directly. A successful update, or a
 * declined confirmation, pops the whole back stack.
 */
package com.velralin.modules.claims.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.edit.basic.EditBasicInformationViewModel;
import com.velralin.modules.claims.edit.basic.travel.TravelBasicInformationFragment;
import com.velralin.utils.AssertionUtils;

public class TravelClaimEditBasicInformationFragment extends TravelBasicInformationFragment<TravelClaimEditBasicInformationViewModel> {

    /**
     * Argument key for whether the travel type may be changed; it is read in onActivityCreated and
     * passed to the binding.
     */
    private static final String ARGUMENTS_IS_TRAVEL_TYPE_EDITABLE = "is.travel.type.editable";

    /**
     * The flag goes into the fragment arguments rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static TravelClaimEditBasicInformationFragment newInstance(boolean isTravelTypeEditable) {
        final TravelClaimEditBasicInformationFragment fragment = new TravelClaimEditBasicInformationFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean(ARGUMENTS_IS_TRAVEL_TYPE_EDITABLE, isTravelTypeEditable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().setIsEditMode(true);
        getBinding().setSubmitTitle(getString(R.string.button_save));

        // validateForm from the base form gates the save; an invalid form does nothing here.
        getBinding().submitButton.setOnClickListener(view1 -> {
            if (validateForm()) {
                BasicInformation information = AssertionUtils.assertNonNull(getViewModel().getBasicInformation().getValue());
                // Dates are compared by epoch milliseconds against the loaded claim. Moving the
                // start date by one day gives a different getTime() and opens the confirmation,
                // while editing only the title goes straight to updateClaim. When the loaded claim
                // has no end date, end-date edits are not compared.
                if (information.startDate.getTime() != getBinding().startDate.getDate().getTime()
                        || (information.endDate != null && information.endDate.getTime() != getBinding().endDate.getDate().getTime())) {
                    openConfirmChanges();

                } else {
                    getViewModel().updateClaim(createBasicInformation(), this::onSubmitSuccess);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment with ViewModelProvider(this), unlike the activity-scoped
        // instance from provideViewModel, so its state is discarded with the fragment.
        EditBasicInformationViewModel updateViewModel = new ViewModelProvider(this).get(EditBasicInformationViewModel.class);
        // The next four observers link the two view models: loaded data flows into the update view
        // model, and the ids chosen there flow back as selections.
        getViewModel().getBasicInformation().observe(getViewLifecycleOwner(), updateViewModel::setBasicInformation);
        getViewModel().getTypesAndPaymentMethods().observe(getViewLifecycleOwner(), updateViewModel::updateTypesAndPaymentMethods);
        updateViewModel.getClaimTypeId().observe(getViewLifecycleOwner(), claimTypeId -> getViewModel().selectClaimTypeId(claimTypeId));
        updateViewModel.getPaymentMethodId().observe(getViewLifecycleOwner(), paymentMethodId -> getViewModel().selectPaymentMethodId(paymentMethodId));
        // Null information leaves the form untouched. The end-date minimum is set only when the
        // claim has an end date, and it is set to the loaded start date.
        getViewModel().getBasicInformation().observe(getViewLifecycleOwner(), basicInformation -> {
            if (basicInformation != null) {
                getBinding().startDate.setDate(basicInformation.startDate);
                if (basicInformation.endDate != null) {
                    getBinding().endDate.setDate(basicInformation.endDate);
                    getBinding().endDate.setMinDate(basicInformation.startDate);
                }
                getBinding().expenseClaimTitle.setText(basicInformation.name);
                getBinding().description.setText(basicInformation.description == null ? "" : basicInformation.description);
                getBinding().travelTypeValue.setText(basicInformation.typeAndPaymentMethod.type.name);
                mEmploymentViewModel.setEmployment(basicInformation.employmentId);
            }
        });
        getBinding().setIsTravelTypeEditable(requireArguments().getBoolean(ARGUMENTS_IS_TRAVEL_TYPE_EDITABLE));
        // The lambda maps every value to false, so the several-employment section is never shown
        // in edit mode whatever the employment view model reports.
        getBinding().setIsSeveralEmployment(Transformations.map(mEmploymentViewModel.isSeveralEmployment(), isSeveralEmployment -> false));
    }

    @Override
    protected TravelClaimEditBasicInformationViewModel provideViewModel() {
        // Activity scope returns the same instance to every fragment in this activity that asks
        // for this class.
        return new ViewModelProvider(requireActivity()).get(TravelClaimEditBasicInformationViewModel.class);
    }

    /**
     * Request code given to the confirmation sheet through setTargetFragment; onActivityResult
     * matches results on it.
     */
    private static final int REQUEST_CODE_CONFIRM_CHANGES = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CONFIRM_CHANGES) {
            // RESULT_OK means the user accepted the date change. Any other result pops the entire
            // back stack without saving. That pop is skipped when the fragment is detached or the
            // activity is finishing.
            if (resultCode == Activity.RESULT_OK) {
                getViewModel().updateClaim(createBasicInformation(), this::onSubmitSuccess);
            } else {
                final FragmentActivity activity = getActivity();
                if (activity != null && !activity.isFinishing() && isAdded()) {
                    activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        }
    }

    /**
     * Runs as the update's success callback, which can arrive after the fragment has been removed;
     * isAdded prevents requireActivity from failing then.
     */
    private void onSubmitSuccess() {
        if (isAdded()) {
            requireActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private void openConfirmChanges() {
        // Looking up the sheet by tag keeps a second tap on save from stacking another
        // confirmation over one already shown.
        Fragment fragment = getParentFragmentManager().findFragmentByTag(BottomSheetConfirmChangesFragment.class.getSimpleName());
        if (fragment == null) {
            BottomSheetConfirmChangesFragment confirmFragment = BottomSheetConfirmChangesFragment.newInstance(
                    getString(R.string.travel_diary_reset_title),
                    getString(R.string.travel_diary_reset_info)
            );
            confirmFragment.setTargetFragment(this, REQUEST_CODE_CONFIRM_CHANGES);
            confirmFragment.show(getParentFragmentManager(), BottomSheetConfirmChangesFragment.class.getSimpleName());
        }
    }
}
