/*
 * Abstract base fragment for the basic-information step of a claim form. It obtains the subclass's
 * view model and an activity-scoped employment view model, and keeps an ErrorFieldsSet holding the
 * labels of fields that failed validation. The claim-type and payment-method picker screens are
 * started with their own request codes, and onActivityResult writes the returned "data.id" back
 * into the view model. A timestamp-diff observer moves the end date by the same amount as the
 * start date. Subclasses provide the view model and the start and end date accessors this class
 * calls.
 */
package com.velralin.modules.claims.edit.basic;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.common.errors.field.ErrorFieldsSet;
import com.velralin.modules.claims.data.ClaimParameterModel;
import com.velralin.modules.claims.data.ClaimParameterModelBuilder;
import com.velralin.modules.claims.data.TypesAndPaymentMethods;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.edit.ClaimParametersActivity;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.people.employments.EmploymentViewModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public abstract class BaseClaimBasicInformation<T extends BasicInformationViewModel<?>> extends Fragment implements ClaimBasicInformationForm {
    /**
     * The two request codes let onActivityResult tell which picker produced a result, so they must
     * stay distinct from each other and from any code a subclass uses.
     */
    private static final int CLAIM_TYPE_REQUEST_CODE = 100;

    private static final int PAYMENT_METHOD_REQUEST_CODE = 101;

    private T mBasicInformationViewModel;

    protected EmploymentViewModel mEmploymentViewModel;

    /**
     * Stores the localized label of each invalid field; validate and validatePaymentMethod add or
     * remove labels, keyed by the label text.
     */
    private ErrorFieldsSet mErrorFieldsSet;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate so it exists before onActivityCreated connects the submit-error
        // observer to it, and before any validation runs.
        mErrorFieldsSet = new ErrorFieldsSet(getString(R.string.form_validation_error_message));
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is set here; getViewModel returns null until onActivityCreated has run.
        mBasicInformationViewModel = provideViewModel();
        FragmentActivity activity = requireActivity();
        Application application = requireActivity().getApplication();
        // Scoped to the activity, so other fragments of the same activity get the same
        // EmploymentViewModel. Objects.requireNonNull throws if no person is loaded.
        EmploymentViewModel.Factory factory = new EmploymentViewModel.Factory(application,
                Objects.requireNonNull(UserPersonLoader.getInstance(requireContext()).requirePerson()));
        mEmploymentViewModel = new ViewModelProvider(activity, factory).get(EmploymentViewModel.class);

        mBasicInformationViewModel.getSubmitError().observe(getViewLifecycleOwner(), mErrorFieldsSet::notifyUpdateErrorMessage);

        // Shifts the end date by the start date's change. For example, diff = 3600000 ms moves an
        // end date of 10:00 to 11:00. If the new start date is still later than the end date, the
        // end date is clamped to the start. A diff of 0 changes nothing and does not update the
        // latest date.
        mBasicInformationViewModel.getDiffTimestamp().observe(getViewLifecycleOwner(), diff -> {
            if (diff != 0) {
                Date startDate = getStartDate();
                setEndDate(getEndDate().getTime() + diff);
                if (startDate.after(getEndDate())) {
                    setEndDate(startDate.getTime());
                }

                getViewModel().setLatestDate(startDate);
            }
        });

        //if not from screen rotation
        if (savedInstanceState == null) {
            // Clears error state kept in the view model when the fragment starts fresh. After a
            // restore, the existing errors stay in place and the observers show them again.
            mBasicInformationViewModel.setError(null);
            mBasicInformationViewModel.setSubmitError(null);
        }
    }

    @CallSuper
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored. Both pickers return the chosen
        // id in the "data.id" extra. The payment method is revalidated at once so its error clears
        // after a choice; the claim type has no check here.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataId = data.getStringExtra("data.id");
            if (requestCode == PAYMENT_METHOD_REQUEST_CODE) {
                getViewModel().selectPaymentMethodId(dataId);
                validatePaymentMethod();
            } else if (requestCode == CLAIM_TYPE_REQUEST_CODE) {
                getViewModel().selectClaimTypeId(dataId);
            }
        }
    }

    public T getViewModel() {
        return mBasicInformationViewModel;
    }

    protected ErrorFieldsSet getErrorFieldsSet() {
        return mErrorFieldsSet;
    }

    /**
     * Does nothing until the types and payment methods have loaded. It passes the current claim
     * type's name, or null if none is selected, to the picker.
     */
    protected void selectTravelType() {
        TypesAndPaymentMethods dataPaymentMethod = mBasicInformationViewModel.getTypesAndPaymentMethods().getValue();
        if (dataPaymentMethod != null) {
            ArrayList<ClaimParameterModel> dataPaymentMethods = ClaimParameterModelBuilder.create(dataPaymentMethod.types.list,
                    p -> new ClaimParameterModel(p.id, p.name));
            String name = requireContext().getString(R.string.claim_basic_information_type);
            Intent intent = ClaimParametersActivity.open(requireContext(), name, dataPaymentMethods,
                    getViewModel().getClaimTypeSelected().getValue() == null ?
                            null : getViewModel().getClaimTypeSelected().getValue().name);
            startActivityForResult(intent, CLAIM_TYPE_REQUEST_CODE);
        }
    }

    /**
     * Same flow as selectTravelType, but it builds the list from paymentMethods and returns the
     * result under PAYMENT_METHOD_REQUEST_CODE.
     */
    protected void selectPaymentMethod() {
        TypesAndPaymentMethods dataPaymentMethod = mBasicInformationViewModel.getTypesAndPaymentMethods().getValue();
        if (dataPaymentMethod != null) {
            ArrayList<ClaimParameterModel> dataPaymentMethods = ClaimParameterModelBuilder.create(dataPaymentMethod.paymentMethods.list,
                    p -> new ClaimParameterModel(p.id, p.name));
            String name = requireContext().getString(R.string.expenses_expense_details_payment_method);
            BasicInformation.SelectableValue paymentMethodSelected = getViewModel().getPaymentMethodSelected().getValue();
            Intent intent = ClaimParametersActivity.open(requireContext(), name, dataPaymentMethods, paymentMethodSelected == null ? null : paymentMethodSelected.name);
            startActivityForResult(intent, PAYMENT_METHOD_REQUEST_CODE);
        }
    }

    /**
     * The field is valid only when a payment method id is selected. Its label is added to or
     * removed from the error set, so the summary message follows the latest check. Subclasses
     * override this to also show an error on the field.
     */
    protected boolean validatePaymentMethod() {
        boolean isValid = mBasicInformationViewModel.getPaymentMethodSelectedId().getValue() != null;
        String name = requireContext().getString(R.string.expenses_expense_details_payment_method);
        if (isValid) {
            mErrorFieldsSet.remove(name);
        } else {
            mErrorFieldsSet.add(name);
        }

        return isValid;
    }

    /**
     * Text that is null or empty fails: the layout shows the "field required" message and the hint
     * label joins the error set. Any other text clears both. Two fields with the same hint would
     * share one entry in the set.
     */
    protected boolean validate(String value, @StringRes int hintId, TextInputLayout layout) {
        String name = requireContext().getString(hintId);
        boolean notValid = TextUtils.isEmpty(value);
        if (notValid) {
            String errMsg = requireContext().getString(R.string.time_event_error_field_required, name);
            layout.setError(errMsg);
            mErrorFieldsSet.add(name);

            return false;
        } else {
            layout.setError(null);
            mErrorFieldsSet.remove(name);
        }

        return true;
    }

    /**
     * Called once, from onActivityCreated, to provide the view model this fragment uses.
     */
    protected abstract T provideViewModel();
}
