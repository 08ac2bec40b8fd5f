/*
 * Shows the Norwegian version of the arrival meal form, which adds accommodation, supplement and
 * hotel pickers. The travel type comes in through the fragment arguments and reaches a
 * fragment-scoped view model through its Factory. Clicks open the pickers, and opening
 * accommodation first requires a selected country. Picker results go through the base class's
 * onActivityResult, with the hotel code handled here, into the overridden select hooks, which
 * forward them to the view model. The shared selected country is watched so the view model can
 * drop a hotel from another area.
 */
package com.velralin.modules.claims.edit.diary.trip.arrival.meal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentTravelTripArrivalMealNorweigenBinding;
import com.velralin.modules.claims.edit.diary.accommodation.AccommodationManager;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.hotel.HotelManager;
import com.velralin.modules.claims.edit.diary.hotel.PickHotelActivity;
import com.velralin.modules.claims.edit.diary.hotel.data.TripCountryModel;
import com.velralin.modules.claims.edit.diary.supplement.SupplementManager;
import com.velralin.modules.claims.edit.diary.trip.arrival.TravelTripArrivalManager;
import com.velralin.modules.claims.edit.diary.trip.arrival.TravelTripArrivalView;
import com.velralin.modules.claims.edit.diary.trip.arrival.data.TripArrivalModel;
import com.velralin.view.snackbar.SnackbarHelper;

public class TravelTripArrivalMealNorwegianFragment extends TravelTripArrivalMealFragment<FragmentTravelTripArrivalMealNorweigenBinding> {

    /**
     * This code does not clash with the base class's accommodation (4) and supplement (8) codes.
     */
    private static final int REQUEST_CODE_HOTEL = 16;

    private static final String ARGUMENTS_TRAVEL_TYPE = "travel.type";

    private TravelTripArrivalMealNorwegianViewModel mViewModel;

    /**
     * The travel type is kept in the arguments Bundle so it survives fragment recreation;
     * onActivityCreated reads it with requireArguments, which throws if the fragment was not
     * created through this method.
     */
    public static TravelTripArrivalMealNorwegianFragment newInstance(int travelType) {
        TravelTripArrivalMealNorwegianFragment fragment = new TravelTripArrivalMealNorwegianFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENTS_TRAVEL_TYPE, travelType);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().diary.breakfastCheck.setText(getText(R.string.travel_diary_breakfast_every_day));
        getBinding().diary.lunchCheck.setText(getText(R.string.travel_diary_lunch_every_day));
        getBinding().diary.dinnerCheck.setText(getText(R.string.travel_diary_dinner_every_day));

        // The current accommodation, or null when the model has no value, is passed so the picker
        // can preselect it; the overridden openAccommodation checks for a country first.
        getBinding().diary.accommodationSelectable.getRoot().setOnClickListener(v -> openAccommodation(mViewModel.getDiaryMeal().getValue() == null ? null : mViewModel.getDiaryMeal().getValue().getAccommodation()));
        // The supplement picker gets no country check; it goes straight to the base class, which
        // needs only a loaded trip arrival.
        getBinding().diary.compensationAllowanceSelectable.getRoot().setOnClickListener(v -> openSupplement(mViewModel.getDiaryMeal().getValue() == null ? null : mViewModel.getDiaryMeal().getValue().getSupplement()));
        getBinding().diary.hotelSelectable.getRoot().setOnClickListener(v -> openHotel());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The Factory is needed because this view model's constructor takes the travel type; the
        // default provider could not build it.
        mViewModel = new ViewModelProvider(this, new TravelTripArrivalMealNorwegianViewModel.Factory(requireArguments().getInt(ARGUMENTS_TRAVEL_TYPE)))
                .get(TravelTripArrivalMealNorwegianViewModel.class);
        mViewModel.getDiaryMeal().observe(getViewLifecycleOwner(), model -> getBinding().setModel(model));
        // Each change to the shared country reaches the view model, which clears the hotel when it
        // belongs to a different area.
        getSharedArrivalViewModel().getCountrySelected()
                .observe(getViewLifecycleOwner(), country -> mViewModel.selectCountry(country));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first lets the base class handle accommodation and supplement results;
        // only the hotel code is checked here.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_HOTEL) {
                HotelManager.Hotel hotelSelected =
                        (HotelManager.Hotel) data.getSerializableExtra("result.hotel");

                selectHotel(hotelSelected);
            }
        }
    }

    @Override
    protected FragmentTravelTripArrivalMealNorweigenBinding inflateView(LayoutInflater inflater, ViewGroup container) {
        return FragmentTravelTripArrivalMealNorweigenBinding.inflate(inflater, container, false);
    }

    @Override
    public TravelTripArrivalManager.Meal createMealModel() {
        return mViewModel.createModel();
    }

    @Override
    public void selectSupplement(SupplementManager.Supplement supplementSelected) {
        mViewModel.selectSupplement(supplementSelected);
    }

    @Override
    public void selectAccommodation(AccommodationManager.Accommodation accommodationSelected) {
        mViewModel.selectAccommodation(accommodationSelected);
    }

    @Override
    public void selectHotel(HotelManager.Hotel hotelSelected) {
        mViewModel.selectHotel(hotelSelected);
    }

    /**
     * Accommodation depends on the country, so the picker opens only after
     * validateCountryArrivalSelected passes; otherwise the user is shown a message.
     */
    @Override
    protected void openAccommodation(SelectableValue accommodationSelected) {
        if (validateCountryArrivalSelected()) {
            super.openAccommodation(accommodationSelected);
        }
    }

    protected void openHotel() {
        TripArrivalModel tripArrivalModel = getSharedArrivalViewModel().getTripArrival().getValue();
        if (tripArrivalModel != null) {
            // The hotel picker gets the same area list and ids as the accommodation picker; the
            // current hotel id is passed to preselect it, or -1 when no hotel is set.
            startActivityForResult(PickHotelActivity.open(requireContext(),
                    new TripCountryModel(getAreas(), tripArrivalModel.tripId, tripArrivalModel.claimId),
                    mViewModel.getDiaryMeal().getValue() != null && mViewModel.getDiaryMeal().getValue().getHotel() != null
                            ? mViewModel.getDiaryMeal().getValue().getHotel().id : -1),
                    REQUEST_CODE_HOTEL);
        }
    }

    /**
     * Returns false when no country is selected. The scroll and the snackbar appear only while a
     * view exists, but false is returned either way.
     */
    private boolean validateCountryArrivalSelected() {
        SelectableValue country = getSharedArrivalViewModel().getCountrySelected().getValue();
        if (country == null) {
            View view = getView();
            if (view != null) {
                // The parent is scrolled to the top, where the country field is expected, before
                // the country-required message is shown.
                scrollToTop();
                SnackbarHelper.getInstance()
                        .make(view, R.string.country_area_required, 0)
                        .show();
            }
            return false;
        }

        return true;
    }

    private void scrollToTop() {
        // The cast assumes any parent fragment implements TravelTripArrivalView; with no parent
        // nothing is scrolled.
        TravelTripArrivalView parentFragment = (TravelTripArrivalView) getParentFragment();
        if (parentFragment != null) {
            parentFragment.scrollToTop();
        }
    }
}
