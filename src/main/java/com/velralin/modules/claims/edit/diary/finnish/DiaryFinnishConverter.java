/*
 * Turns a TravelDiary into Finnish adapter items and turns the edited items back into a request.
 */
package com.velralin.modules.claims.edit.diary.finnish;

import com.velralin.modules.claims.edit.diary.adapter.data.DiaryConverter;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.network.requests.TravelDiaryRequest;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItemType;

import java.util.ArrayList;
import java.util.List;

public class DiaryFinnishConverter implements DiaryConverter {
    @Override
    public List<DiaryItem> convert(TravelDiary travelDiary, int diaryType) {
        // Item 0 is the every-day summary and one DiaryDayFinnish per meal follows in order, hence
        // the capacity of meals + 1.
        List<DiaryItem> diaryItems = new ArrayList<>(travelDiary.meals.size() + 1);
        diaryItems.add(DiaryEveryDayFinnish.companionFactory(travelDiary.meals));

        DiaryDayFinnish diaryDay;
        int i = 1;
        for (TravelDiary.Meal meal : travelDiary.meals) {
            // Meal time shows on the first and last day only: with 3 meals, days 1 and 3 get true
            // and day 2 gets false; a single meal gets true.
            diaryDay = DiaryDayFinnish.companionFactory(meal, i == 1 || i == travelDiary.meals.size());
            diaryItems.add(diaryDay);

            i++;
        }

        return diaryItems;
    }

    @Override
    public TravelDiaryRequest toRequest(List<DiaryItem> diaryItems) {
        TravelDiaryRequest travelDiaryRequest = new TravelDiaryRequest();
        for (DiaryItem diaryItem : diaryItems) {
            // 128 is the item type of a day group
            if (diaryItem.getItemType() == DiaryItemType.DAY) {
                travelDiaryRequest.add(DiaryDayFinnish.toRequest((DiaryDayFinnish) diaryItem));
            }
        }

        return travelDiaryRequest;
    }
}
