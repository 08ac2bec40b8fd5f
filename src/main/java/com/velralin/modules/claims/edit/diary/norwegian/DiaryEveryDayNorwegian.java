/*
 * Builds the every-day summary item, whose meal model keeps only the values that all days share.
 * companionFactory folds the meal list into one meal-flag set, one night-allowance flag and one
 * accommodation, supplement and hotel. Each of those three survives only when every day carries
 * the same id. The resulting model also gets the trip's full area list, trip id and travel type,
 * but it is built with the shorter model constructor that takes no enable flags.
 */
package com.velralin.modules.claims.edit.diary.norwegian;

import com.velralin.modules.claims.edit.diary.adapter.data.DiaryEveryDay;
import com.velralin.modules.claims.edit.diary.data.DiaryMealType;
import com.velralin.modules.claims.edit.diary.data.SelectableIntValue;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.modules.claims.edit.diary.norwegian.data.DiaryMealNorwegianModel;

import java.util.List;

public class DiaryEveryDayNorwegian extends DiaryEveryDay {

    private DiaryMealNorwegianModel mDiaryMealModel;

    public static DiaryEveryDayNorwegian companionFactory(List<SelectableValue> areas, int tripId, List<TravelDiary.Meal> meals, int travelType) {
        // start with every meal flag set and keep only those shared by all days
        int mealsOptions = DiaryMealType.ALL;
        boolean nightAllowances = true;
        SelectableValue accommodation = null;
        SelectableValue supplement = null;
        SelectableIntValue hotel = null;



        // With an empty list the loop never runs, so the result has every meal flag set, night
        // allowance true and all three selections null.
        int size = meals.size();
        TravelDiary.Meal meal;
        for (int index = 0; index < size; index++) {
            meal = meals.get(index);
            // Seeded from the first day, so the comparisons below can only clear these values,
            // never replace them with another day's choice.
            if (index == 0) {
                accommodation = meal.accommodation;
                supplement = meal.supplement;
                hotel = meal.hotel;
            }

            // The AND keeps a bit only if every day has it; for example, with flags 0b011 and then
            // 0b110, only 0b010 remains.
            mealsOptions = mealsOptions & meal.mealsOption;

            // A single day without night allowance turns the shared flag off for good.
            if (nightAllowances && !meal.isNightAllowances){
                nightAllowances = false;
            }

            // Cleared when this day has none or a different id; once null it stays null, because a
            // null value skips the id comparison on later days.
            if (meal.accommodation == null || (accommodation != null && !meal.accommodation.id.equals(accommodation.id))){
                accommodation = null;
            }

            if (meal.supplement == null || (supplement != null && !meal.supplement.id.equals(supplement.id))){
                supplement = null;
            }

            // Hotel ids are compared with != as plain values, while accommodation and supplement
            // ids use equals.
            if (meal.hotel == null || (hotel != null && meal.hotel.id != hotel.id)){
                hotel = null;
            }

        }

        return new DiaryEveryDayNorwegian(new DiaryMealNorwegianModel(mealsOptions,
                                                                      nightAllowances,
                                                                      accommodation,
                                                                      supplement,
                                                                      hotel,
                                                                      areas,
                                                                      tripId,
                                                                      travelType));
    }

    public DiaryEveryDayNorwegian(DiaryMealNorwegianModel mealModel) {
        mDiaryMealModel = mealModel;
    }

    @Override
    public DiaryMealNorwegianModel getDiaryMealModel() {
        return mDiaryMealModel;
    }

}
