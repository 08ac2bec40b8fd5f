/*
 * Contract for turning a TravelDiary of a given diary type into adapter list items, and turning
 * those items back into a TravelDiaryRequest.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.network.requests.TravelDiaryRequest;

import java.util.List;

public interface DiaryConverter {

    List<DiaryItem> convert(TravelDiary travelDiary, int diaryType);

    TravelDiaryRequest toRequest(List<DiaryItem> diaryItemList);
}
