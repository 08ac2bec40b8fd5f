/*
 * Holds the Finnish meal choice, starting from a DiaryMealFinnishModel built with 0, and turns it
 * into a TravelTripArrivalManager.Meal on request. The model is set once in the constructor and
 * never replaced, so createModel reads whatever the bound form has changed in it.
 */
package com.velralin.modules.claims.edit.diary.trip.arrival.meal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel;
import com.velralin.modules.claims.edit.diary.trip.arrival.TravelTripArrivalManager;
import com.velralin.utils.AssertionUtils;

public class TravelTripArrivalMealFinnishViewModel extends ViewModel {

    private final MutableLiveData<DiaryMealFinnishModel> mDiaryMeal = new MutableLiveData<>();

    public TravelTripArrivalMealFinnishViewModel() {
        mDiaryMeal.setValue(new DiaryMealFinnishModel(0));
    }

    LiveData<DiaryMealFinnishModel> getDiaryMeal() {
        return mDiaryMeal;
    }

    TravelTripArrivalManager.Meal createModel() {
        DiaryMealFinnishModel diaryMeal = AssertionUtils.assertNonNull(mDiaryMeal.getValue());

        // Hotel, accommodation and supplement are null and the fourth and fifth int slots are 0;
        // the Finnish meals option goes in the sixth slot, followed by the night-allowance flag.
        return new TravelTripArrivalManager.Meal(null, null, null, 0,
                0, diaryMeal.getMealsOption(), diaryMeal.isNightAllowances());
    }
}
