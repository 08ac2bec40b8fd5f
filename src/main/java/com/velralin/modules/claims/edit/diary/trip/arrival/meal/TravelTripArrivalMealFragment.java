/*
 * Serves as the base for the country-specific arrival meal fragments. It inflates the subclass's
 * data binding and links it to the activity-scoped SharedArrivalViewModel, which supplies the
 * trip, the claim and the selected country. It also launches the accommodation and supplement
 * pickers and routes their results to overridable select hooks. onCreateView must run before
 * getBinding is used, and onActivityCreated must run before the shared view model is read. The
 * open methods quietly do nothing until the shared trip arrival has a value.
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
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.modules.claims.edit.diary.accommodation.AccommodationManager;
import com.velralin.modules.claims.edit.diary.accommodation.PickAccommodationActivity;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.hotel.HotelManager;
import com.velralin.modules.claims.edit.diary.hotel.data.TripCountryModel;
import com.velralin.modules.claims.edit.diary.supplement.PickSupplementActivity;
import com.velralin.modules.claims.edit.diary.supplement.SupplementManager;
import com.velralin.modules.claims.edit.diary.trip.arrival.SharedArrivalViewModel;
import com.velralin.modules.claims.edit.diary.trip.arrival.TravelTripArrivalManager;
import com.velralin.modules.claims.edit.diary.trip.arrival.data.TripArrivalModel;

import java.util.ArrayList;
import java.util.List;

abstract public class TravelTripArrivalMealFragment<V extends ViewDataBinding> extends Fragment {

    /**
     * The request codes 4, 8 and the Norwegian subclass's 16 are distinct, which lets one
     * onActivityResult chain tell the picker results apart.
     */
    private static final int REQUEST_CODE_ACCOMMODATION = 4;
    private static final int REQUEST_CODE_SUPPLEMENT = 8;

    private V mBinding;
    private SharedArrivalViewModel mSharedArrivalViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass chooses the binding class; setting the view lifecycle owner lets LiveData
        // bound in the layout update only while the view exists.
        mBinding = inflateView(inflater, container);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to the activity, so every meal fragment and its parent share
        // the same trip and country state.
        mSharedArrivalViewModel = new ViewModelProvider(requireActivity()).get(SharedArrivalViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, and results with no data Intent, are ignored, so the current
        // selections stay as they were.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_ACCOMMODATION) {
                // The cast assumes the accommodation picker put an
                // AccommodationManager.Accommodation under this key; a missing extra passes null
                // to the hook.
                AccommodationManager.Accommodation accommodationSelected =
                        (AccommodationManager.Accommodation) data.getSerializableExtra("result.accommodation");

                selectAccommodation(accommodationSelected);

                // The accommodation picker may also return a hotel, which is forwarded only when
                // that extra is present.
                if (data.hasExtra("result.hotel")) {
                    HotelManager.Hotel hotelSelected =
                            (HotelManager.Hotel) data.getSerializableExtra("result.hotel");

                    selectHotel(hotelSelected);
                }

            } else if (requestCode == REQUEST_CODE_SUPPLEMENT) {
                SupplementManager.Supplement supplementSelected =
                        (SupplementManager.Supplement) data.getSerializableExtra("result.supplement");

                selectSupplement(supplementSelected);
            }
        }
    }

    /**
     * Each subclass turns its own view model's state into the Meal that the parent collects.
     */
    public abstract TravelTripArrivalManager.Meal createMealModel();

    abstract protected V inflateView(LayoutInflater inflater, ViewGroup container);

    public V getBinding() {
        return mBinding;
    }

    protected SharedArrivalViewModel getSharedArrivalViewModel() {
        return mSharedArrivalViewModel;
    }

    protected void openAccommodation(SelectableValue accommodationSelected) {
        // With no trip arrival loaded yet there is no trip or claim id to pass, so the picker is
        // not opened.
        TripArrivalModel tripArrivalModel = mSharedArrivalViewModel.getTripArrival().getValue();
        if (tripArrivalModel != null) {
            startActivityForResult(
                    PickAccommodationActivity.open(requireContext(),
                            new TripCountryModel(getAreas(), tripArrivalModel.tripId, tripArrivalModel.claimId),
                            accommodationSelected), REQUEST_CODE_ACCOMMODATION);
        }
    }

    protected void openSupplement(SelectableValue supplementSelected) {
        TripArrivalModel tripArrivalModel = mSharedArrivalViewModel.getTripArrival().getValue();
        if (tripArrivalModel != null) {
            startActivityForResult(
                    PickSupplementActivity.open(requireContext(), tripArrivalModel.claimId,supplementSelected),
                    REQUEST_CODE_SUPPLEMENT);
        }
    }

    /**
     * These three hooks do nothing by default, so subclasses that don't override them drop picker
     * results.
     */
    public void selectAccommodation(AccommodationManager.Accommodation accommodationSelected) {
        // empty implementation
    }

    public void selectSupplement(SupplementManager.Supplement supplementSelected) {
        // empty implementation
    }

    /**
     * Returns a new list of at most one element: the selected country, or an empty list when none
     * is chosen yet.
     */
    protected List<SelectableValue> getAreas() {
        SelectableValue country = mSharedArrivalViewModel.getCountrySelected().getValue();
        if (country != null) {
            List<SelectableValue> areas = new ArrayList<>();
            areas.add(country);

            return areas;
        } else {
            return new ArrayList<>();
        }
    }

    public void selectHotel(HotelManager.Hotel hotelSelected) {
        // empty implementation
    }
}
