/*
 * Holds one trip arrival as an immutable, serializable value: the claim and trip ids, a diary
 * type, the arrivals list, start and end dates each paired with a separate time value, the diary
 * items and a travel type. Every field is public and final and is set once in the constructor. The
 * meal fragments read only tripId and claimId from it when they open the accommodation, supplement
 * and hotel pickers.
 */
package com.velralin.modules.claims.edit.diary.trip.arrival.data;

import com.velralin.common.data.DateTime;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.trip.arrival.TravelTripArrivalManager;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class TripArrivalModel implements Serializable {

    public final int claimId;
    public final int tripId;
    public final int diaryType;
    public final List<TravelTripArrivalManager.Arrival> arrivals;
    public final Date startDate;
    public final DateTime startTime;
    public final Date endDate;
    public final DateTime endTime;
    public final List<DiaryItem> diaries;
    public final int travelType;

    public TripArrivalModel(
            int claimId,
            int tripId,
            int diaryType,
            List<TravelTripArrivalManager.Arrival> arrivals,
            Date startDate,
            DateTime startTime,
            Date endDate,
            DateTime endTime,
            List<DiaryItem> diaries,
            int travelType
    ) {
        this.claimId = claimId;
        this.tripId = tripId;
        this.diaryType = diaryType;
        // The lists are kept as the given references, so a caller that changes a list afterwards
        // changes this model too.
        this.arrivals = arrivals;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
        this.diaries = diaries;
        this.travelType = travelType;
    }
}
