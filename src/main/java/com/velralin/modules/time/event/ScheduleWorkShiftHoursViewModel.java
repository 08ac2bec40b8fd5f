/*
 * Works out a start and end date-time pair for an event form and publishes it through LiveData,
 * together with loading and transparency flags. For non-absence events, load posts the defaults at
 * once. For absences, it first asks the timesheet API whether every period in the range is in
 * calculation mode, and only then hands over to the subclass's obtainWorkSheets. Every failure
 * path falls back to the full-day times on the start date. The private helpers pick the earliest
 * start and the latest stop among a day's shifts and place those times on the requested dates.
 */
package com.velralin.modules.time.event;

import static com.velralin.modules.time.data.Schedule.WorkShift.TimeOffsetType.CurrentDate;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.time.data.Schedule;
import com.velralin.modules.time.data.Schedule.WorkShift;
import com.velralin.modules.time.day.DayDetailsRepositoryImpl;
import com.velralin.modules.time.day.data.WorkDayShift;
import com.velralin.network.ApiCallback;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.ErrorResponse;
import com.velralin.network.responses.PeriodTimesheetResponse;
import com.velralin.utils.AssertionUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDateTime;
import org.joda.time.format.ISODateTimeFormat;

import retrofit2.Call;
import retrofit2.Response;

public abstract class ScheduleWorkShiftHoursViewModel extends ViewModel {

    /**
     * These time constants are instants counted in millis from the epoch. Only their hour, minute
     * and second fields are used, and applyOffset copies them onto a target date. The full-day
     * pair is the fallback when a request fails, and it is the per-end default when no shift hours
     * are found.
     */
    private static final LocalDateTime FULL_DAY_START_TIME = new LocalDateTime(0);
    private static final LocalDateTime FULL_DAY_END_TIME = new LocalDateTime(TimeUnit.HOURS.toMillis(23)
            + TimeUnit.MINUTES.toMillis(59));

    /**
     * Defaults for non-absence events and for absences that are not in calculation mode. The end
     * constant sits one hour of millis past the start constant.
     */
    private static final LocalDateTime DEFAULT_START_TIME = new LocalDateTime(0);
    private static final LocalDateTime DEFAULT_END_TIME = new LocalDateTime(TimeUnit.HOURS.toMillis(1));

    private final DayDetailsRepositoryImpl mDayDetailsRepository;
    private final String mRole;
    private final String mEmploymentId;

    private final AppApiService mAppApiService;
    /**
     * Both flags are raised together when an absence lookup starts. They are lowered together once
     * hours are posted or a request fails. In calculation mode they stay raised until the
     * work-shift callback finishes.
     */
    private final MutableLiveData<Boolean> mIsLoading;
    private final MutableLiveData<Boolean> mIsTransparent;
    /**
     * Written with postValue, so observers receive the pair on a later main-thread pass than the
     * flag changes made with setValue beside it.
     */
    private final MutableLiveData<Pair<LocalDateTime, LocalDateTime>> mHours;

    protected ScheduleWorkShiftHoursViewModel(@NonNull DayDetailsRepositoryImpl dayDetailsRepository,
                                              String role,
                                              String employmentId) {
        mDayDetailsRepository = dayDetailsRepository;
        mRole = role;
        mEmploymentId = employmentId;
        mAppApiService = AppApiServiceHolder.getApiService();
        mIsLoading = new MutableLiveData<>();
        mIsTransparent = new MutableLiveData<>();
        mHours = new MutableLiveData<>();
    }

    public LiveData<Boolean> isLoading() {
        return mIsLoading;
    }

    public LiveData<Boolean> isTransparent() {
        return mIsTransparent;
    }

    public LiveData<Pair<LocalDateTime, LocalDateTime>> hours() {
        return mHours;
    }

    protected DayDetailsRepositoryImpl getDayDetailsRepository() {
        return mDayDetailsRepository;
    }

    protected String getEmploymentId() {
        return mEmploymentId;
    }

    /**
     * For a non-absence, the default hours are posted without any request. For an absence, the
     * flags are raised with setValue, which LiveData allows only on the main thread. The API is
     * then queried with both dates formatted as ISO yyyy-MM-dd strings.
     */
    void load(LocalDateTime startDate, LocalDateTime endDate, boolean isAbsence, boolean isUserAction) {
        if (!isAbsence) {
            mHours.postValue(new Pair<>(
                    applyOffset(startDate, DEFAULT_START_TIME, CurrentDate),
                    applyOffset(endDate, DEFAULT_END_TIME, CurrentDate)
            ));
        } else {
            mIsLoading.setValue(true);
            mIsTransparent.setValue(true);

            mAppApiService.getPeriodsTimesheets(
                    mEmploymentId, mRole, startDate.toString(ISODateTimeFormat.date()),
                    endDate.toString(ISODateTimeFormat.date())
            ).enqueue(new ApiCallback<List<PeriodTimesheetResponse>>() {
                @Override
                public void onApiErrorResponse(
                        Call<List<PeriodTimesheetResponse>> call,
                        Response<ErrorResponse> errorResponse,
                        int code
                ) {
                    // An error response falls back to the full-day times, and both are placed on
                    // startDate. So endDate is ignored here, even for a multi-day range.
                    mHours.postValue(new Pair<>(
                            applyOffset(startDate, FULL_DAY_START_TIME, CurrentDate),
                            applyOffset(startDate, FULL_DAY_END_TIME, CurrentDate)
                    ));
                    mIsLoading.setValue(false);
                    mIsTransparent.setValue(false);
                }

                @Override
                public void onResponse(
                        Call<List<PeriodTimesheetResponse>> call,
                        Response<List<PeriodTimesheetResponse>> response
                ) {
                    // The subclass fetches work shifts only when the body is non-empty and every
                    // period is flagged as calculation mode. A null or empty body counts as not
                    // calculation mode and gets the defaults.
                    if (!isCalcMode(response.body())) {
                        mHours.postValue(new Pair<>(
                                applyOffset(startDate, DEFAULT_START_TIME, CurrentDate),
                                applyOffset(endDate, DEFAULT_END_TIME, CurrentDate)
                        ));

                        mIsLoading.setValue(false);
                        mIsTransparent.setValue(false);
                    } else {
                        obtainWorkSheets(startDate, endDate, isUserAction);
                    }
                }

                @Override
                public void onFailure(Call<List<PeriodTimesheetResponse>> call, Throwable t) {
                    // A transport failure gets the same full-day fallback on startDate as an error
                    // response.
                    mHours.postValue(new Pair<>(
                            applyOffset(startDate, FULL_DAY_START_TIME, CurrentDate),
                            applyOffset(startDate, FULL_DAY_END_TIME, CurrentDate)
                    ));
                    mIsLoading.setValue(false);
                    mIsTransparent.setValue(false);
                }
            });
        }
    }

    /**
     * Called only from load's calculation-mode branch, with the original range and user-action
     * flag, while both flags are still raised.
     */
    protected abstract void obtainWorkSheets(
            final LocalDateTime startDate, final LocalDateTime endDate, final boolean isUserAction
    );

    /**
     * Builds a repository callback that turns the returned shifts into the hours pair. Nothing
     * happens on start because load already raised the flags. Both result and failure post hours
     * and then lower the flags.
     */
    protected RequestCallback<List<WorkDayShift>> createWorkDayShiftCallback(
            final LocalDateTime startDate, final LocalDateTime endDate,
            final boolean isUserAction
    ) {
        return new RequestCallback<List<WorkDayShift>>() {
            @Override
            public void onStartLoading() {
            }

            @Override
            public void onResult(List<WorkDayShift> result) {
                // Special case: the range is a single day, and the result is one day with one
                // shift whose stop minute is after its start minute. Both ends then come from that
                // one shift and are placed on startDate.
                if (isSameDay(startDate, endDate) && isSingleMidnightWorkShift(result)) {
                    final WorkDayShift dayShift = result.get(0);
                    mHours.postValue(new Pair<>(
                            applyUserAction(startDate, findStartHours(dayShift.workShifts),
                                    isUserAction, FULL_DAY_START_TIME),
                            applyUserAction(startDate, findEndHours(dayShift.workShifts),
                                    isUserAction, FULL_DAY_END_TIME)
                    ));
                } else {
                    // Each end takes its hours from the first result day that matches its date.
                    // For example, with a Mon–Wed range and results for Mon, Tue and Wed, the
                    // start comes from Mon's earliest start and the end from Wed's latest stop. If
                    // Wed is missing, endHours stays null and the end falls back to the full-day
                    // end time on endDate.
                    Pair<LocalDateTime, WorkShift.TimeOffsetType> startHours = null;
                    Pair<LocalDateTime, WorkShift.TimeOffsetType> endHours = null;
                    for (final WorkDayShift dayShift : result) {
                        final LocalDateTime day = LocalDateTime.fromDateFields(dayShift.date);
                        if (startHours == null && isSameDay(startDate, day)) {
                            startHours = findStartHours(dayShift.workShifts);
                        }
                        if (endHours == null && isSameDay(endDate, day)) {
                            endHours = findEndHours(dayShift.workShifts);
                        }
                    }
                    mHours.postValue(new Pair<>(
                            applyUserAction(startDate, startHours, isUserAction, FULL_DAY_START_TIME),
                            applyUserAction(endDate, endHours, isUserAction, FULL_DAY_END_TIME)
                    ));
                }
                mIsLoading.setValue(false);
                mIsTransparent.setValue(false);
            }

            @Override
            public void onFailure(String error, Throwable throwable) {
                // A repository failure gets the same full-day fallback on startDate as the API
                // failures.
                mHours.postValue(new Pair<>(
                        applyOffset(startDate, FULL_DAY_START_TIME, CurrentDate),
                        applyOffset(startDate, FULL_DAY_END_TIME, CurrentDate)
                ));
                mIsLoading.setValue(false);
                mIsTransparent.setValue(false);
            }
        };
    }

    /**
     * True only for a non-null, non-empty list in which every entry has isCalc set. A single entry
     * without it makes the whole range non-calculation.
     */
    private static boolean isCalcMode(List<PeriodTimesheetResponse> response) {
        if (response == null || response.size() == 0) {
            return false;
        }
        for (final PeriodTimesheetResponse r : response) {
            if (!r.isCalc) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares only the calendar fields, so two values on the same date with different times
     * match.
     */
    private static boolean isSameDay(LocalDateTime dayA, LocalDateTime dayB) {
        return dayA.getYear() == dayB.getYear()
                && dayA.getMonthOfYear() == dayB.getMonthOfYear()
                && dayA.getDayOfMonth() == dayB.getDayOfMonth();
    }

    /**
     * Picks the shift with the earliest start and returns its time with that shift's start offset
     * type. Minutes become millis from the epoch, so 480 minutes gives an instant 8 hours later.
     * Ties keep the first shift because the comparison is strict. A null or empty list, or a
     * winning shift with no offset type, gives null.
     */
    private static Pair<LocalDateTime, WorkShift.TimeOffsetType>
    findStartHours(List<Schedule.WorkShift> workShifts) {
        if (workShifts == null) {
            return null;
        }
        LocalDateTime startTime = null;
        WorkShift.TimeOffsetType offsetType = null;
        for (final Schedule.WorkShift workShift : workShifts) {
            final LocalDateTime time =
                new LocalDateTime(TimeUnit.MINUTES.toMillis(workShift.start));
            if (startTime == null || time.isBefore(startTime)) {
                startTime = time;
                offsetType = workShift.startTimeOffset;
            }
        }

        return startTime == null || offsetType == null ? null
                : new Pair<>(startTime, offsetType);
    }

    /**
     * Mirrors findStartHours for the latest stop minute and the stop's offset type, with the same
     * tie and null rules.
     */
    private static Pair<LocalDateTime, WorkShift.TimeOffsetType>
    findEndHours(List<Schedule.WorkShift> workShifts) {
        if (workShifts == null) {
            return null;
        }
        LocalDateTime endTime = null;
        WorkShift.TimeOffsetType offsetType = null;
        for (final Schedule.WorkShift workShift : workShifts) {
            final LocalDateTime time =
                new LocalDateTime(TimeUnit.MINUTES.toMillis(workShift.stop));
            if (endTime == null || time.isAfter(endTime)) {
                endTime = time;
                offsetType = workShift.endTimeOffset;
            }
        }

        return endTime == null || offsetType == null ? null
                : new Pair<>(endTime, offsetType);
    }

    /**
     * True only for exactly one day holding exactly one shift whose stop converts to a later
     * instant than its start. For example, start 1320 with stop 360 returns false.
     */
    private static boolean isSingleMidnightWorkShift(List<WorkDayShift> dayShift) {
        if (dayShift.size() != 1) {
            return false;
        }
        final WorkDayShift workDayShift = dayShift.get(0);
        if (workDayShift.workShifts == null || workDayShift.workShifts.size() != 1) {
            return false;
        }
        final WorkShift workShift = workDayShift.workShifts.get(0);
        final LocalDateTime stop = new LocalDateTime(TimeUnit.MINUTES.toMillis(workShift.stop));
        final LocalDateTime start = new LocalDateTime(TimeUnit.MINUTES.toMillis(workShift.start));

        return stop.isAfter(start);
    }

    /**
     * Copies the hour, minute and second of time onto date and zeroes the millis. The result then
     * moves one day back for PreviousDate or one day forward for NextDate. Any other type leaves
     * the date unchanged, so a Tuesday date with PreviousDate ends up on Monday.
     */
    private static LocalDateTime applyOffset(
            final LocalDateTime date, final LocalDateTime time,
            final WorkShift.TimeOffsetType offsetType
    ) {
        final LocalDateTime result = date.withTime(
                time.getHourOfDay(), time.getMinuteOfHour(),
                time.getSecondOfMinute(), 0
        );

        switch (offsetType) {
            case PreviousDate:
                return result.minusDays(1);
            case NextDate:
                return result.plusDays(1);
            default:
                return result;
        }
    }

    /**
     * Uses the shift hours with their own offset, except in two cases: there are no hours, or the
     * change is a user action and the offset points to another day. In those cases defaultTime is
     * placed on date itself. For example, a stop with a NextDate offset moves the end a day
     * forward on load, but on a user action the end gets defaultTime on date.
     */
    private static LocalDateTime applyUserAction(
            final LocalDateTime date,
            final Pair<LocalDateTime, WorkShift.TimeOffsetType> hours,
            final boolean isUserAction,
            final LocalDateTime defaultTime
    ) {
        return hours == null || (isUserAction
                        && hours.second != CurrentDate) ?
                        applyOffset(date, defaultTime, CurrentDate) :
                        applyOffset(date, AssertionUtils.assertNonNull(hours.first),
                                AssertionUtils.assertNonNull(hours.second));
    }

    /**
     * Base for subclass factories; it holds the repository, id and role for the subclass's create
     * method to read.
     */
    protected abstract static class Factory implements ViewModelProvider.Factory {
        protected final DayDetailsRepositoryImpl dayDetailsRepository;
        protected final String employeeId;
        protected final String role;

        protected Factory(@NonNull DayDetailsRepositoryImpl dayDetailsRepository,
                          String employeeId,
                          String role) {
            this.dayDetailsRepository = dayDetailsRepository;
            this.employeeId = employeeId;
            this.role = role;
        }
    }
}
