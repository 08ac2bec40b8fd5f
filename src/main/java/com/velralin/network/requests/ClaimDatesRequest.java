/*
 * Holds a claim's start and end, each split into a Date and a DateTime, all set once through the
 * constructor.
 */
package com.velralin.network.requests;

import com.velralin.common.data.DateTime;

import java.util.Date;

public class ClaimDatesRequest {
    public Date startDate;
    public DateTime startTime;
    public Date endDate;
    public DateTime endTime;

    public ClaimDatesRequest(Date startDate, DateTime startTime, Date endDate, DateTime endTime) {
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
    }
}
