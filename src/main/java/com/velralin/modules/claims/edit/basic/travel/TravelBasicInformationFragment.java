/*
 * Drives the basic-information form of a travel claim: it inflates a data-bound layout, hands it
 * the view model's LiveData, and keeps the employment, payment method and area fields in step as
 * dates and choices change. Date or time edits push the start date into the view model, raise the
 * end date's minimum and recheck employment coverage. Employment and area are picked in other
 * activities, and their results come back through onActivityResult. A non-null employment enables
 * the fields and reloads the selectable lists for that employment, and a null one disables the
 * payment method. validateForm, createBasicInformation and the validators all read mBinding, so
 * they only work after onCreateView has run.
 */
package com.velralin.modules.claims.edit.basic.travel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.velralin.R;
import com.velralin.databinding.FragmentTravelClaimBasicInformationBinding;
import com.velralin.modules.claims.data.ClaimParameterModel;
import com.velralin.modules.claims.data.ClaimParameterModelBuilder;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.details.data.TravelBasicInformation;
import com.velralin.modules.claims.edit.ClaimParametersActivity;
import com.velralin.modules.claims.edit.basic.BaseClaimBasicInformation;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.people.employments.EmploymentsActivity;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.KeyboardHelper;
import com.velralin.view.AfterTextChangedWatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class TravelBasicInformationFragment<T extends TravelBasicInformationViewModel> extends BaseClaimBasicInformation<T> {
    /**
     * Request codes tell the area picker's result apart from the employment picker's in
     * onActivityResult.
     */
    private static final int AREA_REQUEST_CODE = 102;
    private static final int EMPLOYMENT_REQUEST_CODE = 300;
    /**
     * Key under which both pickers return the chosen id in their result intent.
     */
    private static final String EXTRA_DATA_ID = "data.id";

    private FragmentTravelClaimBasicInformationBinding mBinding;
    /**
     * Employment id returned by the employment picker; mEmploymentPersonObserver reads it when
     * person data arrives.
     */
    private String mSelectedEmploymentId;
    /**
     * Applies the remembered employment only once a person with an employment list is known; a
     * null person or null employments leaves the current employment untouched.
     */
    private final Observer<UserPersonLoader.Person> mEmploymentPersonObserver = person -> {
        if (person != null && person.employments != null)
            mEmploymentViewModel.setEmployment(mSelectedEmploymentId);
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTravelClaimBasicInformationBinding.inflate(inflater, container, false);
        // Tying the binding to the view lifecycle lets the LiveData given below update the layout,
        // and stops those updates when the view is destroyed.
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
        super.onActivityCreated(savedInstanceState);
        // The binding receives LiveData objects rather than their values, so the layout follows
        // later changes without further calls here.
        mBinding.setClaimType(getViewModel().getClaimTypeSelected());
        mBinding.setPaymentMethod(getViewModel().getPaymentMethodSelected());
        mBinding.setIsPeriodDates(getViewModel().getIsPeriodDates());
        mBinding.setIsDescriptionRequired(getViewModel().getIsDescriptionRequired());
        mBinding.setValidationError(getErrorFieldsSet().getErrorMessage());
        mBinding.setArea(getViewModel().getCountryAreaSelected());
        mBinding.setTravelType(getViewModel().getTravelType());
        mBinding.setIsAreaSingle(getViewModel().isAreaSingle());
        mBinding.setIsPaymentMethodSingle(getViewModel().isPaymentMethodsSingle());
        mBinding.setIsClaimTypeSingle(getViewModel().isClaimTypesSingle());

        mBinding.setIsSeveralEmployment(mEmploymentViewModel.isSeveralEmployment());

        // Outside period mode only the start date's title is changed; the end date keeps whatever
        // title it already has.
        getViewModel().getIsPeriodDates().observe(getViewLifecycleOwner(), isPeriodDates -> {
            if (isPeriodDates) {
                mBinding.startDate.setTitle(getString(R.string.claim_basic_information_started));
                mBinding.endDate.setTitle(getString(R.string.claim_basic_information_ended));
            } else {
                mBinding.startDate.setTitle(getString(R.string.time_event_form_date_label));
            }
        });

        // Each non-null value of the several-employment flag picks the employment that matches the
        // dates currently on screen.
        mEmploymentViewModel.isSeveralEmployment().observe(getViewLifecycleOwner(), isSeveralEmployment -> {
            if (isSeveralEmployment != null)
            mEmploymentViewModel.setEmployment(mEmploymentViewModel.getEmploymentByDates(mBinding.startDate.getDate(), mBinding.endDate.getDate()));
        });

        // A non-null employment unlocks the fields and refetches types, payment methods and areas
        // for its id; null clears the shown employment and locks the payment method.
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

        // When employment coverage fails, the shared error message is replaced with the employment
        // error for the current dates; comparing first avoids setting the same text again.
        // validateEmployment also updates the validation banner as a side effect.
        getErrorFieldsSet().getErrorMessage().observe(getViewLifecycleOwner(), message -> {
            if (!validateEmployment() && !message.equals(mEmploymentViewModel.getErrorText(mBinding.startDate.getDate(), mBinding.endDate.getDate())))
            getErrorFieldsSet().setErrorMessage(mEmploymentViewModel.getErrorText(mBinding.startDate.getDate(), mBinding.endDate.getDate()));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned area id is stored and then rechecked at once, so the area field's
        // required-error shows or clears straight away.
        if (requestCode == AREA_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String idValue = data.getStringExtra(EXTRA_DATA_ID);
                    if (requestCode == AREA_REQUEST_CODE) {
                        getViewModel().selectCountryAreaId(idValue);
                        validateArea();
                    }
                }
            }
        } else if (requestCode == EMPLOYMENT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The id is kept here and applied by mEmploymentPersonObserver once the person
                // data is delivered.
                mSelectedEmploymentId = data.getStringExtra(EXTRA_DATA_ID);
                // One observer, added again so it is handed the current person with the new id.
                LiveData<UserPersonLoader.Person> personLiveData = UserPersonLoader.getInstance(requireContext()).getPerson();
                personLiveData.removeObserver(mEmploymentPersonObserver);
                personLiveData.observe(getViewLifecycleOwner(), mEmploymentPersonObserver);
            }
        }
    }

    @Override
    public void onPause() {
        // Moves focus onto the catchFocus view so no input field keeps focus while the fragment is
        // paused.
        mBinding.catchFocus.requestFocus();
        super.onPause();
    }

    /**
     * Gives the validators and subclasses access to the views.
     */
    public FragmentTravelClaimBasicInformationBinding getBinding() {
        return mBinding;
    }

    @Override
    public void setEndDate(long date) {
        mBinding.endDate.setDate(date);
    }

    @Nullable
    @Override
    public Date getStartDate() {
        return mBinding.startDate.getDate();
    }

    @Nullable
    @Override
    public Date getEndDate() {
        return mBinding.endDate.getDate();
    }

    protected void selectArea() {
        // Nothing opens while the area list is not loaded yet or is empty.
        List<BasicInformation.SelectableValue> values = getViewModel().getCountryAreas().getValue();
        if (values != null && values.size() > 0) {
            ArrayList<ClaimParameterModel> models = ClaimParameterModelBuilder.create(values, areaCountry ->
                    new ClaimParameterModel(areaCountry.id, areaCountry.name));

            String areaCountryUppercaseName = requireContext().getString(R.string.claim_basic_information_country_area);

            // The picker is filterable and receives the current area's name as the preselected
            // value, or null when no area is chosen.
            startActivityForResult(ClaimParametersActivity.openFilterable(
                    requireContext(),
                    areaCountryUppercaseName,
                    getString(R.string.countries_list_search_no_results),
                    models,
                    getViewModel().getCountryAreaSelected().getValue() == null
                            ? null
                            : getViewModel().getCountryAreaSelected().getValue().name),
                    AREA_REQUEST_CODE);
        }
    }

    protected boolean validateForm() {
        // Every validation runs so that all invalid fields show their errors
        boolean isNameValid = validateClaimName();
        // When the description is not required, the short-circuit skips validateClaimDescription,
        // so the field counts as valid and shows no error.
        boolean isDescriptionValid = !BoxUtils.unbox(getViewModel().getIsDescriptionRequired().getValue()) || validateClaimDescription();
        boolean isPaymentMethodValid = validatePaymentMethod();
        boolean isAreaValid = validateArea();
        boolean isEmploymentValid = validateEmployment();
        return isNameValid && isDescriptionValid && isPaymentMethodValid && isAreaValid && isEmploymentValid;
    }

    /**
     * Builds the claim from the current view model selections and field texts; the employment id
     * is read from the binding, which the employment observer fills only with non-null
     * employments.
     */
    protected TravelBasicInformation createBasicInformation() {
        TravelBasicInformationViewModel viewModel = getViewModel();
        final BasicInformation.TypeAndPaymentMethod typeAndPaymentMethod = new BasicInformation.TypeAndPaymentMethod(
                viewModel.getClaimTypeSelected().getValue(),
                viewModel.getPaymentMethodSelected().getValue());

        int travelType = BoxUtils.unbox(viewModel.getTravelType().getValue());
        BasicInformation.SelectableValue area = viewModel.getCountryAreaSelected().getValue();

        return new TravelBasicInformation(
                typeAndPaymentMethod,
                mBinding.startDate.getDate(),
                mBinding.endDate.getDate(),
                mBinding.expenseClaimTitle.getEditableText().toString(),
                mBinding.description.getEditableText().toString(),
                area,
                travelType,
                mBinding.getEmployment().id);
    }

    @Override
    protected boolean validatePaymentMethod() {
        // The base class decides validity; this override only shows the result on the payment
        // method field, with a required-field message that names it.
        boolean isValid = super.validatePaymentMethod();
        if (isValid) mBinding.paymentMethod.setError(null);
        else {
            String error = getString(
                    R.string.time_event_error_field_required,
                    getString(R.string.expenses_expense_details_payment_method));

            mBinding.paymentMethod.setError(error);
        }
        return isValid;
    }

    private void setupListeners() {
        // Any change to the start or end date, or to either time, goes through updateDates.
        mBinding.startDate.setDateChangeListener(date -> updateDates());
        mBinding.startDate.setTimeChangeListener(time -> updateDates());
        mBinding.endDate.setDateChangeListener(date -> updateDates());
        mBinding.endDate.setTimeChangeListener(time -> updateDates());
        mBinding.paymentMethod.getRoot().setOnClickListener(v -> selectPaymentMethod());
        mBinding.type.getRoot().setOnClickListener(v -> selectTravelType());
        mBinding.countryArea.getRoot().setOnClickListener(v -> selectArea());

        // Once the title shows an error, every edit re-validates it, so the error clears as soon
        // as the text is valid; while there is no error, typing triggers no check.
        mBinding.expenseClaimTitle.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                if (mBinding.titleTextInputLayout.getError() != null)
                    validateClaimName();
            }
        });

        // The Done key hides the keyboard and moves focus away, returning true to consume the
        // action; any other action returns false and gets the default handling.
        mBinding.description.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardHelper.hideKeyboard(v);
                mBinding.catchFocus.requestFocus();
                return true;
            }

            return false;
        });

        // Opens the employment picker with the current selection and the date range; the choice
        // comes back under EMPLOYMENT_REQUEST_CODE.
        mBinding.employment.costTypeContainer.setOnClickListener(v -> startActivityForResult(EmploymentsActivity.open(requireContext(), mBinding.employment.getSelectableValue(), mBinding.startDate.getDate(), mBinding.endDate.getDate()),
                EMPLOYMENT_REQUEST_CODE));
    }

    /**
     * Only the start date goes to the view model; it also becomes the end date's minimum, so the
     * end cannot be picked before it, and employment coverage is rechecked for the new range.
     */
    protected void updateDates() {
        final Date departure = mBinding.startDate.getDate();

        getViewModel().setDate(departure);
        mBinding.endDate.setMinDate(departure);

        validateEmployment();
    }

    /**
     * Valid when an area id is selected; the localized field name is used both as the key in the
     * error set and inside the message.
     */
    private boolean validateArea() {
        boolean isValid = getViewModel().getCountryAreaSelectedId().getValue() != null;
        String areaCountry = requireContext().getString(R.string.claim_basic_information_country_area);

        if (isValid) {
            getErrorFieldsSet().remove(areaCountry);
            getBinding().countryArea.setError(null);
        } else {
            getErrorFieldsSet().add(areaCountry);
            getBinding().countryArea.setError(getString(R.string.time_event_error_field_required, areaCountry));
        }

        return isValid;
    }

    /**
     * Checks the title text through the base validate helper, with the destination label for the
     * message and the title layout for showing it.
     */
    private boolean validateClaimName() {
        return validate(
                mBinding.expenseClaimTitle.getEditableText().toString(),
                R.string.travel_trip_arrival_travel_destination,
                mBinding.titleTextInputLayout);
    }

    private boolean validateClaimDescription() {
        return validate(
                mBinding.description.getEditableText().toString(),
                R.string.create_travel_claim_travel_purpose,
                mBinding.descriptionTextInputLayout);
    }

    /**
     * Valid when at least one employment covers the start-to-end range; it sets or clears the
     * validation banner but leaves the shared error set alone.
     */
    protected boolean validateEmployment() {
        Date startDate = mBinding.startDate.getDate();
        Date endDate = mBinding.endDate.getDate();
        if (mEmploymentViewModel.getEmploymentsByDate(startDate, endDate).size() > 0) {
            mBinding.validationError.setMessage(null);
            return true;
        }
        mBinding.validationError.setMessage(mEmploymentViewModel.getErrorText(startDate, endDate));
        return false;
    }

    /**
     * Disabling also clears the payment method and shows the empty-field hint; enabling keeps
     * whatever value the field holds.
     */
    protected void setFieldsEnabled(boolean isEnable) {
        if (!isEnable) {
            mBinding.paymentMethod.setValue(null);
            mBinding.paymentMethod.setHint(getString(R.string.expenses_form_empty_field_label));
            mBinding.paymentMethod.setIsEnabled(false);
        } else {
            mBinding.paymentMethod.setIsEnabled(true);
        }
    }
}
