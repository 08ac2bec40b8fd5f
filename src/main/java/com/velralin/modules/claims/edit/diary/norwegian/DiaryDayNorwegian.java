/*
 * Turns one travel-diary meal record into a single-day diary item that holds two models. The meal
 * model carries the meal options, night allowance, accommodation, supplement, hotel and the
 * per-control enable flags. The day model carries the start and end date and time and the area
 * name. companionFactory builds the item from a server TravelDiary.Meal, and toRequest turns an
 * edited item back into a request meal. The getters override DiaryDay so shared adapter code can
 * reach either model.
 */
package com.velralin.modules.claims.edit.diary.norwegian;

import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDay;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDayModel;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.modules.claims.edit.diary.norwegian.data.DiaryMealNorwegianModel;
import com.velralin.network.requests.TravelDiaryRequest;
import com.velralin.utils.AppTextUtils;

import java.util.ArrayList;
import java.util.List;

public class DiaryDayNorwegian extends DiaryDay {

    private DiaryMealNorwegianModel mDiaryMealModel;
    private DiaryDayModel           mDiaryDayModel;

    public static DiaryDayNorwegian companionFactory(TravelDiary.Meal meal, int tripId, int travelType) {
        // The area list holds only this meal's own departure area, with its name capitalized for
        // display; the day model below gets the uncapitalized name instead.
        List<SelectableValue> areas = new ArrayList<>();
        areas.add(new SelectableValue(meal.areaFrom.id, AppTextUtils.capitalize(meal.areaFrom.name)));
        // Every argument is copied from the matching meal field; the enable flags pass through
        // unchanged so each day row can show or hide its own controls.
        DiaryDayNorwegian diaryDay = new DiaryDayNorwegian(new DiaryMealNorwegianModel(meal.mealsOption,
                                                                                       meal.accommodation,
                                                                                       meal.supplement,
                                                                                       meal.hotel,
                                                                                       areas,
                                                                                       tripId,
                                                                                       travelType,
                                                                                       meal.isNightAllowances,
                                                                                       meal.isOtherAllowanceEnabled,
                                                                                       meal.isNightAllowanceEnabled,
                                                                                       meal.isHotelEnabled,
                                                                                       meal.isSupplementEnabled,
                                                                                       meal.isDailyAllowancesEnabled),
                                                           new DiaryDayModel(meal.startDate, meal.startTime, meal.endDate, meal.endTime, meal.areaFrom.name));

        return diaryDay;
    }

    /**
     * Starts from whatever the base create(diaryDay) builder fills in, then adds only the five
     * meal-model values; areas, trip id, travel type and the enable flags are never written back.
     */
    public static TravelDiaryRequest.Meal toRequest(DiaryDayNorwegian diaryDay) {
        TravelDiaryRequest.Meal mealRequest = create(diaryDay).withMealsOption(diaryDay.getDiaryMealModel().getMealsOption())
                                                              .withIsNightAllowances(diaryDay.getDiaryMealModel().isNightAllowances())
                                                              .withAccommodation(diaryDay.getDiaryMealModel().getAccommodation())
                                                              .withHotel(diaryDay.getDiaryMealModel().getHotel())
                                                              .withSupplement(diaryDay.getDiaryMealModel().getSupplement())
                                                              .build();
        return mealRequest;
    }

    /**
     * Both models are kept by reference, so changes made through the getters, for example by the
     * checkbox handlers in the adapter, change this item and show up in a later toRequest.
     */
    public DiaryDayNorwegian(DiaryMealNorwegianModel mealModel, DiaryDayModel dayModel) {
        mDiaryMealModel = mealModel;
        mDiaryDayModel = dayModel;
    }

    @Override
    public DiaryMealNorwegianModel getDiaryMealModel() {
        return mDiaryMealModel;
    }

    @Override
    public DiaryDayModel getDiaryDayModel() {
        return mDiaryDayModel;
    }
}
