/*
 * Holds a claim's start and end, each split into a Date for the day and a DateTime for the time,
 * all nullable.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import com.velralin.common.data.DateTime;

import java.util.Date;

public class ClaimDateResponse {
    public @Nullable Date endDate;

    public @Nullable DateTime endTime;

    public @Nullable Date startDate;

    public @Nullable DateTime startTime;
}
