/*
 * Builds the every-day row of a Finnish diary, whose meal model summarizes all days so that one
 * control stands for all of them.
 */
package com.velralin.modules.claims.edit.diary.finnish;

import com.velralin.modules.claims.edit.diary.adapter.data.DiaryEveryDay;
import com.velralin.modules.claims.edit.diary.data.DiaryFinnishMealType;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DiaryEveryDayFinnish extends DiaryEveryDay {
    private DiaryMealFinnishModel mDiaryMealModel;

    // The meal count is kept only if every meal has the same mealsOptionFi, and is NONE otherwise.
    // For options 1, 1, 2 the loop takes 1, matches 1, breaks on 2 and ends with NONE. An empty
    // list also gives NONE. Night allowances is true only when every meal has it set, which
    // includes an empty list.
    public static DiaryEveryDayFinnish companionFactory(List<TravelDiary.Meal> meals) {
        int mealsOptionFi = DiaryFinnishMealType.NONE;
        boolean everyMealsOptionFiAreEqual = true;

        if (meals.size() > 0) {
            for (TravelDiary.Meal meal : meals) {
                // A meal whose own value is NONE leaves the marker unset, so the next meal's value
                // is taken instead.
                if (mealsOptionFi == DiaryFinnishMealType.NONE) {
                    mealsOptionFi = meal.mealsOptionFi;
                } else if (mealsOptionFi != meal.mealsOptionFi) {
                    everyMealsOptionFiAreEqual = false;
                    break;
                }
            }
        }

        if (!everyMealsOptionFiAreEqual) {
            mealsOptionFi = DiaryFinnishMealType.NONE;
        }

        boolean everyIsNightAllowancesAreTrue = true;
        for (TravelDiary.Meal meal : meals) {
            if (!meal.isNightAllowances) {
                everyIsNightAllowancesAreTrue = false;
                break;
            }
        }

        return new DiaryEveryDayFinnish(new DiaryMealFinnishModel(mealsOptionFi, everyIsNightAllowancesAreTrue));
    }

    public DiaryEveryDayFinnish(DiaryMealFinnishModel diaryMealModel) {
        mDiaryMealModel = diaryMealModel;
    }

    @Override
    public DiaryMealFinnishModel getDiaryMealModel() {
        return mDiaryMealModel;
    }
}
