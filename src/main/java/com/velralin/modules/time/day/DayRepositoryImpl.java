/*
 * Implements the day repository over the app's API service. Each call reports onStartLoading,
 * enqueues a request, converts the response body on a worker thread and delivers the converted
 * list on the main thread. Network throwables are turned into display messages by the throwable
 * adapter, and API error responses go through BaseRequestCallback.callFailure with the HTTP code
 * mapper. filterEvents is a separate helper that keeps the events overlapping a date range,
 * resolving account dates and open ends first.
 */
package com.velralin.modules.time.day;

import androidx.annotation.NonNull;

import com.velralin.common.ListUtil;
import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.time.day.data.EventBrief;
import com.velralin.modules.time.day.data.Holiday;
import com.velralin.modules.time.event.data.OpenEndDate;
import com.velralin.modules.time.timesheet.TimesheetDayResult;
import com.velralin.network.ApiCallback;
import com.velralin.network.AppApiService;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.HolidayResponse;
import com.velralin.network.responses.TimesheetResponse;
import com.velralin.utils.ThreadingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.ISODateTimeFormat;

import retrofit2.Call;
import retrofit2.Response;

public class DayRepositoryImpl implements DayRepository {

    /**
     * All three dependencies are fixed at construction and exposed through public getters.
     */
    private final AppApiService mApiService;
    private final HttpCodeDisplayMapper mHttpCodeMapper;
    private final ThrowableDisplayAdapter mThrowableAdapter;

    public DayRepositoryImpl(AppApiService apiService,
                             HttpCodeDisplayMapper httpCodeDisplayMapper,
                             ThrowableDisplayAdapter throwableDisplayAdapter) {
        mApiService = apiService;
        mHttpCodeMapper = httpCodeDisplayMapper;
        mThrowableAdapter = throwableDisplayAdapter;
    }

    public AppApiService getApiService() {
        return mApiService;
    }

    public HttpCodeDisplayMapper getHttpCodeMapper() {
        return mHttpCodeMapper;
    }

    public ThrowableDisplayAdapter getThrowableAdapter() {
        return mThrowableAdapter;
    }

    @Override
    public void obtainHolidays(String countryCode, LocalDateTime date, RequestCallback<List<Holiday>> callback) {
        // Called synchronously before the request is enqueued, so a callback that counts requests
        // registers this one before any result or failure can arrive.
        callback.onStartLoading();
        // The date is split into year, Joda's 1-based month of year, and day of month.
        mApiService.getHolidaysByDate(
                countryCode,
                date.getYear(),
                date.getMonthOfYear(),
                date.getDayOfMonth()).enqueue(new ApiCallback<List<HolidayResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<HolidayResponse>> call,
                                   @NonNull Response<List<HolidayResponse>> response) {
                // Mapping runs off the main thread; only delivering the result hops back to it.
                ThreadingUtils.executeOnWorkerThread(() -> {
                    List<HolidayResponse> body = response.body();
                    // A missing body is reported as an empty list, not as a failure.
                    if (body != null) {
                        List<Holiday> holidays = ListUtil.map(body, Holiday::fromResponse);
                        ThreadingUtils.executeOnMain(() -> callback.onResult(holidays));
                    } else {
                        ThreadingUtils.executeOnMain(() -> callback.onResult(Collections.emptyList()));
                    }
                });
            }

            @Override
            public void onFailure(@NonNull Call<List<HolidayResponse>> call, @NonNull Throwable t) {
                // The throwable is turned into a display message and is also passed on unchanged.
                callback.onFailure(mThrowableAdapter.adapt(t), t);
            }

            @Override
            public void onApiErrorResponse(@NonNull Call<List<HolidayResponse>> call,
                                           @NonNull Response<ErrorResponse> errorResponse,
                                           int code) {
                // The error body and status code are turned into a failure through the HTTP code
                // mapper.
                BaseRequestCallback.callFailure(callback, errorResponse, mHttpCodeMapper, code);
            }
        });
    }

    @Override
    public void obtainDayResults(String timesheetId, LocalDateTime date, RequestCallback<List<TimesheetDayResult>> callback) {
        // Same sequence as obtainHolidays: start is reported before the request is enqueued.
        callback.onStartLoading();
        mApiService.getCalcResultsByDate(
                timesheetId,
                date.toString(ISODateTimeFormat.date())
        ).enqueue(new ApiCallback<List<TimesheetResponse.DayResult>>() {
            @Override
            public void onResponse(@NonNull Call<List<TimesheetResponse.DayResult>> call,
                                   @NonNull Response<List<TimesheetResponse.DayResult>> response) {
                ThreadingUtils.executeOnWorkerThread(() -> {
                    List<TimesheetResponse.DayResult> body = response.body();
                    if (body != null) {
                        List<TimesheetDayResult> results = TimesheetDayResult.convert(body);
                        ThreadingUtils.executeOnMain(() -> callback.onResult(results));
                    } else {
                        // As with holidays, a missing body gives an empty list.
                        ThreadingUtils.executeOnMain(() -> callback.onResult(Collections.emptyList()));
                    }
                });
            }

            @Override
            public void onFailure(@NonNull Call<List<TimesheetResponse.DayResult>> call,
                                  @NonNull Throwable t) {
                callback.onFailure(mThrowableAdapter.adapt(t), t);
            }

            @Override
            public void onApiErrorResponse(@NonNull Call<List<TimesheetResponse.DayResult>> call,
                                           @NonNull Response<ErrorResponse> errorResponse,
                                           int code) {
                BaseRequestCallback.callFailure(callback, errorResponse, mHttpCodeMapper, code);
            }
        });
    }

    /*
     * This method filters out all events that do not overlap the period from startDate to endDate.
     */
    protected List<EventBrief> filterEvents(LocalDateTime startDate, LocalDateTime endDate, List<EventBrief> events) {
        // Presized to the input size, which is the most it can keep.
        final List<EventBrief> filteredEvents = new ArrayList<>(events.size());

        for (EventBrief event : events) {
            // The account start date, when set, is used instead of the event start.
            final DateTime start = new DateTime(
                    (event.accountStartDate != null) ? event.accountStartDate : event.start);

            // resolve the end date, including open end dates
            DateTime endJoda;
            // With an end present, the account end date, when set, is used instead of the event
            // end.
            if (event.end != null) {
                endJoda = new DateTime(
                        (event.accountEndDate != null) ? event.accountEndDate : event.end);
            } else if (OpenEndDate.TypeHelper.isOpen(event.openEndDate)) {
                // End of today, or end of the requested range
                if (event.openEndDate == OpenEndDate.Type.TS) {
                    // TS open ends run to the last millisecond of the current day, whatever range
                    // was requested.
                    endJoda = DateTime.now().millisOfDay().withMaximumValue();
                } else {
                    // Other open ends run to the last millisecond of endDate's day.
                    endJoda = endDate.toDateTime().millisOfDay().withMaximumValue();
                }
            } else {
                // With neither an end nor an open end, the event counts as a single instant at its
                // start.
                endJoda = start;
            }

            // Both bounds are inclusive. For a range from 00:00 to 23:59:59.999, an event from
            // 23:00 the day before that ends exactly at 00:00 is kept, while one starting at 00:00
            // the next day is dropped.
            if (!endJoda.isBefore(startDate.toDateTime())
                    && !start.isAfter(endDate.toDateTime())) {
                filteredEvents.add(event);
            }
        }
        return filteredEvents;
    }
}
