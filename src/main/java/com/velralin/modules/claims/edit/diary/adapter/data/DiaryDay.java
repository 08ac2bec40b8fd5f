/*
 * Base for day rows in the diary list. It reports the DAY item type in place of ExpandableItem's
 * GROUP, and leaves the day model and the meal model to subclasses.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

import com.velralin.network.requests.TravelDiaryRequest;

public abstract class DiaryDay extends ExpandableItem {

    @Override
    public int getItemType() {
        return DiaryItemType.DAY;
    }

    public abstract <T extends DiaryDayModel> T getDiaryDayModel();

    public abstract <T> T getDiaryMealModel();

    /**
     * Starts a meal request builder from the day's start and end date and time, each read from the
     * subclass's day model; the builder is returned so the caller can add further fields.
     */
    public static TravelDiaryRequest.Meal.Builder create(DiaryDay diaryDay) {
        return new TravelDiaryRequest.Meal.Builder()
                .withStartDate(diaryDay.getDiaryDayModel().startDate)
                .withStartTime(diaryDay.getDiaryDayModel().startTime)
                .withEndDate(diaryDay.getDiaryDayModel().endDate)
                .withEndTime(diaryDay.getDiaryDayModel().endTime);
    }
}
