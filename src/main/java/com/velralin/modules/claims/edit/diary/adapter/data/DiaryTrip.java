/*
 * List item holding an int travel type; instances can only be made through companionFactory
 * because the constructor is private.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

public class DiaryTrip implements DiaryItem {

    public final int travelType;

    public static DiaryTrip companionFactory(int travelType) {
        return new DiaryTrip(travelType);
    }

    private DiaryTrip(int travelType) {
        this.travelType = travelType;
    }

    @Override
    public int getItemType() {
        return DiaryItemType.TRIP;
    }
}
