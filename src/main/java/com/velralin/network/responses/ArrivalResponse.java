/*
 * Holds a trip's arrival data: the origin area and destination text, with start and end each split
 * into a Date and a separate DateTime.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import com.velralin.common.data.DateTime;

import java.util.Date;

public class ArrivalResponse {
    public @Nullable SelectableValueResponse areaFrom;

    public @Nullable Date endDate;

    public @Nullable DateTime endTime;

    public @Nullable Date startDate;

    public @Nullable DateTime startTime;

    public @Nullable String travelDestination;
}
