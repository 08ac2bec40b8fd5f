/*
 * Contract for a data source that reports work days, holidays, events and period timesheets
 * through separately set callbacks and a loading listener. Work days and holidays are loaded for a
 * date range, and holidays also need a Context. Choosing a primary month takes a flag that decides
 * whether the timesheet period cache is reset.
 */
package com.velralin.modules.time.storage;

import android.content.Context;

import com.velralin.common.functional.Callback;
import com.velralin.modules.common.data.PeriodTimesheet;
import com.velralin.modules.time.data.LocalizedHoliday;
import com.velralin.modules.time.data.Schedule;

import java.util.List;

import org.joda.time.LocalDateTime;

public interface DataGateway {
	void setWorkDaysLoadedCallback(final Callback<List<Schedule>> callback);

	void setHolidaysLoadedCallback(final Callback<List<LocalizedHoliday>> callback);

	void setLoadingListener(final DaysEventsStorage.OnLoadingListener loadingListener);

	void setEventsLoadedCallback(final Callback<DataGatewayImpl.EventsResult> eventsLoadedCallback);

	void setPeriodsTimesheetsLoadedCallback(final Callback<List<PeriodTimesheet>> periodsTimesheetsLoadedCallback);

	void setPrimaryMonth(final int yearNumber, final int monthNumber, final boolean resetTimesheetPeriodCache);

	void loadHolidays(LocalDateTime[] dateRange, final Context context);

	void loadWorkDays(LocalDateTime[] dateRange);

	void retry();
}
