/*
 * Adds asynchronous loaders for a start-end range to the day repository: period timesheets for an
 * employment and role, brief events, and work shifts. Each reports back through a RequestCallback
 * rather than a return value.
 */
package com.velralin.modules.time.day;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.common.data.PeriodTimesheet;
import com.velralin.modules.time.day.data.EventBrief;
import com.velralin.modules.time.day.data.WorkDayShift;

import java.util.List;

import org.joda.time.LocalDateTime;

public interface DayDetailsRepository extends DayRepository {
    void obtainPeriodTimesheets(
            LocalDateTime start, LocalDateTime end,
            String employmentId, String role,
            RequestCallback<List<PeriodTimesheet>> result
    );

    void obtainEvents(LocalDateTime start, LocalDateTime end, RequestCallback<List<EventBrief>> callback);
    void obtainWorkShifts(LocalDateTime start, LocalDateTime end, RequestCallback<List<WorkDayShift>> callback);
}
