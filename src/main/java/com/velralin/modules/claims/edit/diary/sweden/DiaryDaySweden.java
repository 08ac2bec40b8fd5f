/*
 * Holds one diary day for the Swedish diary as two models and converts it back into a request
 * meal. The meal model carries the meal, benefit and allowance options. The day model carries the
 * dates, times and starting area. companionFactory builds both models from a server meal, and
 * toRequest reads the meal model through the getters the base class exposes.
 */
package com.velralin.modules.claims.edit.diary.sweden;

import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDay;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDayModel;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel;
import com.velralin.network.requests.TravelDiaryRequest;

public class DiaryDaySweden extends DiaryDay {

    private DiaryMealSwedenModel mDiaryMealModel;
    private DiaryDayModel mDiaryDayModel;

    /**
     * meal.areaFrom must be non-null because its name is read directly; isShowMealDateTime goes
     * only into the day model.
     */
    public static DiaryDaySweden companionFactory(TravelDiary.Meal meal, boolean isShowMealDateTime) {
        return new DiaryDaySweden(
                new DiaryMealSwedenModel(meal.mealsOption, meal.benefitsOption, meal.isNightAllowances, meal.isOtherAllowanceEnabled, meal.isNightAllowanceEnabled),
                new DiaryDayModel(meal.startDate, meal.startTime, meal.endDate, meal.endTime, meal.areaFrom.name, isShowMealDateTime)
        );
    }

    public static TravelDiaryRequest.Meal toRequest(DiaryDaySweden diaryDay) {
        // Starts from the base builder for this day and adds the meal, benefit and night-allowance
        // values as they stand in the meal model, so edits made through the adapter's check boxes
        // reach the request.
        return DiaryDay.create(diaryDay)
                .withMealsOption(diaryDay.getDiaryMealModel().getMealsOption())
                .withBenefitsOption(diaryDay.getDiaryMealModel().getBenefitsOption())
                .withIsNightAllowances(diaryDay.getDiaryMealModel().isNightAllowances())
                .build();
    }

    public DiaryDaySweden(DiaryMealSwedenModel diaryMealModel, DiaryDayModel diaryDayModel) {
        mDiaryMealModel = diaryMealModel;
        mDiaryDayModel = diaryDayModel;
    }

    @Override
    public DiaryMealSwedenModel getDiaryMealModel() {
        return mDiaryMealModel;
    }

    @Override
    public DiaryDayModel getDiaryDayModel() {
        return mDiaryDayModel;
    }
}
