/*
 * Holds the Norwegian meal state, with hotel, accommodation and supplement selections, and turns
 * it into a TravelTripArrivalManager.Meal. The fragment's picker results come in through the
 * select methods, which change the single DiaryMealNorwegianModel in place. The area of the last
 * chosen hotel is also stored, so that a later country change can clear a hotel outside the new
 * country. A nested Factory passes the travel type into the constructor.
 */
package com.velralin.modules.claims.edit.diary.trip.arrival.meal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.modules.claims.edit.diary.accommodation.AccommodationManager;
import com.velralin.modules.claims.edit.diary.data.SelectableIntValue;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.hotel.HotelManager;
import com.velralin.modules.claims.edit.diary.norwegian.data.DiaryMealNorwegianModel;
import com.velralin.modules.claims.edit.diary.supplement.SupplementManager;
import com.velralin.modules.claims.edit.diary.trip.arrival.TravelTripArrivalManager;
import com.velralin.utils.AssertionUtils;

import java.util.Collections;

public class TravelTripArrivalMealNorwegianViewModel extends ViewModel {

    /**
     * Stores the area id of the last hotel chosen; it stays null until a hotel is picked and is
     * not cleared when the hotel is removed.
     */
    private MutableLiveData<String> mHotelAreaIdSelected;

    private final MutableLiveData<DiaryMealNorwegianModel> mDiaryMeal = new MutableLiveData<>();

    public TravelTripArrivalMealNorwegianViewModel(int travelType) {
        // The model starts with an empty list, 0 and the travel type from the fragment arguments,
        // and is never replaced afterwards.
        mDiaryMeal.setValue(new DiaryMealNorwegianModel(Collections.emptyList(), 0, travelType));

        mHotelAreaIdSelected = new MutableLiveData<>();
    }

    LiveData<DiaryMealNorwegianModel> getDiaryMeal() {
        return mDiaryMeal;
    }

    /**
     * The selection is changed on the current model in place and not posted with setValue, so
     * LiveData does not re-notify observers; a null result clears the accommodation.
     */
    void selectAccommodation(AccommodationManager.Accommodation accommodationSelected) {
        if (accommodationSelected != null) {
            AssertionUtils.assertNonNull(mDiaryMeal.getValue()).setAccommodation(
                    new SelectableValue(accommodationSelected.id, accommodationSelected.name));
        } else {
            AssertionUtils.assertNonNull(mDiaryMeal.getValue()).setAccommodation(null);
        }
    }

    /**
     * A supplement is stored as its id and description; null clears it.
     */
    void selectSupplement(SupplementManager.Supplement supplementSelected) {
        if (supplementSelected != null) {
            AssertionUtils.assertNonNull(mDiaryMeal.getValue()).setSupplement(
                    new SelectableValue(supplementSelected.id, supplementSelected.description));
        } else {
            AssertionUtils.assertNonNull(mDiaryMeal.getValue()).setSupplement(null);
        }
    }

    /**
     * Stores the hotel as id and name, and saves its area id for selectCountry; it dereferences
     * hotelSelected, so it needs a non-null hotel.
     */
    void selectHotel(HotelManager.Hotel hotelSelected) {
        AssertionUtils.assertNonNull(mDiaryMeal.getValue())
                .setHotel(new SelectableIntValue(hotelSelected.id, hotelSelected.name));
        mHotelAreaIdSelected.setValue(hotelSelected.areaId);
    }

    void selectCountry(SelectableValue country) {
        String hotelSelectedIdArea = mHotelAreaIdSelected.getValue();
        // Example: a hotel from area "A" is chosen, then the country changes to id "B", so the
        // hotel is cleared; switching back to "A" keeps whatever hotel is set. Nothing is cleared
        // until a hotel has been picked.
        if (hotelSelectedIdArea != null && !country.id.equals(hotelSelectedIdArea)) {
            AssertionUtils.assertNonNull(mDiaryMeal.getValue()).setHotel(null);
        }
    }

    TravelTripArrivalManager.Meal createModel() {
        DiaryMealNorwegianModel diaryMeal = AssertionUtils.assertNonNull(mDiaryMeal.getValue());

        // The hotel, accommodation and supplement go in the first three slots and the meals option
        // in the fourth; the fifth and sixth int slots are 0, followed by the night-allowance
        // flag.
        return new TravelTripArrivalManager.Meal(diaryMeal.getHotel(), diaryMeal.getAccommodation(),
                diaryMeal.getSupplement(), diaryMeal.getMealsOption(), 0, 0,
                diaryMeal.isNightAllowances());
    }

    /**
     * Lets ViewModelProvider build this view model with a travel type, which the default
     * no-argument factory cannot do.
     */
    static class Factory implements ViewModelProvider.Factory {

        private final int mTravelType;

        public Factory(int travelType) {
            mTravelType = travelType;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The unchecked cast ignores modelClass, so this factory must only be asked for
            // TravelTripArrivalMealNorwegianViewModel, as the fragment does.
            return (T) new TravelTripArrivalMealNorwegianViewModel(mTravelType);
        }
    }
}
