/*
 * List item that wraps a TripCountryModel built from a TravelDiary arrival.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

import com.velralin.modules.claims.edit.diary.data.TravelDiary;

public class DiaryTripCountry implements DiaryItem {

    public final TripCountryModel tripCountry;

    /**
     * Uses the arrival's origin area name as the country and copies its start and end date and
     * time and its destination, so arrival and its areaFrom must be non-null; haveEndDateTime is
     * passed through unchanged.
     */
    public static DiaryTripCountry companionFactory(TravelDiary.Arrival arrival, boolean haveEndDateTime) {
        return new DiaryTripCountry(new TripCountryModel(
                arrival.areaFrom.name,
                arrival.startDate,
                arrival.startTime,
                arrival.endDate,
                arrival.endTime,
                haveEndDateTime,
                arrival.travelDestination
        ));
    }

    private DiaryTripCountry(TripCountryModel tripCountry) {
        this.tripCountry = tripCountry;
    }

    @Override
    public int getItemType() {
        return DiaryItemType.TRIP_COUNTRY;
    }
}
