/*
 * Fetches a user's work days, events, holidays and period timesheets from the network services and
 * passes each result to a settable callback, while loading flags and errors go through a
 * null-checked listener wrapper. Month loading starts from setPrimaryMonth or retry, which cancel
 * pending calls and then fetch timesheets (when an employment id is set) followed by events in
 * pages of EVENTS_PAGE_SIZE. When every page of a month at or next to the primary one has arrived,
 * the finish time is recorded and a missing or stale adjacent month is fetched next, so the
 * neighbours are preloaded one after another. Work days and holidays load only on request and are
 * never cancelled.
 */
package com.velralin.modules.time.storage;

import android.content.Context;
import android.util.SparseLongArray;

import com.velralin.common.functional.Callback;
import com.velralin.modules.common.data.PeriodTimesheet;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.time.data.LocalizedHoliday;
import com.velralin.modules.time.data.Schedule;
import com.velralin.network.ApiCallback;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.DailyApiService;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.HolidayResponse;
import com.velralin.network.responses.PeriodTimesheetResponse;
import com.velralin.network.responses.WorkDay;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.CalendarUtils;
import com.velralin.utils.list.ListUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.LocalDateTime;
import org.joda.time.format.ISODateTimeFormat;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class DataGatewayImpl implements DataGateway {

    /**
     * A page holding exactly this many events is taken to mean more may follow, so the next page
     * is requested.
     */
    private static final int EVENTS_PAGE_SIZE = 50;
    /**
     * Periods of this many days or more are split before work days are requested.
     */
    private static final int MAX_DAYS_IN_PERIOD = 100;
    /**
     * Age in milliseconds after which onAllEventsLoaded fetches an already loaded neighbouring
     * month again.
     */
    private static final long REFRESH_TIMEOUT = TimeUnit.SECONDS.toMillis(15);

    /**
     * When null, timesheets are skipped and month loading goes straight to events.
     */
    private final String mEmploymentId;

    private final AppApiService mAppApiService;

    private final DailyApiService mDailyApiService;

    /**
     * Keyed by month ordinal; holds the System.currentTimeMillis() at which the last events page
     * of that month arrived. onAllEventsLoaded reads absent keys as -1.
     */
    private final SparseLongArray mCompletelyLoadedMonths;

    /**
     * The events call in flight, or null. While it is set, loadEventsInPeriod ignores new
     * requests, so only one paged events load runs at a time.
     */
    private final AtomicReference<Call<List<BriefEventResponse>>> mEventsCallReference;

    private final AtomicReference<Call<List<PeriodTimesheetResponse>>> mPeriodTimeshteetsCallReference;

    /**
     * May be null or replaced at any time; every notification goes through
     * mLoadingListenerWrapper, which checks it on each call.
     */
    private DaysEventsStorage.OnLoadingListener mLoadingListener;

    /**
     * Each result callback is optional and checked for null before use; when one is missing, that
     * result is dropped.
     */
    private Callback<List<Schedule>> mWorkDaysLoadedCallback;

    private Callback<EventsResult> mEventsLoadedCallback;

    private Callback<List<LocalizedHoliday>> mHolidaysLoadedCallback;

    private Callback<List<PeriodTimesheet>> mPeriodsTimesheetsLoadedCallback;

    /**
     * CalendarUtils ordinal of the month being viewed; it is 0 until setPrimaryMonth runs, and the
     * ordinals one below and one above are the months preloaded after it.
     */
    private int mPrimaryMonth;

    private final DaysEventsStorage.OnLoadingListener
            mLoadingListenerWrapper = new DaysEventsStorage.OnLoadingListener() {
        @Override
        public void onWorkDaysLoadingChanged(boolean loading) {
            if (mLoadingListener != null) {
                mLoadingListener.onWorkDaysLoadingChanged(loading);
            }
        }

        @Override
        public void onPeriodTimesheetsLoadingChanged(boolean loading) {
            if (mLoadingListener != null) {
                mLoadingListener.onPeriodTimesheetsLoadingChanged(loading);
            }
        }

        @Override
        public void onEventsLoadingChanged(boolean loading) {
            if (mLoadingListener != null) {
                mLoadingListener.onEventsLoadingChanged(loading);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (mLoadingListener != null) {
                mLoadingListener.onError(t);
            }
        }
    };

    public DataGatewayImpl(final String employmentId) {
        mEmploymentId = employmentId;
        mAppApiService = AppApiServiceHolder.getApiService();
        mDailyApiService = DailyApiServiceHolder.getInstance();
        mCompletelyLoadedMonths = new SparseLongArray();
        mEventsCallReference = new AtomicReference<>();
        mPeriodTimeshteetsCallReference = new AtomicReference<>();
    }

    @Override
    public void setLoadingListener(DaysEventsStorage.OnLoadingListener listener) {
        mLoadingListener = listener;
    }

    @Override
    public void setWorkDaysLoadedCallback(Callback<List<Schedule>> callback) {
        mWorkDaysLoadedCallback = callback;
    }

    @Override
    public void setEventsLoadedCallback(Callback<EventsResult> callback) {
        mEventsLoadedCallback = callback;
    }

    @Override
    public void setPeriodsTimesheetsLoadedCallback(Callback<List<PeriodTimesheet>> callback) {
        mPeriodsTimesheetsLoadedCallback = callback;
    }

    @Override
    public void setHolidaysLoadedCallback(Callback<List<LocalizedHoliday>> callback) {
        mHolidaysLoadedCallback = callback;
    }

    /**
     * Cancels both month calls and reloads the primary month from timesheets onward; the recorded
     * load times in mCompletelyLoadedMonths are kept.
     */
    @Override
    public void retry() {
        cancelCall(mEventsCallReference);
        cancelCall(mPeriodTimeshteetsCallReference);
        int[] monthAndYear = CalendarUtils.fromOrdinal(mPrimaryMonth);
        loadPeriodTimesheetsWithEvents(periodFromMonth(monthAndYear[0], monthAndYear[1]));
    }

    /**
     * Longer periods are split and each piece is loaded recursively, so the callback fires once
     * per piece and the loading flag is raised and lowered for each piece.
     */
    @Override
    public void loadWorkDays(LocalDateTime[] period) {
        int daysCount = CalendarUtils.getDaysCount(period) + 1;

        if (daysCount >= MAX_DAYS_IN_PERIOD) {
            for (LocalDateTime[] period2 : split(period, daysCount)) {
                loadWorkDays(period2);
            }
            return;
        }

        mLoadingListenerWrapper.onWorkDaysLoadingChanged(true);
        mDailyApiService.getMyWorkdaysList(period[0].toString(ISODateTimeFormat.date()),
                                           period[1].toString(ISODateTimeFormat.date()),
                                           0,
                                           daysCount)
                        .enqueue(new ApiCallback<List<WorkDay>>() {
                            // An API error only ends the loading state; neither onError nor the
                            // callback is called.
                            @Override
                            public void onApiErrorResponse(Call<List<WorkDay>> call,
                                                           Response<ErrorResponse> errorResponse,
                                                           int errorCode) {
                                mLoadingListenerWrapper.onWorkDaysLoadingChanged(false);
                            }

                            @Override
                            public void onResponse(Call<List<WorkDay>> call,
                                                   Response<List<WorkDay>> response) {
                                if (mWorkDaysLoadedCallback != null) {
                                    mWorkDaysLoadedCallback.call(ListUtil.map(response.body(),
                                                                              Schedule::fromResponse));
                                }
                                mLoadingListenerWrapper.onWorkDaysLoadingChanged(false);
                            }

                            @Override
                            public void onFailure(Call<List<WorkDay>> call, Throwable t) {
                                mLoadingListenerWrapper.onWorkDaysLoadingChanged(false);
                                mLoadingListenerWrapper.onError(t);
                            }
                        });
    }

    /**
     * Builds the whole month as first day at cleared time to last day at 23:59:59.999. The month
     * is 0-based as in Calendar.MONTH, so month 1 of a leap year gives the 1st to the 29th.
     */
    private static LocalDateTime[] periodFromMonth(int year, int primaryMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, primaryMonth);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        CalendarUtils.clearTime(calendar);
        LocalDateTime[] period = {LocalDateTime.fromCalendarFields(calendar), null};
        // The end is derived from the start: the last day of that month, then the last millisecond
        // of that day.
        period[1] = new LocalDateTime(period[0]).dayOfMonth()
                                                .withMaximumValue()
                                                .millisOfDay()
                                                .withMaximumValue();
        return period;
    }

    /**
     * Cuts a long period into consecutive segments. For example, daysCount 200 gives segmentsCount
     * ceil(200/98) = 3 and daysPerSegment ceil(200/3) = 67, so segments start on days 0, 68 and
     * 136 and each ends 67 days after its start at 23:59:59.999.
     */
    private static LocalDateTime[][] split(LocalDateTime[] period, int daysCount) {
        // loadWorkDays only calls this after checking the same limit.
        if (daysCount < MAX_DAYS_IN_PERIOD) {
            throw new IllegalArgumentException();
        }

        List<LocalDateTime[]> newPeriods = new ArrayList<>();

        LocalDateTime s = period[0];
        LocalDateTime[] newPeriod;
        int segmentsCount = (int) Math.ceil((float) daysCount / (float) (MAX_DAYS_IN_PERIOD - 2));
        int daysPerSegment = (int) Math.ceil((float) daysCount / (float) segmentsCount);
        for (int i = 0; i < segmentsCount; i++) {
            LocalDateTime e = new LocalDateTime(s).plusDays(daysPerSegment)
                                                  .withHourOfDay(23)
                                                  .withMinuteOfHour(59)
                                                  .withSecondOfMinute(59)
                                                  .withMillisOfSecond(999);
            newPeriod = new LocalDateTime[] {new LocalDateTime(s), new LocalDateTime(e)};
            // The next segment starts at midnight on the day after the previous end, so segments
            // neither overlap nor leave gaps.
            s = new LocalDateTime(e).plusDays(1)
                                    .withHourOfDay(0)
                                    .withMinuteOfHour(0)
                                    .withSecondOfMinute(0)
                                    .withMillisOfSecond(0);
            newPeriods.add(newPeriod);
        }

        // Rounding the segment length up can push the last end past the request, so the last
        // segment is clamped to the original end.
        if (newPeriods.size() > 0) {
            //set correct end time for the last period
            newPeriods.get(newPeriods.size() - 1)[1] = period[1];
        }

        return newPeriods.toArray(new LocalDateTime[0][]);
    }

    /**
     * Pages are chained from onResponse, and the same counter object carries the offset through
     * the chain. For example, 120 events arrive as pages at offsets 0, 50 and 100 holding 50, 50
     * and 20 events, and the short page ends the chain. With exactly 100 events, a third request
     * returns an empty page, which still reaches the callback.
     */
    private void loadEventsInPeriod(LocalDateTime[] period, AtomicInteger loadedEventsCount) {
        // A new request is dropped, not queued, so setPrimaryMonth and retry cancel the pending
        // call before loading another period.
        if (mEventsCallReference.get() != null) {
            return;
        }
        // Only the first page raises the flag; it stays raised until the last page or an error.
        if (loadedEventsCount.get() == 0) {
            mLoadingListenerWrapper.onEventsLoadingChanged(true);
        }
        Call<List<BriefEventResponse>> eventsCall = mDailyApiService.getMyEventsListBrief(
                        period[0].toString(ISODateTimeFormat.date()),
                        period[1].toString(ISODateTimeFormat.date()),
                        loadedEventsCount.get(), EVENTS_PAGE_SIZE);

        mEventsCallReference.set(eventsCall);
        eventsCall.enqueue(new ApiCallback<List<BriefEventResponse>>() {
            @Override
            public void onApiErrorResponse(Call<List<BriefEventResponse>> call,
                                           Response<ErrorResponse> errorResponse,
                                           int errorCode) {
                // An API error stops paging, and the month is not recorded as fully loaded.
                mEventsCallReference.set(null);
                mLoadingListenerWrapper.onEventsLoadingChanged(false);
            }

            @Override
            public void onResponse(Call<List<BriefEventResponse>> call,
                                   Response<List<BriefEventResponse>> response) {
                List<BriefEventResponse> events = AssertionUtils.assertNonNull(response.body());

                // Cleared before the recursive call below; otherwise that call would hit the early
                // return and paging would stop.
                mEventsCallReference.set(null);
                int countLoadedNow = events.size();
                loadedEventsCount.getAndAdd(countLoadedNow);

                if (mEventsLoadedCallback != null) {
                    mEventsLoadedCallback.call(new EventsResult(period, events));
                }

                if (countLoadedNow == EVENTS_PAGE_SIZE) {
                    loadEventsInPeriod(period, loadedEventsCount);
                } else {
                    mLoadingListenerWrapper.onEventsLoadingChanged(false);
                    // Joda months are 1-based; subtracting one gives the 0-based month that
                    // setPrimaryMonth also passes to CalendarUtils.ordinal.
                    onAllEventsLoaded(period[0].getYear(), period[0].getMonthOfYear() - 1);
                }
            }

            @Override
            public void onFailure(Call<List<BriefEventResponse>> call, Throwable t) {
                mEventsCallReference.compareAndSet(eventsCall, null);
                if (mEventsCallReference.get() == null) {
                    mLoadingListenerWrapper.onEventsLoadingChanged(false);
                }
                // A cancelled call ends here too. It clears the loading flag only when no newer
                // call is pending, and reports no error.
                if (!call.isCanceled()) {
                    mLoadingListenerWrapper.onError(t);
                }
            }
        });
    }

    /**
     * Fetches holidays for the period, using the country code of the organization of the person
     * that UserPersonLoader returns. The call does not use the loading listener, and a failure is
     * only logged.
     */
    @Override
    public void loadHolidays(LocalDateTime[] period, Context context) {

        Call<List<HolidayResponse>> holidaysCall = mDailyApiService.getHolidaysByPeriod(
                UserPersonLoader.getInstance(context).requirePerson().organizationCountryCode,
                period[0].toString(ISODateTimeFormat.date()),
                period[1].toString(ISODateTimeFormat.date()));

        holidaysCall.enqueue(new retrofit2.Callback<List<HolidayResponse>>() {
            @Override
            public void onResponse(Call<List<HolidayResponse>> call,
                                   Response<List<HolidayResponse>> response) {

                // A missing body or callback drops the result and only prints a stack trace.
                if (response != null && response.body() != null && mHolidaysLoadedCallback != null) {
                    mHolidaysLoadedCallback.call(ListUtil.map(response.body(),
                                                              LocalizedHoliday::fromResponse));
                } else {
                    new NullPointerException().printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<HolidayResponse>> call, Throwable t) {
                Timber.e(t);
            }
        });
    }

    /**
     * Records when the month finished. If that month is the primary one or next to it, one
     * neighbour of the primary is loaded, and that load ends back here, so the chain runs primary,
     * previous, next and stops once both are fresh.
     */
    private void onAllEventsLoaded(int year, int month) {
        int ordinal = CalendarUtils.ordinal(year, month);
        long time = System.currentTimeMillis();
        mCompletelyLoadedMonths.put(ordinal, time);
        if (Math.abs(ordinal - mPrimaryMonth) <= 1) {
            long prev = mCompletelyLoadedMonths.get(mPrimaryMonth - 1, -1);
            long next = mCompletelyLoadedMonths.get(mPrimaryMonth + 1, -1);
            int[] monthAndYear = CalendarUtils.fromOrdinal(mPrimaryMonth);
            int y = monthAndYear[0];
            int m = monthAndYear[1];
            int[] t;
            // Worked case with both loaded: prev finished at 1 000 ms, next at 4 000 ms, now 20
            // 000 ms. prev < next and 19 000 > 15 000, so the previous month reloads. If it
            // finishes at 21 000, next is 17 000 ms old and reloads. After that, both are fresh
            // and the method returns.
            if (prev != -1 && next != -1) {
                if (prev < next && time - prev > REFRESH_TIMEOUT) {
                    t = CalendarUtils.prevMonth(y, m);
                } else if (time - next > REFRESH_TIMEOUT) {
                    t = CalendarUtils.nextMonth(y, m);
                } else {
                    return;
                }
            } else if (prev != -1) {
                t = CalendarUtils.nextMonth(y, m);
            } else {
                t = CalendarUtils.prevMonth(y, m);
            }
            loadPeriodTimesheetsWithEvents(periodFromMonth(t[0], t[1]));
        }
    }

    /**
     * Reloads only when the ordinal changes or forced is true. Cancelling first frees
     * mEventsCallReference, so the early return in loadEventsInPeriod cannot block the new month.
     */
    @Override
    public void setPrimaryMonth(int year, int month, boolean forced) {
        int ordinal = CalendarUtils.ordinal(year, month);
        if (mPrimaryMonth != ordinal || forced) {
            mPrimaryMonth = ordinal;

            cancelCall(mEventsCallReference);
            cancelCall(mPeriodTimeshteetsCallReference);
            loadPeriodTimesheetsWithEvents(periodFromMonth(year, month));
        }
    }

    /**
     * Events start only after a timesheets response arrives, so an API error or a failure on
     * timesheets leaves that period's events unloaded.
     */
    private void loadPeriodTimesheetsWithEvents(LocalDateTime[] period) {
        if (mEmploymentId == null) {
            loadEventsInPeriod(period, new AtomicInteger(0));
        } else {

            mLoadingListenerWrapper.onPeriodTimesheetsLoadingChanged(true);
            Call<List<PeriodTimesheetResponse>> timesheetsCall = mAppApiService.getPeriodsTimesheets(
                    mEmploymentId,
                    "employee",
                    period[0].toString(ISODateTimeFormat.date()),
                    period[1].toString(ISODateTimeFormat.date()));

            mPeriodTimeshteetsCallReference.set(timesheetsCall);
            timesheetsCall.enqueue(new ApiCallback<List<PeriodTimesheetResponse>>() {
                @Override
                public void onApiErrorResponse(Call<List<PeriodTimesheetResponse>> call,
                                               Response<ErrorResponse> errorResponse,
                                               int errorCode) {

                    mPeriodTimeshteetsCallReference.set(null);
                    mLoadingListenerWrapper.onPeriodTimesheetsLoadingChanged(false);
                }

                @Override
                public void onResponse(Call<List<PeriodTimesheetResponse>> call,
                                       Response<List<PeriodTimesheetResponse>> response) {
                    if (response != null
                        && response.body() != null
                        && mPeriodsTimesheetsLoadedCallback != null) {
                        mPeriodsTimesheetsLoadedCallback.call(PeriodTimesheet.fromResponse(response.body()));
                    }

                    // Events are started before the timesheets flag is lowered, so the events flag
                    // is already raised, by this call or a pending one, when timesheets report
                    // done.
                    mPeriodTimeshteetsCallReference.set(null);
                    loadEventsInPeriod(period, new AtomicInteger(0));
                    mLoadingListenerWrapper.onPeriodTimesheetsLoadingChanged(false);
                }

                @Override
                public void onFailure(Call<List<PeriodTimesheetResponse>> call, Throwable t) {
                    // Clears the reference only if it still holds this call. After cancelCall it
                    // is null, or it may hold a newer call that must stay tracked, and the flag is
                    // lowered only when nothing newer is pending.
                    mPeriodTimeshteetsCallReference.compareAndSet(timesheetsCall, null);
                    if (!call.isCanceled()) {
                        mLoadingListenerWrapper.onError(t);
                    }
                    if (mPeriodTimeshteetsCallReference.get() == null) {
                        mLoadingListenerWrapper.onPeriodTimesheetsLoadingChanged(false);
                    }
                    Timber.d(t);
                }
            });
        }
    }

    /**
     * Clearing the reference before cancelling is what lets the failure handlers' compareAndSet
     * and null checks tell a cancelled call from the current one.
     */
    private <T> void cancelCall(final AtomicReference<Call<T>> ref) {
        if (ref.get() != null) {
            ref.getAndSet(null).cancel();
        }
    }

    /**
     * Pairs one page of events with the period it was requested for; a paged load sends several
     * results that share the same period array.
     */
    static class EventsResult {

        final LocalDateTime[] period;
        final List<BriefEventResponse> events;

        EventsResult(final LocalDateTime[] period, final List<BriefEventResponse> events) {
            this.period = period;
            this.events = events;
        }
    }
}
