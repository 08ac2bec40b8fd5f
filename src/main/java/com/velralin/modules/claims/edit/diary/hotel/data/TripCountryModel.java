/*
 * Serializable holder of a claim id together with either a list of areas or a trip id; the list
 * reference is stored as given.
 */
package com.velralin.modules.claims.edit.diary.hotel.data;

import com.velralin.modules.claims.edit.diary.data.SelectableValue;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Data class for travel countries or single trip
 */
public class TripCountryModel implements Serializable {

    public static TripCountryModel emptyTrip(int claimId) {
        // No areas and tripId 0, so isEmpty() returns true.
        return new TripCountryModel(Collections.emptyList(), 0, claimId);
    }

    public final List<SelectableValue> areas;
    public final int tripId;
    public final int claimId;

    public TripCountryModel(List<SelectableValue> areas, int tripId, int claimId) {
        this.areas = areas;
        this.tripId = tripId;
        this.claimId = claimId;
    }

    public boolean isEmpty() {
        // True only when there are no areas and tripId is zero or negative.
        return areas.isEmpty() && !(tripId > 0);
    }

}
