/*
 * Builds the single every-day row for the Swedish diary by folding the options of all meals into
 * one meal model, so the row shows only what every day shares.
 */
package com.velralin.modules.claims.edit.diary.sweden;

import com.velralin.modules.claims.edit.diary.adapter.data.DiaryEveryDay;
import com.velralin.modules.claims.edit.diary.data.DiaryMealBenefitsType;
import com.velralin.modules.claims.edit.diary.data.DiaryMealType;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel;

import java.util.List;

public class DiaryEveryDaySweden extends DiaryEveryDay {

    private DiaryMealSwedenModel mDiaryMealModel;

    public static DiaryEveryDaySweden companionFactory(List<TravelDiary.Meal> list) {
        // Keep only the options that are set on every meal
        int mealsOption = DiaryMealType.ALL;
        // Example: if ALL covers bits 0b111 and the meals carry 0b011 and 0b110, the AND gives
        // 0b010. With an empty list both options stay at ALL and the night flag stays true.
        int benefitsOption = DiaryMealBenefitsType.ALL;
        boolean isNightAllowances = true;
        for (TravelDiary.Meal meal : list) {
            mealsOption &= meal.mealsOption;
            benefitsOption &= meal.benefitsOption;
            // Once any meal has night allowances off, the flag stays false for the rest of the
            // loop.
            if (isNightAllowances && !meal.isNightAllowances) {
                isNightAllowances = false;
            }
        }

        return new DiaryEveryDaySweden(new DiaryMealSwedenModel(mealsOption, benefitsOption, isNightAllowances));
    }

    public DiaryEveryDaySweden(DiaryMealSwedenModel diaryMealModel) {
        mDiaryMealModel = diaryMealModel;
    }

    @Override
    public DiaryMealSwedenModel getDiaryMealModel() {
        return mDiaryMealModel;
    }
}
