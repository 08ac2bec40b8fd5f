/*
 * Day row variant that reports CHANGE_EVERY_DAY and carries no day model, so getDiaryDayModel
 * returns null.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

public abstract class DiaryEveryDay extends DiaryDay {

    @Override
    public int getItemType() {
        return DiaryItemType.CHANGE_EVERY_DAY;
    }

    @Override
    public <T extends DiaryDayModel> T getDiaryDayModel() {
        return null;
    }
}
