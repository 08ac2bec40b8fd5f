/*
 * Fetches a timesheet by id from DailyApiService, converts the response into a Timesheet on a
 * worker thread and returns it on the main thread, and sends submit and undo-submit requests.
 * findById drives the private parse helpers. Day results, issues and state are mapped directly,
 * while registrations, requests and cost-centre changes each go through parseEvents and then
 * groupEvents into per-reasonType groups. A successful submit also sends a local broadcast
 * carrying the timesheet id. setPrimaryMonth only forwards a date to the shared time repository.
 */
package com.velralin.modules.time.timesheet.review;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.ListUtil;
import com.velralin.modules.time.TimeSharedRepository;
import com.velralin.modules.time.data.CostCentreChange;
import com.velralin.modules.time.event.data.ReasonTimeSettings;
import com.velralin.modules.time.storage.Timesheet;
import com.velralin.modules.time.timesheet.TimesheetBase;
import com.velralin.network.DailyApiService;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.network.responses.TimesheetBaseResponse;
import com.velralin.network.responses.TimesheetResponse;
import com.velralin.utils.ThreadingUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimesheetReviewRepositoryImpl implements TimesheetReviewRepository {

    public static final String BROADCAST_ACTION_SYNC_TODO =
            "home.sync.todo";
    /**
     * Action of the local broadcast that submit sends after a successful response; the submitted
     * id travels under BROADCAST_PAYLOAD_TIMESHEET_ID.
     */
    public static final String BROADCAST_ACTION_TIMESHEET_SUBMIT =
            "timesheet.submit";
    public static final String BROADCAST_PAYLOAD_TIMESHEET_ID =
            "timesheet.id";

    private final Application mApplication;
    private final DailyApiService apiService;
    private final TimeSharedRepository timeRepository;

    public TimesheetReviewRepositoryImpl(Application application, DailyApiService apiService, TimeSharedRepository timeRepository) {
        mApplication = application;
        this.apiService = apiService;
        this.timeRepository = timeRepository;
    }

    @Override
    public void findById(String timesheetId, Function2<Timesheet, Throwable> listener) {
        apiService.getTimesheetById(timesheetId).enqueue(new Callback<TimesheetResponse>() {
            @Override
            public void onResponse(Call<TimesheetResponse> call, Response<TimesheetResponse> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so those also report
                // neither a timesheet nor an error, and the caller has to treat (null, null) as a
                // failure of its own.
                TimesheetResponse response1 = response.body();
                if (response1 == null) {
                    listener.apply(null, null);
                    return;
                }
                // Parsing runs off the callback thread; both outcomes of this block go back to the
                // main thread through executeOnMain before the listener is called.
                ThreadingUtils.executeOnWorkerThread(() -> {
                    List<Timesheet.DayResult> results;
                    if (response1.results == null) {
                        results = Collections.emptyList();
                    } else {
                        results = ListUtil.mapNotNull(response1.results,
                                TimesheetReviewRepositoryImpl.this::parseDayResult
                        );
                    }
                    TimesheetBase.State state;
                    // parseState throws NullPointerException for a missing state and
                    // IllegalArgumentException for an unmapped one. Both are RuntimeExceptions, so
                    // either one stops the parse and reaches the listener as the error.
                    try {
                        state = parseState(response1.state);
                    } catch (RuntimeException e) {
                        ThreadingUtils.executeOnMain(() -> listener.apply(null, e));
                        return;
                    }
                    // Taken once, so all three event lists are filtered in parseEvents against the
                    // same day.
                    DateTime now = DateTime.now();
                    Timesheet timesheet = new Timesheet(
                            response1.id,
                            response1.from,
                            response1.until,
                            state,
                            response1.returnMessage,
                            ListUtil.mapNotNull(response1.issues, TimesheetReviewRepositoryImpl.this::parseIssue),
                            groupEvents(parseEvents(response1.registrations, now)),
                            groupEvents(parseEvents(response1.requests, now)),
                            groupEvents(parseEvents(response1.costCentreChanges, now)),
                            results,
                            response1.previousId,
                            response1.nextId
                    );
                    ThreadingUtils.executeOnMain(() -> listener.apply(timesheet, null));
                });
            }

            @Override
            public void onFailure(Call<TimesheetResponse> call, Throwable t) {
                listener.apply(null, t);
            }
        });
    }

    @Override
    public void submit(String timesheetId, Function1<Throwable> listener) {
        apiService.submitTimesheet(timesheetId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any non-2xx status becomes a RuntimeException whose message is just the code,
                // such as "HTTP 409"; the error body is not read.
                if (!response.isSuccessful()) {
                    listener.apply(new RuntimeException("HTTP " + response.code()));
                    return;
                }
                // Only a successful response gets here. Receivers registered with
                // LocalBroadcastManager for the submit action learn which timesheet changed from
                // the id extra.
                listener.apply(null);
                Intent intent = new Intent(TimesheetReviewRepositoryImpl.BROADCAST_ACTION_TIMESHEET_SUBMIT);
                intent.putExtra(TimesheetReviewRepositoryImpl.BROADCAST_PAYLOAD_TIMESHEET_ID, timesheetId);
                LocalBroadcastManager.getInstance(mApplication).sendBroadcast(intent);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.apply(t);
            }
        });
    }

    @Override
    public void undoSubmit(String timesheetId, Function1<Throwable> listener) {
        // Same status handling as submit, but no broadcast is sent after success.
        apiService.undoSubmitTimesheet(timesheetId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    listener.apply(new RuntimeException("HTTP " + response.code()));
                    return;
                }
                listener.apply(null);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.apply(t);
            }
        });
    }

    @Override
    public void setPrimaryMonth(DateTime dateTime) {
        timeRepository.setDate(dateTime);
    }

    /**
     * Maps each of the five server states one-to-one; a null state fails in requireNonNull before
     * the switch.
     */
    private TimesheetBase.State parseState(TimesheetBaseResponse.State state) {
        switch (Objects.requireNonNull(state)) {
            case Open:
                return TimesheetBase.State.Open;
            case WaitingForApproval:
                return TimesheetBase.State.WaitingForApproval;
            case Approved:
                return TimesheetBase.State.Approved;
            case Returned:
                return TimesheetBase.State.Returned;
            case SentToPayroll:
                return TimesheetBase.State.SentToPayroll;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Severity stays null when the server value matches none of the three cases; message and
     * referenceDay are copied unchanged.
     */
    private TimesheetBase.Issue parseIssue(TimesheetBaseResponse.Issue issue) {
        TimesheetBase.Issue.Severity severity = null;
        switch (issue.severity) {
            case Warning:
                severity = TimesheetBase.Issue.Severity.Warning;
                break;
            case Error:
                severity = TimesheetBase.Issue.Severity.Error;
                break;
            case CalculationOngoing:
                severity = TimesheetBase.Issue.Severity.CalculationOngoing;
                break;
        }
        return new TimesheetBase.Issue(
                severity,
                issue.message,
                issue.referenceDay
        );
    }

    /**
     * Buckets events by reasonType with ListUtil.groupBy and turns each key and its events into
     * one EventGroup.
     */
    public List<Timesheet.EventGroup> groupEvents(List<Timesheet.EventGroup.Event> events) {
        return ListUtil.map(
                ListUtil.groupBy(events, it -> it.reasonType),
                it -> new Timesheet.EventGroup(it.getKey(), it.getValue())
        );
    }

    /**
     * Null or empty input gives an empty list, so the grouped lists in findById are never null.
     */
    private List<Timesheet.EventGroup.Event> parseEvents(List<BriefEventResponse> events, DateTime date) {
        if (events == null || events.isEmpty()) {
            return Collections.emptyList();
        }
        // In the mapping below, requests keep their approvalState while registrations get null,
        // and the reason time setting and cost centre are converted from their response forms.
        return ListUtil.map(
                ListUtil.filter(events, it -> {
                    // Open effective event extending from current day or before it
                    // into future should be shown.
                    if (2 == it.openEndDate) {
                        // Keeps the event only when its start is not after the last millisecond of
                        // date's day. With date at 14:00 on the 10th, a start at 20:00 on the 10th
                        // passes and a start at 00:00 on the 11th is dropped. Events with any
                        // other openEndDate value are always kept.
                        return !date.millisOfDay()
                                .withMaximumValue()
                                .isBefore(it.start.getTime());
                    }
                    return true;
                }),
                event -> new Timesheet.EventGroup.Event(event.id,
                        event.reasonText, event.reasonType,
                        event.start, event.end,
                        event.isRegistration ? null : event.approvalState,
                        event.hours, event.percent,
                        event.openEndDate,
                        ReasonTimeSettings.fromResponse(event.reasonTimeSetting),
                        event.isRegistration,
                        event.isCostCentreChange,
                        CostCentreChange.fromResponse(event.costCentre)
                )
        );
    }

    /**
     * A null entry gives null. An entry with no values keeps only its reason; otherwise only the
     * first value and its unit are used and later entries are ignored.
     */
    private Timesheet.DayResult parseDayResult(TimesheetResponse.DayResult dayResult) {
        if (dayResult == null) {
            return null;
        }
        if (dayResult.values == null || dayResult.values.isEmpty()) {
            return new Timesheet.DayResult(dayResult.reason);
        }
        return new Timesheet.DayResult(
                dayResult.reason,
                dayResult.values.get(0).value,
                dayResult.values.get(0).unit
        );
    }
}
