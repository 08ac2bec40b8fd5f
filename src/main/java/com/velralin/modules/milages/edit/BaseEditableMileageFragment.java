/*
 * Provides the shared logic for a mileage claim form: it inflates the form, wires its inputs, and
 * subclasses supply the submit action and toolbar content. The route comes either from two Places
 * autocomplete picks, which also fill the distance through DistanceLoader, or from one free-text
 * route field, chosen by the suggest-distance switch. Passenger, vehicle and employment state live
 * in view models scoped to the activity, so the passengers and vehicles fragments this form opens
 * in the same container see the same data. onCreateView must run before onActivityCreated, and
 * setMileage and createMileage need both to have run, since they touch mBinding and the view
 * models.
 */
package com.velralin.modules.milages.edit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.databinding.FragmentMileageFormBinding;
import com.velralin.databinding.ViewPlaceInputBinding;
import com.velralin.modules.common.data.Passenger;
import com.velralin.modules.common.data.Vehicle;
import com.velralin.modules.milages.passengers.CreatePassengersFragment;
import com.velralin.modules.milages.passengers.PassengersManager;
import com.velralin.modules.milages.passengers.PassengersViewModel;
import com.velralin.modules.milages.vehicles.SelectVehicleSharedViewModel;
import com.velralin.modules.milages.vehicles.VehiclesFragment;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.people.employments.EmploymentViewModel;
import com.velralin.modules.people.employments.EmploymentsActivity;
import com.velralin.network.responses.DistanceResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.KeyboardHelper;
import com.velralin.utils.distance.DistanceLoader;
import com.velralin.view.AfterTextChangedWatcher;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Subclasses call setMileage to fill the form, createMileage to read it back in submit, and
 * onSubmitSuccess to close the activity.
 */
public abstract class BaseEditableMileageFragment extends Fragment {

    /**
     * Matched in onActivityResult to tell an autocomplete result from an employment result, which
     * uses 300.
     */
    public static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 500;

    /**
     * The matching result carries the chosen employment id in the "data.id" extra.
     */
    private static final int EMPLOYMENT_REQUEST_CODE = 300;

    /**
     * Shared by the from and to inputs. It skips empty text, so clearing a place does not
     * re-evaluate the button through this watcher. Clearing the distance field, which the switch
     * handler also does, is what disables it.
     */
    private final AfterTextChangedWatcher mValidationTextChangeListener = new AfterTextChangedWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        updateButtonEnabled();
                    }
                }
            };

    /**
     * Lazy, so getString runs only on the first distance lookup, when the fragment is attached,
     * and the loader is reused afterwards.
     */
    private final Lazy<DistanceLoader> mDistanceLoader =
            new Lazy<>(() -> new DistanceLoader(getString(R.string.google_api_key)));

    /**
     * Only the place id and address components are requested; onActivityResult reads nothing else
     * from the returned Place.
     */
    private final Lazy<List<Place.Field>> mPlaceFields =
            new Lazy<>(() -> Arrays.asList(Place.Field.ID, Place.Field.ADDRESS_COMPONENTS));

    /**
     * Null until onCreateView; every helper below dereferences it without a check.
     */
    private FragmentMileageFormBinding mBinding;
    /**
     * Records which input, from or to, the pending autocomplete result belongs to. It is set just
     * before launch and reset to null once any autocomplete result arrives.
     */
    private ViewPlaceInputBinding mPlaceInputToSet;
    /**
     * Holds the labels of fields that failed validation. Being a set, re-adding the same label on
     * repeated failures keeps one entry, and updateErrorView joins the entries into the summary
     * message.
     */
    private final ArraySet<String> mInvalidFields = new ArraySet<>();

    /**
     * Assigned in onActivityCreated from the activity's ViewModelProvider, so these three stay
     * null while only onCreateView has run.
     */
    protected PassengersViewModel mSharedPassengersViewModel;
    protected SelectVehicleSharedViewModel mSharedSelectedVehicleViewModel;
    protected EmploymentViewModel mEmploymentViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentMileageFormBinding.inflate(inflater, container, false);
        // Lets the LiveData handed to the binding in onActivityCreated (passenger count, vehicle,
        // employment flag) refresh the layout.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // The enabled state already covers distance and route via isFormValid; validate adds the
        // description, vehicle and employment checks before submit runs.
        mBinding.submitButton.setOnClickListener(v -> {
            if(validate()) {
                submit();
            }
        });

        mBinding.from.click.setOnClickListener(v -> launchAutocompleteActivity(mBinding.from));
        mBinding.to.click.setOnClickListener(v -> launchAutocompleteActivity(mBinding.to));

        mBinding.from.editText.addTextChangedListener(mValidationTextChangeListener);
        mBinding.to.editText.addTextChangedListener(mValidationTextChangeListener);

        // Re-evaluates only when the route is emptied or differs from the from/to composition.
        // Text set by the switch handler equals placesToRouteString(), so that write alone does
        // not trigger it.
        mBinding.drivingRoute.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0 || !placesToRouteString().equals(s.toString())) {
                    updateButtonEnabled();
                }
            }
        });

        mBinding.distance.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateButtonEnabled();
            }
        });

        // Turning the switch on resets both place inputs, including their Place tags, so stale
        // place ids cannot feed a later distance lookup. The distance is cleared as well. Turning
        // it off hides the places and pre-fills the route from them.
        mBinding.suggestDistanceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.from.getRoot().setVisibility(View.VISIBLE);
                mBinding.to.getRoot().setVisibility(View.VISIBLE);
                mBinding.from.editText.setText(null);
                mBinding.from.editText.setTag(null);
                mBinding.to.editText.setText(null);
                mBinding.to.editText.setTag(null);
                mBinding.distance.setText(null);
                mBinding.drivingRouteTextInputLayout.setVisibility(View.GONE);

                // The keyboard stays up only if the distance field holds focus; otherwise it is
                // hidden, since the newly shown place inputs open an autocomplete screen rather
                // than typing.
                if (mBinding.distance.hasFocus()) {
                    KeyboardHelper.showKeyboard(mBinding.distance);
                } else {
                    KeyboardHelper.hideKeyboard(mBinding.distance);
                }
            } else {
                mBinding.from.getRoot().setVisibility(View.GONE);
                mBinding.to.getRoot().setVisibility(View.GONE);
                mBinding.drivingRouteTextInputLayout.setVisibility(View.VISIBLE);
                mBinding.drivingRoute.setText(placesToRouteString());
                mBinding.drivingRoute.requestFocus();
                KeyboardHelper.showKeyboard(mBinding.drivingRoute);
            }
        });

        // Revalidates only while an error is shown, so the error clears as the user types but an
        // untouched field is not flagged before the first submit.
        mBinding.descriptionEditText.addTextChangedListener(new AfterTextChangedWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                if(mBinding.descriptionTextInputLayout.getError() != null) {
                    validateDescription();
                }
            }
        });

        mBinding.passengers.click.setOnClickListener(v -> openPassengers());
        mBinding.vehicles.click.setOnClickListener(v -> openVehicles());

        // The picker receives the current selection and the form's date; its result returns
        // through onActivityResult with EMPLOYMENT_REQUEST_CODE.
        mBinding.employment.costTypeContainer.setOnClickListener(
                view -> startActivityForResult(EmploymentsActivity.open(requireContext(),
                        mBinding.employment.getSelectableValue(), mBinding.datePicker.getDate(),
                        null),
                        EMPLOYMENT_REQUEST_CODE));

        // Changing the date recomputes whether several employments apply, and the observer below
        // then re-picks the employment.
        mBinding.datePicker.setDateChangeListener(this::updateDate);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The factory, with its new PassengersManager, is used only if the activity has no
        // PassengersViewModel yet; otherwise the existing one, shared with the passengers screen,
        // is returned.
        mSharedPassengersViewModel = new ViewModelProvider(AssertionUtils
                .assertNonNull(getActivity()),
                new PassengersViewModel.Factory(
                        AssertionUtils.assertNonNull(getActivity()).getApplication(),
                        new PassengersManager())).get(PassengersViewModel.class);

        mSharedSelectedVehicleViewModel = ViewModelProviders.of(
                AssertionUtils.assertNonNull(getActivity()))
                .get(SelectVehicleSharedViewModel.class);
        // Revalidates only when the vehicle error is showing, so picking a vehicle clears a prior
        // error without flagging the field early.
        mSharedSelectedVehicleViewModel.getSelectedVehicle()
                .observe(getViewLifecycleOwner(), vehicle -> {
            if(vehicle != null && mBinding.vehicles.textInputLayout.isErrorEnabled()) {
                validateVehicle();
            }
        });
        // Objects.requireNonNull throws if requirePerson yields null, so this form cannot start
        // without a loaded user person.
        mEmploymentViewModel = new ViewModelProvider(requireActivity(),
                new EmploymentViewModel.Factory(requireActivity().getApplication(),
                        Objects.requireNonNull(UserPersonLoader.getInstance(requireContext())
                                .requirePerson()))).get(
                EmploymentViewModel.class);
        mBinding.setPassengersCount(mSharedPassengersViewModel.getPassengersCount());
        mBinding.setVehicle(mSharedSelectedVehicleViewModel.getSelectedVehicle());
        // This observer only updates the shown name; the observer at the end of this method
        // enables or disables the vehicle and passenger fields on the same LiveData.
        mEmploymentViewModel.getEmployment().observe(getViewLifecycleOwner(), employment -> {
            if(employment != null) {
                mBinding.employment.setSelectableValue(employment.fullName);
            }
        });
        getBinding().setIsSeveralEmployment(mEmploymentViewModel.isSeveralEmployment());
        // A non-null flag re-picks the employment matching the form's date. validateEmployment
        // runs on every emission, even null, to refresh the no-employment message.
        mEmploymentViewModel.isSeveralEmployment()
                .observe(getViewLifecycleOwner(),isSeveralEmployment -> {
                    if(isSeveralEmployment != null) {
                        mEmploymentViewModel.setEmployment(
                                mEmploymentViewModel.getEmploymentByDates(
                                        getBinding().datePicker.getDate(), null));
                    }
                    validateEmployment();
                });
        mEmploymentViewModel.getEmployment().observe(getViewLifecycleOwner(),
                employment -> setFieldsEnabled(employment != null));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any autocomplete result, including a cancel, ends with mPlaceInputToSet reset, so a
        // later result cannot target a stale input.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);

                if (mPlaceInputToSet != null) {

                    String route = null;
                    String streetNumber = null;
                    String city = null;
                    String state = null;

                    if (place.getAddressComponents() != null) {
                        for (AddressComponent addressComponent : place.getAddressComponents()
                                .asList()) {
                            // Only the first type of each component is checked. For example, a
                            // component typed [locality, political] becomes the city, and route
                            // "R", number "7", city "C" join as "R, 7, C". The city and country
                            // use the short name; the route and number use the full name.
                            if (addressComponent.getTypes().size() > 0) {
                                if (addressComponent.getTypes().get(0)
                                        .equalsIgnoreCase("route")) {
                                    route = addressComponent.getName();
                                } else if (addressComponent.getTypes().get(0)
                                        .equalsIgnoreCase("street_number")) {
                                    streetNumber = addressComponent.getName();
                                } else if (addressComponent.getTypes().get(0)
                                        .equalsIgnoreCase("locality")) {
                                    city = addressComponent.getShortName();
                                } else if (addressComponent.getTypes().get(0)
                                        .equalsIgnoreCase("country")) {
                                    state = addressComponent.getShortName();
                                }
                            }
                        }
                    }

                    List<String> addressParts = new ArrayList<>();
                    if (route != null) {
                        addressParts.add(route);
                    }
                    if (streetNumber != null) {
                        addressParts.add(streetNumber);
                    }
                    if (city != null) {
                        addressParts.add(city);
                    }
                    if (state != null) {
                        addressParts.add(state);
                    }

                    mPlaceInputToSet.editText.setText(TextUtils.join(", ", addressParts));

                    // The Place is kept as the view tag so the distance lookup below can use place
                    // ids instead of the typed text.
                    mPlaceInputToSet.editText.setTag(place);

                    updateButtonEnabled();

                    onPlaceSet();
                }

                // The lookup uses ids when both inputs hold a Place with an id. Otherwise it falls
                // back to the text of both inputs, and it does nothing if either is empty.
                final Place fromPlace = (Place) mBinding.from.editText.getTag();
                final Place toPlace = (Place) mBinding.to.editText.getTag();

                if (fromPlace != null && fromPlace.getId() != null && toPlace != null &&
                        toPlace.getId() != null) {
                    mDistanceLoader.get().loadDistanceWithIds(fromPlace.getId(), toPlace.getId(),
                            this::setDistance, null);
                } else {
                    final String from =
                            getSafeEditableString(mBinding.from.editText.getText());

                    if (!TextUtils.isEmpty(from)) {
                        final String to = getSafeEditableString(mBinding.to.editText.getText());
                        if (!TextUtils.isEmpty(to)) {
                            mDistanceLoader.get()
                                    .loadDistance(from, to, this::setDistance, null);
                        }
                    }
                }
            }

            mPlaceInputToSet = null;
        } else if(requestCode == EMPLOYMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The employment id from the picker replaces the selection, and the employment
            // observers in onActivityCreated then update the label and field states.
            mEmploymentViewModel.setEmployment(data.getStringExtra("data.id"));
        }
    }

    /**
     * Called by the submit button only after validate() returns true.
     */
    protected abstract void submit();

    /**
     * getTitle and getActionBarIcon are read once, in setupToolbar from onViewCreated.
     */
    @StringRes
    protected abstract int getTitle();

    @DrawableRes
    protected abstract int getActionBarIcon();

    /**
     * Bound to the toolbar's back button in setupToolbar.
     */
    protected abstract void onActionBarButtonClick();

    protected FragmentMileageFormBinding getBinding() {
        return mBinding;
    }

    /**
     * Reflects only isFormValid (distance and route); description, vehicle and employment are
     * checked on submit instead.
     */
    protected void updateButtonEnabled() {
        mBinding.submitButton.setEnabled(isFormValid());
    }

    /**
     * When firstDistance yields null, the field is emptied. That fires the distance watcher, which
     * disables the button because the distance is required.
     */
    protected void setDistance(DistanceResponse distance) {
        final Integer value = DistanceLoader.firstDistance(distance);

        if (value != null) {
            mBinding.distance.setText(String.valueOf(value));
            updateButtonEnabled();
        } else {
            mBinding.distance.setText("");
        }
    }

    /**
     * For from "A" and to "B", this returns "A", a space, the lowercased to-label, a space, then
     * "B". With only one side filled it returns that side alone; with neither it returns "".
     */
    protected String placesToRouteString() {
        final StringBuilder stringBuilder = new StringBuilder();
        final String from = getSafeEditableString(mBinding.from.editText.getText());
        if (!TextUtils.isEmpty(from)) {
            stringBuilder.append(from);
        }

        final String to = getSafeEditableString(mBinding.to.editText.getText());
        if (!TextUtils.isEmpty(to)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" ");
                stringBuilder.append(getString(R.string.expense_mileage_form_to_label)
                        .toLowerCase());
                stringBuilder.append(" ");
            }
            stringBuilder.append(to);
        }

        return stringBuilder.toString();
    }

    /**
     * Needs onActivityCreated to have run, because it writes to all three view models. A null
     * mileage leaves the form untouched.
     */
    protected void setMileage(MileageModel mileage) {
        if (mileage != null) {
            final FragmentMileageFormBinding binding = getBinding();

            // The distance is written as a whole number through an int cast, matching the integer
            // parse in createMileage.
            setEditTextValue(binding.distanceTextInputLayout, binding.distance,
                    String.valueOf((int) mileage.kilometers));

            binding.datePicker.setDate(mileage.date);

            // An empty to marks a free-text route. Unchecking the switch first fills the route
            // from the place inputs through the listener, and mileage.from then overwrites it.
            // Place texts set in the other branch carry no Place tag, so any later distance lookup
            // falls back to text.
            if (TextUtils.isEmpty(mileage.to)) {
                binding.suggestDistanceSwitch.setChecked(false);
                setEditTextValue(binding.drivingRouteTextInputLayout, binding.drivingRoute,
                        mileage.from);
            } else {
                binding.from.editText.setText(mileage.from);
                binding.to.editText.setText(mileage.to);
            }

            setEditTextValue(binding.descriptionTextInputLayout, binding.descriptionEditText,
                    mileage.description);

            // Null passenger names become "", as in createMileage. The list is added to the shared
            // view model, not substituted for it.
            List<PassengersManager.LocalPassenger> passengers = new ArrayList<>();
            for (Passenger item : mileage.coPassengers) {
                passengers.add(new PassengersManager.LocalPassenger(item.id,
                        item.name == null ? "" : item.name, item.kilometers));
            }
            mSharedPassengersViewModel.addPassengers(passengers);

            mSharedSelectedVehicleViewModel.selectVehicle(mileage.vehicle);

            mEmploymentViewModel.setEmployment(mileage.employmentId);
        }
    }

    /**
     * A distance that is not an integer, such as "" or "12.5", becomes 0 instead of throwing.
     */
    protected MileageModel createMileage() {
        int kilometers = 0;
        try {
            kilometers = Integer.parseInt(
                    getSafeEditableString(mBinding.distance.getText()));
        } catch (final NumberFormatException ignored) {
        }

        final String from;
        final String to;

        // With the switch off, the whole route text goes into from and to is "", the same case
        // setMileage treats as a free-text route.
        if (mBinding.suggestDistanceSwitch.isChecked()) {
            from = getSafeEditableString(mBinding.from.editText.getText());
            to = getSafeEditableString(mBinding.to.editText.getText());
        } else {
            from = getSafeEditableString(mBinding.drivingRoute.getText());
            to = "";
        }

        final String description =
                getSafeEditableString(mBinding.descriptionEditText.getText());

        // Throws if no vehicle is selected; validate() rejects that case before submit.
        final Vehicle selectedVehicle = AssertionUtils
                .assertNonNull(mSharedSelectedVehicleViewModel
                        .getSelectedVehicle().getValue());

        List<Passenger> passengers = new ArrayList<>();
        for (PassengersManager.LocalPassenger item : mSharedPassengersViewModel
                .getListPassengers()) {
            passengers.add(new Passenger(item.id,
                    item.name == null ? "" : item.name, item.kilometers));
        }

        // The id is always 0 here, and the employment id is null when none is selected.
        return new MileageModel(0, from, to, mBinding.datePicker.getDate(),
                kilometers,
                passengers,
                selectedVehicle,
                description,
                mEmploymentViewModel.getEmployment().getValue() != null ? mEmploymentViewModel.getEmployment().getValue().id : null
        );
    }

    private void setupToolbar() {
        mBinding.toolbar.getRoot().setBackgroundColor(ContextCompat.getColor(
                AssertionUtils.assertNonNull(getContext()), R.color.baseDark));

        mBinding.toolbar.setTitle(getString(getTitle()));
        mBinding.toolbar.backButton.setImageResource(getActionBarIcon());
        mBinding.toolbar.backButton.setOnClickListener(v -> onActionBarButtonClick());
    }

    /**
     * Places is initialized on first use with the same key as the distance loader. The target
     * input is recorded before launch so the result knows which field to fill.
     */
    private void launchAutocompleteActivity(ViewPlaceInputBinding binding) {
        final Context context = AssertionUtils.assertNonNull(getContext());

        if (!Places.isInitialized()) {
            Places.initialize(context, getString(R.string.google_api_key));
        }

        mPlaceInputToSet = binding;

        final Intent autocompleteIntent =
                new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN,
                        mPlaceFields.get())
                        .build(context);

        startActivityForResult(autocompleteIntent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
    }

    /**
     * Empty hook, called after a picked place has been written into its input and the button
     * re-evaluated.
     */
    protected void onPlaceSet() {
    }

    /**
     * Closes the activity with RESULT_OK unless the fragment is detached or the activity is
     * already finishing.
     */
    protected void onSubmitSuccess() {
        final FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    private void updateDate(Date date) {
        mEmploymentViewModel.setIsSeveralEmployment(
                mEmploymentViewModel.isSeveralEmployments(date, null));
    }

    /**
     * Added on top, not replacing this fragment, and put on the back stack, so back returns to
     * this form with its state intact.
     */
    private void openPassengers() {
        KeyboardHelper.hideKeyboard(AssertionUtils.assertNonNull(getView()));
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_slide_in,
                        R.anim.pop_slide_out)
                .add(R.id.fragment_container, CreatePassengersFragment.newInstance(),
                        CreatePassengersFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Passes the current vehicle's name, or null when none is selected, plus the employment id for
     * the vehicle list.
     */
    private void openVehicles() {
        KeyboardHelper.hideKeyboard(AssertionUtils.assertNonNull(getView()));
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_slide_in,
                        R.anim.pop_slide_out)
                .add(R.id.fragment_container, VehiclesFragment.newInstance(mSharedSelectedVehicleViewModel.getSelectedVehicle().getValue() == null ? null : mSharedSelectedVehicleViewModel.getSelectedVehicle().getValue().name, mEmploymentViewModel.getId()),
                        VehiclesFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Checks only that texts are non-empty; whether the distance is a number is settled in
     * createMileage, where bad input becomes 0.
     */
    private boolean isFormValid() {
        //validate distance
        if (getSafeEditableString(mBinding.distance.getText()).length() == 0) {
            return false;
        }

        if (mBinding.suggestDistanceSwitch.isChecked()) {
            //route by points from google suggest

            //validate from
            if (getSafeEditableString(mBinding.from.editText.getText()).length() == 0) {
                return false;
            }

            //validate to
            return getSafeEditableString(mBinding.to.editText.getText()).length() > 0;

        } else {
            //route by description

            //validate route
            return getSafeEditableString(mBinding.drivingRoute.getText()).length() > 0;

        }
    }

    /**
     * All three checks run before combining, so every failing field shows its error at once
     * instead of stopping at the first.
     */
    protected boolean validate() {
        boolean description = validateDescription();
        boolean vehicle = validateVehicle();
        boolean employment = validateEmployment();
        return description && vehicle && employment;
    }

    /**
     * The label doubles as the key in mInvalidFields, so the summary lists field names as the user
     * sees them.
     */
    private boolean validateDescription() {
        String fieldName =
                AssertionUtils.assertNonNull(getContext()).getString(R.string.expenses_form_description_label);
        if (TextUtils.isEmpty(mBinding.descriptionEditText.getText().toString())) {
            mBinding.descriptionTextInputLayout.setError(
                    AssertionUtils.assertNonNull(getContext()).getString(R.string.time_event_error_field_required,
                            fieldName));
            addError(fieldName);
            return false;
        } else {
            // Disabling the error clears the message and frees its space; the description watcher
            // then stops revalidating until the next failure.
            mBinding.descriptionTextInputLayout.setErrorEnabled(false);
            removeError(fieldName);
            return true;
        }
    }

    private boolean validateVehicle() {
        String fieldName =
                AssertionUtils.assertNonNull(getContext()).getString(R.string.claim_mileage_details_vehicle);
        if (mSharedSelectedVehicleViewModel.getSelectedVehicle().getValue() == null) {
            mBinding.vehicles.textInputLayout.setError(
                    AssertionUtils.assertNonNull(getContext()).getString(R.string.time_event_error_field_required,
                            fieldName));
            addError(fieldName);
            return false;
        } else {
            mBinding.vehicles.textInputLayout.setErrorEnabled(false);
            removeError(fieldName);
            return true;
        }
    }

    /**
     * With no employment on the form's date, the no-employment message replaces the field summary,
     * and the summary returns on the next successful check.
     */
    protected boolean validateEmployment() {
        Date date = mBinding.datePicker.getDate();
        if(mEmploymentViewModel.getEmploymentsByDate(date, null).size() > 0) {
            // A valid employment leaves the summary of the other fields' errors in place.
            updateErrorView();
            return true;
        } else {
            mBinding.validationError.setMessage(getString(R.string.error_no_active_employments));
        }
        return false;
    }

    /**
     * For invalid labels {"Description", "Vehicle"}, the message embeds "Description, Vehicle"; an
     * empty set clears the message.
     */
    private void updateErrorView() {
        if (mInvalidFields.size() > 0) {
            mBinding.validationError.setMessage(getString(
                    R.string.form_validation_error_message,
                    TextUtils.join(", ", mInvalidFields)));
        } else {
            mBinding.validationError.setMessage(null);
        }
    }

    private void addError(String key) {
        mInvalidFields.add(key);
        updateErrorView();
    }

    private void removeError(String key) {
        mInvalidFields.remove(key);
        updateErrorView();
    }

    /**
     * Maps a null Editable to "", so callers can check length or parse without null checks.
     */
    private String getSafeEditableString(Editable editableString) {
        return (editableString == null) ? "" : editableString.toString();
    }

    /**
     * Hint animation is turned off around setText, so a programmatically filled field shows its
     * label already floated instead of animating.
     */
    private void setEditTextValue(TextInputLayout til, EditText editText, String value) {
        til.setHintAnimationEnabled(false);
        editText.setText(value);
        til.setHintAnimationEnabled(true);
    }

    /**
     * Runs on each employment change. Disabling clears the shown vehicle and passenger values, and
     * enabling shows the placeholder texts.
     */
    protected void setFieldsEnabled(boolean enabled) {
        if(!enabled) {
            mBinding.vehicles.setSelectableValue(null);
            mBinding.passengers.setSelectableValue(null);
        } else {
            mBinding.vehicles.setSelectableValue(getString(R.string.claim_mileage_details_vehicle));
            mBinding.passengers.setSelectableValue(getString(R.string.passengers_no_passengers));
        }
        mBinding.vehicles.setIsEnabled(enabled);
        mBinding.passengers.setIsEnabled(enabled);
    }
}
