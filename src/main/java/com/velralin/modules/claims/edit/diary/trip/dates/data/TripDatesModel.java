/*
 * Holds an immutable start and end instant for a trip, and implements Serializable so it can be
 * passed wherever a Serializable value is required.
 */
package com.velralin.modules.claims.edit.diary.trip.dates.data;

import androidx.annotation.NonNull;

import com.velralin.common.data.DateTime;
import com.velralin.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class TripDatesModel implements Serializable {
    public final Date startDate;
    public final Date endDate;

    public TripDatesModel(@NonNull Date startDate, @NonNull Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Builds each bound by passing its date part and its separate time value to
     * DateUtils.appendTime, so the start and end are combined independently of each other.
     */
    public TripDatesModel(@NonNull Date startDatePart, @NonNull DateTime startTimeModel,
                          @NonNull Date endDatePart, @NonNull DateTime endTimeModel) {
        this.startDate = DateUtils.appendTime(startDatePart, startTimeModel);
        this.endDate = DateUtils.appendTime(endDatePart, endTimeModel);
    }

}
