/*
 * Converts a travel diary into the Swedish list items and back. convert puts one every-day item
 * first, then one day item per meal in order. toRequest keeps only the day items when it builds
 * the request.
 */
package com.velralin.modules.claims.edit.diary.sweden;

import com.velralin.modules.claims.edit.diary.adapter.data.DiaryConverter;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.network.requests.TravelDiaryRequest;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItemType;

import java.util.ArrayList;
import java.util.List;

public class DiarySwedenConverter implements DiaryConverter {

    @Override
    public List<DiaryItem> convert(TravelDiary diary, int travelType) {
        // One slot for the every-day item plus one per meal.
        List<DiaryItem> diaryItems = new ArrayList<>(diary.meals.size() + 1);
        diaryItems.add(DiaryEveryDaySweden.companionFactory(diary.meals));
        // index counts meals from 1 so it can be compared with the meal count; a single meal is
        // both first and last, so it shows its date and time.
        int index = 1;
        for (TravelDiary.Meal meal : diary.meals) {
            // Meal date and time are shown only for the first and the last day
            diaryItems.add(DiaryDaySweden.companionFactory(meal, index == 1 || index == diary.meals.size()));
            index += 1;
        }
        return diaryItems;
    }

    @Override
    public TravelDiaryRequest toRequest(List<DiaryItem> diaryItems) {
        TravelDiaryRequest diaryRequest = new TravelDiaryRequest();
        for (DiaryItem item : diaryItems) {
            // Items of type DAY must be DiaryDaySweden or the cast throws ClassCastException; the
            // every-day item is skipped.
            if (item.getItemType() == DiaryItemType.DAY) {
                diaryRequest.add(DiaryDaySweden.toRequest((DiaryDaySweden) item));
            }
        }
        return diaryRequest;
    }
}
