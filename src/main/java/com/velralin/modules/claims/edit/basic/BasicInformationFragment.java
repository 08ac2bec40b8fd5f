/*
 * Still-abstract form fragment that drives the claim basic-information layout through data
 * binding. The binding is inflated in onCreateView and listeners are attached in onViewCreated.
 * onActivityCreated runs after the base class has obtained the view models, then binds their
 * LiveData and adds observers. Employment changes turn the type and payment-method pickers on or
 * off and reload their choices for that employment. validateForm and createBasicInformation let
 * subclasses check the form and turn it into a BasicInformation on submit.
 */
package com.velralin.modules.claims.edit.basic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;
import com.velralin.databinding.FragmentClaimBasicInformationBinding;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.people.employments.EmploymentsActivity;
import com.velralin.utils.BoxUtils;
import com.velralin.view.AfterTextChangedWatcher;

import java.util.Date;
import java.util.List;

public abstract class BasicInformationFragment<M extends BasicInformationManager, T extends BasicInformationViewModel<M>> extends BaseClaimBasicInformation<T> {
    private FragmentClaimBasicInformationBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later method uses this binding, so none of them may run before onCreateView.
        // Setting the lifecycle owner lets the bound LiveData refresh the views.
        mBinding = FragmentClaimBasicInformationBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupListeners();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // super must run first because it sets getViewModel() and mEmploymentViewModel, which the
        // binding calls below read.
        super.onActivityCreated(savedInstanceState);

        mBinding.setClaimType(getViewModel().getClaimTypeSelected());
        mBinding.setPaymentMethod(getViewModel().getPaymentMethodSelected());
        mBinding.setIsPeriodDates(getViewModel().getIsPeriodDates());
        mBinding.setIsDescriptionRequired(getViewModel().getIsDescriptionRequired());
        mBinding.setIsTimeRequired(getViewModel().getIsDateWithTime());
        mBinding.setValidationError(getErrorFieldsSet().getErrorMessage());
        mBinding.setIsClaimTypeSingle(getViewModel().isClaimTypesSingle());
        mBinding.setIsPaymentMethodSingle(getViewModel().isPaymentMethodsSingle());
        mBinding.setIsSeveralEmployment(mEmploymentViewModel.isSeveralEmployment());

        // In single-date mode only the start title changes; the end date keeps whatever title it
        // already has.
        getViewModel().getIsPeriodDates().observe(getViewLifecycleOwner(), isPeriodDates -> {
            if (isPeriodDates) {
                mBinding.startDate.setTitle(getString(R.string.time_event_form_from_date_label));
                mBinding.endDate.setTitle(getString(R.string.time_event_form_to_date_label));
            } else {
                mBinding.startDate.setTitle(getString(R.string.time_event_form_date_label));
            }
        });

        // Each non-null emission picks the employment that covers the current start and end dates
        // and stores it, which fires the employment observer below.
        mEmploymentViewModel.isSeveralEmployment().observe(getViewLifecycleOwner(), isSeveralEmployment -> {
            if (isSeveralEmployment != null) {
                mEmploymentViewModel.setEmployment(mEmploymentViewModel.getEmploymentByDates(getBinding().startDate.getDate(), getBinding().endDate.getDate()));
            }
        });

        // A non-null employment enables the pickers and asks the view model to reload selectable
        // fields for that employment id. A null employment disables and empties the pickers.
        mEmploymentViewModel.getEmployment().observe(getViewLifecycleOwner(), employment -> {
            if (employment != null) {
                setFieldsEnabled(true);
                getViewModel().refreshSelectableFields(mEmploymentViewModel.getId());
                mBinding.setEmployment(employment);
            } else {
                setFieldsEnabled(false);
                mBinding.setEmployment(null);
            }
        });
        // Records the start date shown at setup in the view model, the same call the base class
        // makes after each date shift.
        getViewModel().setLatestDate(getBinding().startDate.getDate());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super handles the claim-type and payment-method results; this override handles only the
        // employment picker.
        super.onActivityResult(requestCode, resultCode, data);

        // 300: employment selection request
        if (requestCode == EmploymentsActivity.REQUEST_CODE_EMPLOYMENT
                && resultCode == Activity.RESULT_OK) {
            // The picker returns the employment id in "data.id", the same key the other pickers
            // use; setting it fires the employment observer.
            String dataId = data.getStringExtra("data.id");
            mEmploymentViewModel.setEmployment(dataId);
        }
    }

    public FragmentClaimBasicInformationBinding getBinding() {
        return mBinding;
    }

    @Override
    public void setEndDate(long timestamp) {
        mBinding.endDate.setDate(timestamp);
    }

    @Override
    public Date getStartDate() {
        return mBinding.startDate.getDate();
    }

    @Override
    public Date getEndDate() {
        return mBinding.endDate.getDate();
    }

    /**
     * Both date pickers go through updateDates, so changing either one re-applies the start date.
     */
    private void setupListeners() {
        mBinding.startDate.setDateChangeListener(date -> updateDates());
        mBinding.endDate.setDateChangeListener(date -> updateDates());

        mBinding.paymentMethod.getRoot().setOnClickListener(v -> selectPaymentMethod());

        mBinding.type.getRoot().setOnClickListener(v -> selectTravelType());

        mBinding.expenseClaimTitle.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Revalidates only while an error is shown, so the error clears as the user types
                // but does not appear before the first submit.
                if (mBinding.titleTextInputLayout.getError() != null) {
                    validateClaimName();
                }
            }
        });

        // Opens the employment picker with the current selection and the form's date range.
        mBinding.employment.costTypeContainer.setOnClickListener((v) -> {
            Intent intent = EmploymentsActivity.open(requireContext(), mBinding.employment.getSelectableValue(),
                    mBinding.startDate.getDate(), mBinding.endDate.getDate());
            startActivityForResult(intent, EmploymentsActivity.REQUEST_CODE_EMPLOYMENT);
        });
    }

    /**
     * Sends the start date to the view model and sets it as the end picker's minimum, so the end
     * date cannot be picked before the start.
     */
    protected void updateDates() {
        Date startDate = mBinding.startDate.getDate();
        getViewModel().setDate(startDate);
        mBinding.endDate.setMinDate(startDate);
    }

    /**
     * && stops at the first failing check, so later fields keep their old error state. For
     * example, an employment error means the claim name is not checked. The description is checked
     * only when the view model marks it required. BoxUtils.unbox turns that Boolean into a
     * primitive.
     */
    protected boolean validateForm() {
        return validateEmployment() && validateClaimName() && (!BoxUtils.unbox(getViewModel().getIsDescriptionRequired().getValue()) || validateClaimDescription())
                && validatePaymentMethod();
    }

    /**
     * The end date is included only when a travel type is selected and its isEndDateVisible is
     * true; otherwise it is null. Expects an employment to be bound, since its id is read
     * directly.
     */
    protected BasicInformation createBasicInformation() {
        BasicInformation.TravelType travelType = getViewModel().getClaimTypeSelected().getValue();
        BasicInformation.TypeAndPaymentMethod taPaymentMethod = new BasicInformation.TypeAndPaymentMethod(travelType,
                getViewModel().getPaymentMethodSelected().getValue());
        return new BasicInformation(taPaymentMethod,
                mBinding.startDate.getDate(),
                travelType != null && travelType.isEndDateVisible ? mBinding.endDate.getDate() : null,
                mBinding.expenseClaimTitle.getEditableText().toString(),
                mBinding.description.getEditableText().toString(),
                mBinding.getEmployment().id);
    }

    @Override
    protected boolean validatePaymentMethod() {
        boolean isValid = super.validatePaymentMethod();
        if (isValid) {
            mBinding.paymentMethod.setError(null);
        } else {
            String name = getString(R.string.expenses_expense_details_payment_method);
            mBinding.paymentMethod.setError(getString(R.string.time_event_error_field_required, name));
        }

        return isValid;
    }

    /**
     * Uses the claim-title label both as the error-set key and in the required message.
     */
    private boolean validateClaimName() {
        String claimName = mBinding.expenseClaimTitle.getEditableText().toString();
        return validate(claimName, R.string.claim_basic_information_title, mBinding.titleTextInputLayout);
    }

    private boolean validateClaimDescription() {
        String description = mBinding.description.getEditableText().toString();
        return validate(description, R.string.claim_expense_details_description, mBinding.descriptionTextInputLayout);
    }

    /**
     * First counts employments that cover the whole range; any match is valid. With no match and
     * equal start and end, there is no active employment. Otherwise each end is checked alone.
     * Both active means the claim spans several employments, and the message lists the first
     * employment found at each end. Neither active means no active employment. For example, a
     * start under employment A and an end after A has ended gives only the start active, which
     * ends at the "not valid" message.
     */
    protected boolean validateEmployment() {
        Date start = mBinding.startDate.getDate();
        Date end = mBinding.endDate.getDate();
        int startAndEndHasEmployments = mEmploymentViewModel.getEmploymentsByDate(start, end).size();
        if (startAndEndHasEmployments > 0) {
            mBinding.validationError.setMessage(null);
            return true;
        } else if (start.getTime() == end.getTime()) {
            mBinding.validationError.setMessage(getString(R.string.error_no_active_employments));
            return false;
        } else {
            List<UserPersonLoader.Person.Employment> startHasEmployments = mEmploymentViewModel.getEmploymentsByDate(start, null);
            List<UserPersonLoader.Person.Employment> endHasEmployments = mEmploymentViewModel.getEmploymentsByDate(end, null);
            boolean isStartActive = startHasEmployments.size() > 0;
            boolean isEndActive = endHasEmployments.size() > 0;
            if (isStartActive && isEndActive) {
                String errorMessage = getString(R.string.error_claim_covers_several_employments) + "\n\n" +
                        startHasEmployments.get(0).fullName + "\n\n" + endHasEmployments.get(0).fullName;
                mBinding.validationError.setMessage(errorMessage);
                return false;
            } else if (!isStartActive && !isEndActive) {
                mBinding.validationError.setMessage(getString(R.string.error_no_active_employments));
                return false;
            }
        }

        // Reached only when exactly one of the start and end dates falls within an employment.
        mBinding.validationError.setMessage(getString(R.string.error_selected_employment_is_not_valid));
        return false;
    }

    /**
     * Disabling clears both pickers' values and shows the empty hint. Enabling only turns them
     * back on; the values come back when the view model refreshes the selectable fields.
     */
    protected void setFieldsEnabled(boolean isEnable) {
        if (!isEnable) {
            mBinding.paymentMethod.setValue(null);
            mBinding.paymentMethod.setHint(getString(R.string.expenses_form_empty_field_label));
            mBinding.paymentMethod.setIsEnabled(false);

            mBinding.type.setValue(null);
            mBinding.type.setHint(getString(R.string.expenses_form_empty_field_label));
            mBinding.type.setIsEnabled(false);
        } else {
            mBinding.paymentMethod.setIsEnabled(true);
            mBinding.type.setIsEnabled(true);
        }
    }
}
