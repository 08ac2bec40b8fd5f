/*
 * Marker list item with no data that reports the DAYS_SECTION type.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

public class DiaryDaysSection implements DiaryItem {
    @Override
    public int getItemType() {
        return DiaryItemType.DAYS_SECTION;
    }
}
