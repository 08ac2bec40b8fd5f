/*
 * Drives the form for adding a trip arrival: destination text, arrival date and time, country
 * area, and a meal section whose fragment depends on the diary type. The fragment-scoped
 * TravelTripArrivalViewModel supplies dates, diary type, areas and submit state. An
 * activity-scoped SharedArrivalViewModel receives the selected country and area list for other
 * screens. Country areas are picked in ClaimParametersActivity and come back through
 * onActivityResult. On submit, the meal fragment builds a meal model, both required fields are
 * validated, and a successful save pops the activity's back stack.
 */
package com.velralin.modules.claims.edit.diary.trip.arrival;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.common.errors.field.ErrorFieldsSet;
import com.velralin.databinding.FragmentTravelTripArrivalBinding;
import com.velralin.modules.claims.data.ClaimParameterModel;
import com.velralin.modules.claims.data.ClaimParameterModelBuilder;
import com.velralin.modules.claims.edit.ClaimParametersActivity;
import com.velralin.modules.claims.edit.diary.TravelDiaryFragment;
import com.velralin.modules.claims.edit.diary.data.DiaryType;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.modules.claims.edit.diary.trip.arrival.data.TripArrivalModel;
import com.velralin.modules.claims.edit.diary.trip.arrival.meal.TravelTripArrivalMealFinnishFragment;
import com.velralin.modules.claims.edit.diary.trip.arrival.meal.TravelTripArrivalMealFragment;
import com.velralin.modules.claims.edit.diary.trip.arrival.meal.TravelTripArrivalMealNorwegianFragment;
import com.velralin.modules.claims.edit.diary.trip.arrival.meal.TravelTripArrivalMealSwedenFragment;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.KeyboardHelper;
import com.velralin.view.AfterTextChangedWatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TravelTripArrivalFragment extends Fragment implements TravelTripArrivalView {

    private static final String ARGUMENTS_TRIP_ARRIVAL = "travel.trip.arrival";
    /**
     * Request code matched in onActivityResult for the country-area picker.
     */
    private static final int AREA_REQUEST_CODE = 2;

    private FragmentTravelTripArrivalBinding mBinding;
    private TravelTripArrivalViewModel mViewModel;
    /**
     * Collects the names of invalid fields and builds the banner message bound in onCreateView. It
     * is created in onCreate because it needs a string resource and must exist before the view is
     * inflated.
     */
    private ErrorFieldsSet mErrorFieldsSet;


    public static TravelTripArrivalFragment newInstance(TripArrivalModel tripArrivalModel) {
        TravelTripArrivalFragment fragment = new TravelTripArrivalFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENTS_TRIP_ARRIVAL, tripArrivalModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mErrorFieldsSet = new ErrorFieldsSet(getString(R.string.form_validation_error_message));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTravelTripArrivalBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setValidationError(mErrorFieldsSet.getErrorMessage());

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.submitButton.setOnClickListener(v -> submitForm());
        mBinding.countryArea.getRoot().setOnClickListener(v -> selectCountry());
        mBinding.startDate.setTimeChangeListener(this::updateDate);
        mBinding.startDate.setDateChangeListener(this::updateDate);
        mBinding.travelDestination.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Revalidates while typing only once an error is already shown, so the error
                // clears as soon as text is entered but does not appear on the first keystroke.
                if (mBinding.travelDestinationTextInputLayout.getError() != null) {
                    validateDestination();
                }
            }
        });

        mBinding.travelDestination.setOnEditorActionListener((v, actionId, event) -> {
            // Done hides the keyboard and moves focus to the catchFocus view. Returning true
            // consumes the action; other actions fall through to default handling.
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

        TripArrivalModel tripArrivalModel = (TripArrivalModel) AssertionUtils.assertNonNull(requireArguments().getSerializable(ARGUMENTS_TRIP_ARRIVAL));

        // The view models are wired here, after onViewCreated, because the observers write to
        // mBinding and use the view lifecycle owner.
        mViewModel = new ViewModelProvider(this, new TravelTripArrivalViewModel.Factory(
                new TravelTripArrivalManager(requireActivity(), DailyApiServiceHolder.getInstance()),
                tripArrivalModel)).get(TravelTripArrivalViewModel.class);
        // Each end date moves the picker to that date and caps it there, so the picker starts at
        // the end of the allowed range.
        mViewModel.getEndDate().observe(getViewLifecycleOwner(), endDate -> {
            mBinding.startDate.setDate(endDate);
            mBinding.startDate.setMaxDate(endDate);
        });
        mViewModel.getStartDate().observe(getViewLifecycleOwner(), startDate -> {
            mBinding.startDate.setMinDate(startDate);
        });

        // The meal section is chosen by diary type. addFragment skips adding when a fragment with
        // that tag already exists, so repeated emissions do not stack fragments.
        mViewModel.getDiaryType().observe(getViewLifecycleOwner(), diaryType -> addFragment(diaryType, mViewModel.getTravelType()));
        mViewModel.getSubmitError().observe(getViewLifecycleOwner(), error -> {
            mErrorFieldsSet.notifyUpdateErrorMessage(error);
            // Scrolls to the top only for a non-empty error.
            if (!TextUtils.isEmpty(error)) {
                mBinding.scrollView.smoothScrollTo(0, 0);
            }
        });

        mBinding.setCountrySelected(mViewModel.getCountrySelected());
        mBinding.loadingView.setVisibility(mViewModel.getIsSubmitting());
        mBinding.errorView.setMessage(mViewModel.getError());
        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retry());

        // Scoped to the activity, so this Factory runs only the first time; later calls return the
        // existing instance with its original trip model.
        SharedArrivalViewModel sharedArrivalViewModel = new ViewModelProvider(requireActivity(),
                new SharedArrivalViewModel.Factory(tripArrivalModel)).get(SharedArrivalViewModel.class);

        mViewModel.getCountrySelected().observe(getViewLifecycleOwner(), sharedArrivalViewModel::selectCountry);
        mViewModel.getCountryAreas().observe(getViewLifecycleOwner(), sharedArrivalViewModel::selectCountries);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result carrying data from the area picker is handled. The returned id
        // updates the selection, then the country error is set or cleared.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == AREA_REQUEST_CODE) {
                mViewModel.selectCountryAreaId(data.getStringExtra("data.id"));
                validateCountry();
            }
        }
    }

    @Override
    public void onPause() {
        // Moves focus off the input fields before pausing.
        mBinding.catchFocus.requestFocus();
        super.onPause();
    }

    /////////////////////////////
    //  Implement TravelTripArrivalView
    /////////////////////////////

    @Override
    public void scrollToTop() {
        mBinding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Returns null when no meal fragment with this tag has been added yet, which makes submitForm
     * stop without submitting.
     */
    private TravelTripArrivalManager.Meal getMealModel(int diaryType) {
        TravelTripArrivalMealFragment mealFragment = (TravelTripArrivalMealFragment) getChildFragmentManager().findFragmentByTag(getTag(diaryType));
        return mealFragment != null ? mealFragment.createMealModel() : null;

    }

    /**
     * Builds the child tag from TravelDiaryFragment's simple name and the diary type, for example
     * TravelDiaryFragment_2 for a diary type of 2.
     */
    private String getTag(int diaryType) {
        return TextUtils.concat(TravelDiaryFragment.class.getSimpleName(), "_", String.valueOf(diaryType)).toString();
    }

    private void addFragment(int diaryType, int travelType) {
        String tag = getTag(diaryType);
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            TravelTripArrivalMealFragment mealFragment = createFragment(diaryType, travelType);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.meal_container, mealFragment, tag)
                    .commit();
        }
    }

    /**
     * Only the Norwegian meal fragment takes the travel type; any diary type other than the three
     * handled throws.
     */
    private TravelTripArrivalMealFragment createFragment(int diaryType, int travelType) {
        switch (diaryType) {
            case DiaryType.FINNISH:
                return TravelTripArrivalMealFinnishFragment.newInstance();
            case DiaryType.SWEDEN:
                return TravelTripArrivalMealSwedenFragment.newInstance();
            case DiaryType.NORWEGIAN:
                return TravelTripArrivalMealNorwegianFragment.newInstance(travelType);
            default:
                throw new IllegalArgumentException("Unknown diary type");
        }
    }

    protected void selectCountry() {
        List<SelectableValue> countries = mViewModel.getCountryAreas().getValue();
        // Does nothing until the areas are loaded and non-empty. The name of the currently
        // selected area, if any, is passed along as the current value.
        if (countries != null && countries.size() > 0) {
            ArrayList<ClaimParameterModel> areas = ClaimParameterModelBuilder.create(countries, area -> new ClaimParameterModel(area.id, area.name));
            String title = requireContext().getString(R.string.claim_basic_information_country_area);
            Intent intent = ClaimParametersActivity.openFilterable(requireContext(), title,
                    getString(R.string.countries_list_search_no_results), areas,
                    mViewModel.getCountrySelected().getValue() == null ? null : mViewModel.getCountrySelected().getValue().name);
            startActivityForResult(intent, AREA_REQUEST_CODE);
        }
    }

    private void submitForm() {
        KeyboardHelper.hideKeyboard(mBinding.getRoot());
        TravelTripArrivalManager.Meal mealModel = getMealModel(BoxUtils.unbox(mViewModel.getDiaryType().getValue()));
        // Short-circuit: without a meal model, validateForm is not run, so field errors are not
        // marked and the form only scrolls to the top.
        if (mealModel != null && validateForm()) {
            // A null destination text is sent as an empty string, and submittingSuccess is handed
            // to the view model as the completion callback.
            mViewModel.addTripArrival(getSafeEditableString(mBinding.travelDestination.getText()), mBinding.startDate.getDate(),
                    mealModel, this::submittingSuccess);
            return;
        }
        mBinding.scrollView.smoothScrollTo(0, 0);
    }

    private void submittingSuccess(TravelDiary travelDiary) {
        FragmentActivity activity = getActivity();
        // Skips the pop when there is no activity, the activity is finishing, or this fragment is
        // no longer added; otherwise the top entry of the activity's back stack is removed
        // immediately.
        if (activity != null && !activity.isFinishing() && isAdded()) {
            // popup backStack active fragment
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Clamps a picked date or time into the view model's range. A value before startDate resets
     * the picker to startDate, and one after endDate resets it to endDate; a null bound is not
     * enforced.
     */
    private void updateDate(Date date) {
        Date startDate = mViewModel.getStartDate().getValue();
        if (startDate != null && (date.compareTo(startDate) < 0)) {
            mBinding.startDate.setDate(startDate);
        }
        Date endDate = mViewModel.getEndDate().getValue();
        if (endDate != null && (date.compareTo(endDate) > 0)) {
            mBinding.startDate.setDate(endDate);
        }
    }

    /////////////////////////
    // Validation
    ///////////////////

    private boolean validateForm() {
        // Both validators run before their results are combined, so each field gets its error
        // state even when the first one fails.
        boolean isDestinationValid = validateDestination();
        boolean isCountryValid = validateCountry();
        return isDestinationValid && isCountryValid;
    }

    private boolean validateDestination() {
        String field = requireContext().getString(R.string.travel_trip_arrival_travel_destination);
        Editable text = mBinding.travelDestination.getText();
        // A null Editable counts as valid; only empty text fails.
        boolean isValid = text == null || !TextUtils.isEmpty(text.toString());
        if (isValid) {
            mBinding.travelDestinationTextInputLayout.setError(null);
            mErrorFieldsSet.remove(field);
        } else {
            // The field name is shown inline and also added to the error set that feeds the
            // banner.
            mBinding.travelDestinationTextInputLayout.setError(requireContext().getString(R.string.time_event_error_field_required, field));
            mErrorFieldsSet.add(field);
        }
        return isValid;
    }

    private boolean validateCountry() {
        String field = requireContext().getString(R.string.claim_basic_information_country_area);
        // Checks the selected area id, not the name. This field has no inline error, only the
        // banner entry.
        String country = mViewModel.getCountrySelectedId().getValue();
        boolean selectedCountry = country != null;
        if (selectedCountry) {
            mErrorFieldsSet.remove(field);
        } else {
            mErrorFieldsSet.add(field);
        }
        return selectedCountry;
    }

    private String getSafeEditableString(Editable editable) {
        // Null maps to an empty string, so addTripArrival never receives null.
        if (editable == null) {
            return "";
        }
        return editable.toString();
    }
}
