/*
 * Converts between the server's TravelDiary and the adapter's flat item list for Norwegian
 * diaries. convert puts the every-day summary first and then one day item per meal, in the diary's
 * order. toRequest goes the other way and adds to the request only the items whose type is DAY.
 */
package com.velralin.modules.claims.edit.diary.norwegian;

import com.velralin.modules.claims.edit.diary.adapter.data.DiaryConverter;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.network.requests.TravelDiaryRequest;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.Predicate;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItemType;

import java.util.ArrayList;
import java.util.List;

public class DiaryNorwegianConverter implements DiaryConverter {

    @Override
    public List<DiaryItem> convert(TravelDiary diary, int travelType) {
        // The capacity is one more than the number of meals, leaving room for the summary item.
        final List<DiaryItem> items = new ArrayList<>(diary.meals.size() + 1);
        List<SelectableValue> areas = new ArrayList<>();
        // Collects the distinct departure areas of all arrivals, matched by id and keeping the
        // first name seen; these become the summary's pickable areas.
        for (TravelDiary.Arrival arrival : diary.arrivals) {
            if (Predicate.find(areas, item -> item.id.equals(arrival.areaFrom.id)) == null) {
                areas.add(new SelectableValue(arrival.areaFrom.id, AppTextUtils.capitalize(arrival.areaFrom.name)));
            }
        }
        items.add(DiaryEveryDayNorwegian.companionFactory(areas, diary.tripId, diary.meals, travelType));
        for (TravelDiary.Meal meal : diary.meals) {
            items.add(DiaryDayNorwegian.companionFactory(meal, diary.tripId, travelType));
        }
        return items;
    }

    @Override
    public TravelDiaryRequest toRequest(List<DiaryItem> items) {
        TravelDiaryRequest diary = new TravelDiaryRequest();
        for (DiaryItem item : items) {
            if (item.getItemType() == DiaryItemType.DAY) {
                // The cast holds for lists built by convert; a DAY item of any other class would
                // throw ClassCastException here.
                diary.add(DiaryDayNorwegian.toRequest((DiaryDayNorwegian)item));
            }
        }
        return diary;
    }
}
