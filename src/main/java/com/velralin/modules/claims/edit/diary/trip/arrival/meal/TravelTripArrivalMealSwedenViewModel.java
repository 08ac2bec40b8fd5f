/*
 * Holds the Swedish meal choice in one DiaryMealSwedenModel and turns it into a
 * TravelTripArrivalManager.Meal. The model is created once and changed in place through the bound
 * form, and createModel reads it at the time of the call.
 */
package com.velralin.modules.claims.edit.diary.trip.arrival.meal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel;
import com.velralin.modules.claims.edit.diary.trip.arrival.TravelTripArrivalManager;
import com.velralin.utils.AssertionUtils;

public class TravelTripArrivalMealSwedenViewModel extends ViewModel {

    private final MutableLiveData<DiaryMealSwedenModel> mDiaryMeal = new MutableLiveData<>();

    public TravelTripArrivalMealSwedenViewModel() {
        mDiaryMeal.setValue(new DiaryMealSwedenModel());
    }

    LiveData<DiaryMealSwedenModel> getDiaryMeal() {
        return mDiaryMeal;
    }

    TravelTripArrivalManager.Meal createModel() {
        DiaryMealSwedenModel diaryMeal = AssertionUtils.assertNonNull(mDiaryMeal.getValue());

        // The Swedish meals option and benefits option fill the fourth and fifth int slots, with 0
        // in the sixth; hotel, accommodation and supplement are null.
        return new TravelTripArrivalManager.Meal(null, null, null, diaryMeal.getMealsOption(),
                 diaryMeal.getBenefitsOption(), 0, diaryMeal.isNightAllowances());
    }
}
