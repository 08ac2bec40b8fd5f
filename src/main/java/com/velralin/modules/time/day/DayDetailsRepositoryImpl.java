/*
 * Fetches period timesheets, events and work shifts over the network and hands them to
 * RequestCallback listeners. Each method follows the same sequence: signal onStartLoading
 * synchronously, then enqueue a Retrofit call with only the date part of the range. The response
 * body is converted on a worker thread and the converted list is posted back to the main thread.
 * Network failures become display text through the throwable adapter, and API error responses
 * through the inherited HTTP code mapper. Timesheets come from the general API service held by the
 * superclass; events and shifts come from a separate daily API service.
 */
package com.velralin.modules.time.day;

import com.velralin.common.errors.http.HttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.ThrowableDisplayAdapter;
import com.velralin.common.loader.BaseRequestCallback;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.common.data.PeriodTimesheet;
import com.velralin.modules.time.day.data.EventBrief;
import com.velralin.modules.time.day.data.WorkDayShift;
import com.velralin.network.ApiCallback;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.DailyApiService;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.PeriodTimesheetResponse;
import com.velralin.network.responses.WorkDay;
import com.velralin.utils.ThreadingUtils;
import com.velralin.utils.list.ListUtil;

import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.format.ISODateTimeFormat;

import retrofit2.Call;
import retrofit2.Response;

public class DayDetailsRepositoryImpl extends DayRepositoryImpl implements DayDetailsRepository {
    private final DailyApiService mDailyApiService;

    public DayDetailsRepositoryImpl(
            HttpCodeDisplayMapper mapper,
            ThrowableDisplayAdapter throwableAdapter
    ) {
        super(AppApiServiceHolder.getApiService(), mapper, throwableAdapter);
        // Events and work shifts go through this service; period timesheets use the service passed
        // to the superclass.
        mDailyApiService = DailyApiServiceHolder.getInstance();
    }

    @Override
    public void obtainPeriodTimesheets(
            LocalDateTime start, LocalDateTime end,
            String employmentId, String role,
            RequestCallback<List<PeriodTimesheet>> callback
    ) {
        // Called before the request is queued, so a listener sees onStartLoading before any result
        // or failure.
        callback.onStartLoading();
        // ISODateTimeFormat.date() keeps only year-month-day, so the time part of start and end is
        // not sent. A range ending at the last millisecond of a day still names that day.
        getApiService().getPeriodsTimesheets(
                employmentId,
                role,
                start.toString(ISODateTimeFormat.date()),
                end.toString(ISODateTimeFormat.date())
        ).enqueue(new ApiCallback<List<PeriodTimesheetResponse>>() {
            @Override
            public void onResponse(Call<List<PeriodTimesheetResponse>> call, Response<List<PeriodTimesheetResponse>> response) {
                // Mapping runs off the main thread, and the result is then posted back to main
                // before the callback sees it.
                ThreadingUtils.executeOnWorkerThread(() -> {
                    List<PeriodTimesheetResponse> timesheetsResponse = response.body();
                    if (timesheetsResponse != null) {
                        List<PeriodTimesheet> timesheets = PeriodTimesheet.fromResponse(timesheetsResponse);
                        ThreadingUtils.executeOnMain(() -> callback.onResult(timesheets));
                    } else {
                        // A response with no body is reported as an empty list rather than as a
                        // failure.
                        ThreadingUtils.executeOnMain(() -> callback.onResult(Collections.emptyList()));
                    }
                });
            }

            @Override
            public void onFailure(Call<List<PeriodTimesheetResponse>> call, Throwable throwable) {
                // Unlike results, failures are passed to the callback directly, without posting to
                // the main thread.
                callback.onFailure(getThrowableAdapter().adapt(throwable), throwable);
            }

            @Override
            public void onApiErrorResponse(Call<List<PeriodTimesheetResponse>> call, Response<ErrorResponse> errorResponse, int code) {
                // Error responses that carry an HTTP code become a message through the shared
                // mapper instead of the throwable adapter.
                BaseRequestCallback.callFailure(callback, errorResponse, getHttpCodeMapper(), code);
            }
        });
    }

    @Override
    public void obtainEvents(LocalDateTime start, LocalDateTime end, RequestCallback<List<EventBrief>> callback) {
        callback.onStartLoading();
        // Same flow as the timesheet request, but sent through the daily API service with only the
        // two dates.
        mDailyApiService.getMyEvents(
                start.toString(ISODateTimeFormat.date()),
                end.toString(ISODateTimeFormat.date())
        ).enqueue(new ApiCallback<List<BriefEventResponse>>() {
            @Override
            public void onResponse(Call<List<BriefEventResponse>> call, Response<List<BriefEventResponse>> response) {
                ThreadingUtils.executeOnWorkerThread(() -> {
                    List<BriefEventResponse> events = response.body();
                    if (events != null) {
                        // Events are narrowed by the inherited filterEvents using the full start
                        // and end times, since the request itself only sent dates.
                        List<EventBrief> briefEvents = filterEvents(start, end,
                                ListUtil.map(events, EventBrief::fromResponse));
                        ThreadingUtils.executeOnMain(() -> callback.onResult(briefEvents));
                    } else {
                        ThreadingUtils.executeOnMain(() -> callback.onResult(Collections.emptyList()));
                    }
                });
            }

            @Override
            public void onFailure(Call<List<BriefEventResponse>> call, Throwable throwable) {
                callback.onFailure(getThrowableAdapter().adapt(throwable), throwable);
            }

            @Override
            public void onApiErrorResponse(Call<List<BriefEventResponse>> call, Response<ErrorResponse> errorResponse, int code) {
                BaseRequestCallback.callFailure(callback, errorResponse, getHttpCodeMapper(), code);
            }
        });
    }

    @Override
    public void obtainWorkShifts(LocalDateTime start, LocalDateTime end, RequestCallback<List<WorkDayShift>> callback) {
        callback.onStartLoading();
        // Same flow as obtainEvents, but the mapped shifts are passed on without filtering by
        // start and end.
        mDailyApiService.getWorkdayShifts(
                start.toString(ISODateTimeFormat.date()),
                end.toString(ISODateTimeFormat.date())
        ).enqueue(new ApiCallback<List<WorkDay>>() {
            @Override
            public void onResponse(Call<List<WorkDay>> call, Response<List<WorkDay>> response) {
                ThreadingUtils.executeOnWorkerThread(() -> {
                    List<WorkDay> workDayResponse = response.body();
                    // Each WorkDay maps to one WorkDayShift through ListUtil.map, so order and
                    // count follow the response.
                    if (workDayResponse != null) {
                        List<WorkDayShift> workDayShifts = ListUtil.map(workDayResponse, WorkDayShift::fromResponse);
                        ThreadingUtils.executeOnMain(() -> callback.onResult(workDayShifts));
                    } else {
                        ThreadingUtils.executeOnMain(() -> callback.onResult(Collections.emptyList()));
                    }
                });
            }

            @Override
            public void onFailure(Call<List<WorkDay>> call, Throwable throwable) {
                callback.onFailure(getThrowableAdapter().adapt(throwable), throwable);
            }

            @Override
            public void onApiErrorResponse(Call<List<WorkDay>> call, Response<ErrorResponse> errorResponse, int code) {
                BaseRequestCallback.callFailure(callback, errorResponse, getHttpCodeMapper(), code);
            }
        });
    }
}
