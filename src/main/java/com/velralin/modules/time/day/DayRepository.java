/*
 * Declares asynchronous loading of a country's holidays and a timesheet's day results for one
 * date, each reported through a RequestCallback.
 */
package com.velralin.modules.time.day;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.time.day.data.Holiday;
import com.velralin.modules.time.timesheet.TimesheetDayResult;

import java.util.List;

import org.joda.time.LocalDateTime;

public interface DayRepository {
    void obtainHolidays(String countryCode, LocalDateTime date, RequestCallback<List<Holiday>> callback);

    void obtainDayResults(String timesheetId, LocalDateTime date, RequestCallback<List<TimesheetDayResult>> callback);
}
