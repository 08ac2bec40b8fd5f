/*
 * Marker list item with no data that reports the INFO type.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

public class DiaryInfo implements DiaryItem {

    @Override
    public int getItemType() {
        return DiaryItemType.INFO;
    }
}
