/*
 * Represents one day row of a Finnish travel diary by pairing an editable meal model with a
 * display model for the day. companionFactory splits a TravelDiary.Meal into those two models.
 * toRequest reads the meal model back into a request meal, so any choice made in the UI after
 * construction is what gets sent.
 */
package com.velralin.modules.claims.edit.diary.finnish;

import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDay;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDayModel;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel;
import com.velralin.network.requests.TravelDiaryRequest;

public class DiaryDayFinnish extends DiaryDay {
    private DiaryMealFinnishModel mDiaryMealModel;
    private DiaryDayModel mDiaryDayModel;

    /**
     * Requires a non-null meal.areaFrom; isShowMealTime comes from the converter, which sets it
     * only for the first and last day.
     */
    public static DiaryDayFinnish companionFactory(TravelDiary.Meal meal, boolean isShowMealTime) {
        return new DiaryDayFinnish(
                new DiaryMealFinnishModel(
                        meal.mealsOptionFi,
                        meal.isNightAllowances,
                        meal.isOtherAllowanceEnabled,
                        meal.isNightAllowanceEnabled
                ),
                new DiaryDayModel(
                        meal.startDate,
                        meal.startTime,
                        meal.endDate,
                        meal.endTime,
                        meal.areaFrom.name,
                        isShowMealTime
                )
        );
    }

    /**
     * Starts from the builder that DiaryDay.create returns and sets only the Finnish meal count
     * and the night-allowance flag, both read from the current meal model.
     */
    public static TravelDiaryRequest.Meal toRequest(DiaryDayFinnish diaryDay) {
        return DiaryDay.create(diaryDay)
                .withMealsOptionFi(diaryDay.getDiaryMealModel().getMealsOption())
                .withIsNightAllowances(diaryDay.getDiaryMealModel().isNightAllowances())
                .build();
    }

    public DiaryDayFinnish(DiaryMealFinnishModel diaryMealModel, DiaryDayModel diaryDayModel) {
        mDiaryMealModel = diaryMealModel;
        mDiaryDayModel = diaryDayModel;
    }

    @Override
    public DiaryMealFinnishModel getDiaryMealModel() {
        return mDiaryMealModel;
    }

    @Override
    public DiaryDayModel getDiaryDayModel() {
        return mDiaryDayModel;
    }
}
