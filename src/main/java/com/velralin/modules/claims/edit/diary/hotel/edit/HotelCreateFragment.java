/*
 * Runs a form for creating a hotel from a name, city and address plus a chosen country. Pressing
 * submit validates every field. After that, a field is checked again on each edit only while it
 * still shows an error. ErrorFieldsSet collects the titles of invalid fields into one summary
 * message bound to the layout. The country is picked in a separate activity started for a result,
 * and the returned id goes to HotelCreateViewModel. A successful create pops the activity's whole
 * fragment back stack.
 */
package com.velralin.modules.claims.edit.diary.hotel.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentAddHotelBinding;
import com.velralin.modules.claims.data.ClaimParameterModel;
import com.velralin.modules.claims.data.ClaimParameterModelBuilder;
import com.velralin.modules.claims.edit.ClaimParametersActivity;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.hotel.HotelManager;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.KeyboardHelper;
import com.velralin.view.AfterTextChangedWatcher;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HotelCreateFragment extends Fragment {

    private static final String ARGUMENTS_KEY_AREAS = "areas";
    private static final String ARGUMENTS_KEY_ID = "id";
    /**
     * Matched in onActivityResult so that only the country picker's result updates the selection.
     */
    public static final int COUNTRY_REQUEST_CODE = 1;

    public static HotelCreateFragment newInstance(ArrayList<SelectableValue> areas, String id) {
        HotelCreateFragment fragment = new HotelCreateFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENTS_KEY_AREAS, areas);
        args.putString(ARGUMENTS_KEY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentAddHotelBinding mBinding;
    private HotelCreateViewModel mViewModel;
    private ErrorFieldsSet mErrorFieldsSet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString needs the fragment attached to a context, which is why the set is built here
        // rather than in a field initializer.
        mErrorFieldsSet = new ErrorFieldsSet(getString(R.string.form_validation_error_message));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentAddHotelBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.submitButton.setOnClickListener(v -> submitForm());
        mBinding.countriesSelectable.getRoot().setOnClickListener(v -> selectCountry());

        mBinding.name.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A field is checked on each edit only while it already shows an error, so the
                // user is not warned while first typing, yet the error clears as soon as the input
                // becomes valid.
                if (mBinding.nameTextInputLayout.getError() != null) validateName();
            }
        });

        mBinding.city.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mBinding.cityTextInputLayout.getError() != null) validateCity();
            }
        });

        mBinding.address.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mBinding.addressTextInputLayout.getError() != null) validateAddress();
            }
        });

        // On Done the keyboard is hidden and focus moves to catchFocus so the address field loses
        // focus; returning true consumes the action. Other actions fall through.
        mBinding.address.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardHelper.hideKeyboard(v);
                mBinding.catchFocus.requestFocus();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The provider is scoped to this fragment, so the factory, and with it this HotelManager,
        // is used only when no view model exists yet; after a configuration change the existing
        // view model keeps its original manager and countries.
        mViewModel = new ViewModelProvider(this, new HotelCreateViewModel.Factory(
                new HotelManager(requireContext(), DailyApiServiceHolder.getInstance()),
                (List<SelectableValue>) AssertionUtils.assertNonNull(requireArguments().getSerializable(ARGUMENTS_KEY_AREAS))))
                .get(HotelCreateViewModel.class);

        // Observing with the view lifecycle owner means the observer is removed when the view is
        // destroyed, even though the view model outlives it.
        mViewModel.getSubmitError().observe(getViewLifecycleOwner(), this::showError);

        // These bindings receive LiveData; they update because the binding was given the view
        // lifecycle owner in onCreateView.
        mBinding.setValidationError(mErrorFieldsSet.getErrorMessage());
        mBinding.setCountry(mViewModel.getCountrySelected());
        mBinding.setIsSingleCountry(mViewModel.getIsSingleCountry());
        mBinding.submitting.setVisibility(mViewModel.getIsSubmitting());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is used only when it is OK, comes from COUNTRY_REQUEST_CODE and carries data;
        // the id is read from the "data.id" extra, and an id that matches no country leaves the
        // selection unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == COUNTRY_REQUEST_CODE && data != null) {
            mViewModel.selectCountry(data.getStringExtra("data.id"));
        }
    }

    private void submitSuccess(HotelManager.Hotel hotel) {
        // The create result can arrive after the fragment is detached or the activity is
        // finishing; the check keeps requireActivity from throwing in that case.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            // Passing null with POP_BACK_STACK_INCLUSIVE pops every back stack entry, not just
            // this form.
            requireActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private void submitForm() {
        KeyboardHelper.hideKeyboard(mBinding.getRoot());
        // The raw text is submitted without trimming; TextUtils.isEmpty checks only length, so a
        // value of spaces passes validation.
        if (validateForm()) {
            mViewModel.createHotel(
                    getSafeEditableString(mBinding.name),
                    getSafeEditableString(mBinding.city),
                    getSafeEditableString(mBinding.address),
                    this::submitSuccess);
        }
    }

    private void selectCountry() {
        // Nothing opens when the country list is null.
        List<SelectableValue> countries = mViewModel.getCountries().getValue();
        if (countries != null) {
            // Each country becomes a picker entry with its id and name; the picker returns the
            // chosen id in the result.
            ArrayList<ClaimParameterModel> parameterModels = ClaimParameterModelBuilder.create(countries, countryItem -> new ClaimParameterModel(countryItem.id, countryItem.name));
            String title = requireContext().getString(R.string.travel_diary_select_country);
            Intent intent = ClaimParametersActivity.open(requireContext(), title, parameterModels, getSafeEditableString(mBinding.name));
            startActivityForResult(intent, COUNTRY_REQUEST_CODE);
        }
    }

    private boolean validateForm() {
        // every field is validated so that all errors are shown at once
        boolean nameValid = validateName();
        // The name has already been validated, so a failure here does not prevent the remaining
        // fields from being checked.
        boolean cityValid = validateCity();
        boolean addressValid = validateAddress();

        return nameValid && cityValid && addressValid;
    }

    private boolean validateName() {
        return validate(getSafeEditableString(mBinding.name), R.string.add_hotel_hotel_name, mBinding.nameTextInputLayout);
    }

    private boolean validateCity() {
        return validate(getSafeEditableString(mBinding.city), R.string.add_hotel_city, mBinding.cityTextInputLayout);
    }

    private boolean validateAddress() {
        return validate(getSafeEditableString(mBinding.address), R.string.add_hotel_address, mBinding.addressTextInputLayout);
    }

    /**
     * An empty value sets the field's error, formatted with the field title, and adds that title
     * to mErrorFieldsSet; a non-empty value clears the error and removes the title. The title
     * strings are the set keys, so fields with equal titles would share one entry.
     */
    private boolean validate(String value, int titleRes, TextInputLayout textInputLayout) {
        String title = requireContext().getString(titleRes);
        if (TextUtils.isEmpty(value)) {
            textInputLayout.setError(requireContext().getString(R.string.time_event_error_field_required, title));
            mErrorFieldsSet.add(title);
            return false;
        } else {
            textInputLayout.setError(null);
            mErrorFieldsSet.remove(title);
            return true;
        }
    }

    private void showError(String message) {
        // A null or empty message dismisses the current snackbar, which happens when the view
        // model clears the error at the start of a submit.
        if (!TextUtils.isEmpty(message)) {
            SnackbarHelper.getInstance()
                    .make(mBinding.getRoot(), message, Snackbar.LENGTH_LONG)
                    .show();
        } else {
            SnackbarHelper.getInstance().dismiss();
        }
    }

    /**
     * Returns "" when the view or its text is null, so callers never get null.
     */
    private String getSafeEditableString(TextInputEditText editText) {
        if (editText != null && editText.getText() != null) {
            return editText.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * The set is an ArraySet, so adding a title twice keeps one entry, and the joined list follows
     * ArraySet's iteration order, not the order in which fields failed.
     */
    private static class ErrorFieldsSet {
        private final Set<String> mInvalidFields;
        private final MutableLiveData<String> mErrorMessage;
        private final String mValidationErrorMessageFormat;

        ErrorFieldsSet(String validationErrorMessageFormat) {
            this.mInvalidFields = new ArraySet<>();
            this.mErrorMessage = new MutableLiveData<>();
            this.mValidationErrorMessageFormat = validationErrorMessageFormat;
        }

        public LiveData<String> getErrorMessage() {
            return mErrorMessage;
        }

        void add(String field) {
            mInvalidFields.add(field);
            notifyUpdateErrorMessage();
        }

        void remove(String field) {
            mInvalidFields.remove(field);
            notifyUpdateErrorMessage();
        }

        /**
         * With invalid titles A and B, the format receives the single argument "A, B" (order from
         * the set); once the set is empty, the message becomes null.
         */
        void notifyUpdateErrorMessage() {
            if (mInvalidFields.size() > 0) {
                mErrorMessage.setValue(String.format(mValidationErrorMessageFormat, TextUtils.join(", ", mInvalidFields)));
            } else {
                mErrorMessage.setValue(null);
            }
        }
    }

}
