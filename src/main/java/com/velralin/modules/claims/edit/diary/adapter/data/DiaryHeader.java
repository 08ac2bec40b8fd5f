/*
 * List item carrying header text; instances can only be made through companionFactory because the
 * constructor is private.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

public class DiaryHeader implements DiaryItem {

    public final String text;

    public static DiaryHeader companionFactory(String text) {
        return new DiaryHeader(text);
    }

    private DiaryHeader(String text) {
        this.text = text;
    }

    @Override
    public int getItemType() {
        return DiaryItemType.HEADER;
    }
}
