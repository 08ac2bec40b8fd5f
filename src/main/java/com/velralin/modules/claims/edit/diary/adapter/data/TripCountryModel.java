/*
 * Serializable value with all-final fields that describes one country leg: the country name, start
 * and end date and time, a flag for whether the end is shown, and a destination.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

import com.velralin.common.data.DateTime;

import java.io.Serializable;
import java.util.Date;

public class TripCountryModel implements Serializable {

    public final String country;
    public final Date startDate;
    public final DateTime startTime;
    public final Date endDate;
    public final DateTime endTime;
    /**
     * When false, DiaryTripUtils.getTripCountryPeriod prints only the start part of the period.
     */
    public final boolean haveEndDateTime;
    public final String destination;

    public TripCountryModel(
            String country,
            Date startDate,
            DateTime startTime,
            Date endDate,
            DateTime endTime,
            boolean haveEndDateTime,
            String destination
    ) {
        this.country = country;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
        this.haveEndDateTime = haveEndDateTime;
        this.destination = destination;
    }
}
