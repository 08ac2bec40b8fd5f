/*
 * Serializable value holding a day's start and end date and time plus an area, with one changeable
 * flag for whether the date and time are shown.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

import com.velralin.common.data.DateTime;

import java.io.Serializable;
import java.util.Date;

public class DiaryDayModel implements Serializable {
    public final Date startDate;
    public final DateTime startTime;
    public final Date endDate;
    public final DateTime endTime;
    public final String area;
    /**
     * The only non-final field, so this flag can be changed after construction.
     */
    public boolean isShowDateTime;

    /**
     * Shorthand constructor that turns isShowDateTime on.
     */
    public DiaryDayModel(Date startDate, DateTime startTime, Date endDate, DateTime endTime, String area) {
        this(startDate, startTime, endDate, endTime, area, true);
    }

    public DiaryDayModel(
            Date startDate,
            DateTime startTime,
            Date endDate,
            DateTime endTime,
            String area,
            boolean isShowDateTime
    ) {
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
        this.area = area;
        this.isShowDateTime = isShowDateTime;
    }
}
