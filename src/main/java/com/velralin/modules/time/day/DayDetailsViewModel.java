/*
 * Loads everything shown for one day in two stages. First, the period timesheet covering the day
 * decides the mode; then several requests run in parallel and their results meet in shared atomic
 * holders. Calc mode adds day results for the period's first timesheet, while non-calc mode uses
 * the period's state, or Open if no period exists. A shared counter lets the last request to
 * finish build the day model and clear the loading flag. The employment id and organization
 * country code come from the current person at construction, and the Factory supplies the
 * repository and date.
 */
package com.velralin.modules.time.day;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.FlavourConfig;
import com.velralin.common.ListUtil;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.velralin.common.loader.RequestCallback;
import com.velralin.modules.common.data.PeriodTimesheet;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.time.day.data.EventBrief;
import com.velralin.modules.time.day.data.WorkDayShift;
import com.velralin.modules.time.timesheet.TimesheetBase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.LocalDateTime;

public class DayDetailsViewModel extends DayViewModel {
    private final DayDetailsRepositoryImpl mRepository;
    private final String mOrganizationCountryCode;

    private final String mEmploymentId;

    private DayDetailsViewModel(@NonNull Application application,
                                @NonNull DayDetailsRepositoryImpl repository, long date) {
        super(application);
        // requirePerson is read only at construction, so these final fields keep the values read
        // then and do not follow later changes.
        mOrganizationCountryCode = UserPersonLoader.getInstance(application)
                .requirePerson().organizationCountryCode;
        mEmploymentId = UserPersonLoader.getInstance(application)
                .requirePerson().employmentId;
        mRepository = repository;
        setDate(date);
    }

    /**
     * Starts with the period timesheet request. The end keeps start's date with the time moved to
     * the last millisecond, so a midnight start gives an end of 23:59:59.999 on that day.
     */
    @Override
    public void loadData(LocalDateTime start) {
        // Request data until the end of the day
        LocalDateTime end = new LocalDateTime(start).millisOfDay().withMaximumValue();
        loadPeriodTimesheets(start, end, periodTimesheets -> {
            // A predicate that always matches makes firstOrNull return the first element, or null
            // for an empty list.
            PeriodTimesheet periodTimesheet = ListUtil.firstOrNull(periodTimesheets, input -> true);
            if (periodTimesheet != null) {
                TimesheetBase timesheet = ListUtil.firstOrNull(periodTimesheet.timesheets, input -> true);
                // Calc mode needs both the calc flag and a timesheet to ask for day results. A
                // calc period with no timesheets falls back to non-calc mode with the period
                // state.
                if (periodTimesheet.isCalc && timesheet != null) {
                    loadInCalcMode(start, end, timesheet);
                } else {
                    loadInNonCalcMode(start, end, periodTimesheet.state);
                }
            } else {
                loadInNonCalcMode(start, end, TimesheetBase.State.Open);
            }
        });
    }

    protected void loadInNonCalcMode(LocalDateTime start, LocalDateTime end, TimesheetBase.State periodState) {
        AtomicReference<List<EventBrief>> eventBriefsReference = new AtomicReference<>();
        AtomicReference<List<WorkDayShift>> workShiftsReference = new AtomicReference<>();
        AtomicReference holidaysReference = new AtomicReference<>();

        // The counter starts at zero, and the completion step only acts when decrementAndGet
        // reaches zero. So it has to be raised once per request before any of them can finish.
        AtomicInteger requests = new AtomicInteger();
        Function onNonCalcDataReady = new DayDetailsNonCalcModeLoadStep(
                this, requests, eventBriefsReference, workShiftsReference, holidaysReference, start, end, periodState);

        mRepository.obtainEvents(start, end, createDefaultCallback(requests, onNonCalcDataReady, eventBriefsReference::set));
        // Work shifts are requested from the day before to the day after, one day wider on each
        // side than events.
        mRepository.obtainWorkShifts(start.minusDays(1), end.plusDays(1), createDefaultCallback(requests, onNonCalcDataReady, workShiftsReference::set));
        mRepository.obtainHolidays(mOrganizationCountryCode, start, createDefaultCallback(requests, onNonCalcDataReady, holidaysReference::set));
    }

    protected void onNonCalcDataLoaded(
            final AtomicInteger requests,
            final AtomicReference<List<EventBrief>> eventBriefsReference,
            final AtomicReference<List<WorkDayShift>> workShiftsReference,
            final AtomicReference holidaysReference,
            final LocalDateTime start, final LocalDateTime end,
            final TimesheetBase.State periodState
    ) {
        // Only the call that brings the counter to zero goes on; earlier completions return
        // without touching state.
        if (requests.decrementAndGet() == 0) {
            // If any holder is still null because its setter never ran, no day model is built, but
            // the loading flag is still cleared below.
            if (eventBriefsReference.get() != null
                    && workShiftsReference.get() != null
                    && holidaysReference.get() != null) {
                // Non-calc mode passes false for calc, no timesheet, and an empty day-results
                // list.
                createDayModel(start, end, false, periodState,
                        null,
                        eventBriefsReference.get(),
                        workShiftsReference.get(),
                        Collections.emptyList(),
                        (List) holidaysReference.get()
                );
            }
            setIsLoading(false);
        }
    }

    protected void loadInCalcMode(LocalDateTime start, LocalDateTime end, TimesheetBase timesheet) {
        AtomicReference<List<EventBrief>> eventBriefsReference = new AtomicReference<>();
        AtomicReference<List<WorkDayShift>> workShiftsReference = new AtomicReference<>();
        AtomicReference dayResultsReference = new AtomicReference<>();
        AtomicReference holidaysReference = new AtomicReference<>();

        AtomicInteger requests = new AtomicInteger();
        Function onDataReady = new DayDetailsCalcModeLoadStep(
                this, requests, eventBriefsReference, workShiftsReference, dayResultsReference, holidaysReference, start, end, timesheet);

        mRepository.obtainEvents(start, end, createDefaultCallback(requests, onDataReady, eventBriefsReference::set));
        mRepository.obtainWorkShifts(start.minusDays(1), end.plusDays(1), createDefaultCallback(requests, onDataReady, workShiftsReference::set));
        // Day results are requested by the id of the period's first timesheet.
        mRepository.obtainDayResults(timesheet.id, start, createDefaultCallback(requests, onDataReady, dayResultsReference::set));
        mRepository.obtainHolidays(mOrganizationCountryCode, start, createDefaultCallback(requests, onDataReady, holidaysReference::set));
    }

    public void onCalcDataLoaded(
            final AtomicInteger requests,
            final AtomicReference<List<EventBrief>> eventBriefsReference,
            final AtomicReference<List<WorkDayShift>> workShiftsReference,
            final AtomicReference dayResultsReference,
            final AtomicReference holidaysReference,
            final LocalDateTime start, final LocalDateTime end, final TimesheetBase timesheet
    ) {
        // Same completion rule as onNonCalcDataLoaded, with day results as a fourth required
        // holder.
        if (requests.decrementAndGet() == 0) {
            if (eventBriefsReference.get() != null
                    && workShiftsReference.get() != null
                    && dayResultsReference.get() != null
                    && holidaysReference.get() != null) {
                // The calc flag is true, and the state comes from the timesheet instead of the
                // period.
                createDayModel(start, end, true, timesheet.state, timesheet,
                        eventBriefsReference.get(),
                        workShiftsReference.get(),
                        (List) dayResultsReference.get(),
                        (List) holidaysReference.get()
                );
            }
            setIsLoading(false);
        }
    }

    protected void loadPeriodTimesheets(LocalDateTime start, LocalDateTime end, Callback<List<PeriodTimesheet>> result) {
        mRepository.obtainPeriodTimesheets(
                start, end, mEmploymentId, FlavourConfig.ROLE,
                new RequestCallback<List<PeriodTimesheet>>() {
                    @Override
                    public void onResult(List<PeriodTimesheet> timesheets) {
                        // Loading is not turned off here; it stays on until the chosen mode's last
                        // request finishes.
                        result.call(timesheets);
                    }

                    @Override
                    public void onStartLoading() {
                        setIsLoading(true);
                        // Clears any earlier error when a new load starts.
                        setError(null);
                    }

                    @Override
                    public void onFailure(String e, Throwable throwable) {
                        setIsLoading(false);
                        setError(e);
                    }
                }
        );
    }

    static class Factory implements ViewModelProvider.Factory {
        private final Application mApplication;
        private final DayDetailsRepositoryImpl mManager;
        private final long mDate;

        Factory(Application application,
                DayDetailsRepositoryImpl manager, long date) {
            mApplication = application;
            mManager = manager;
            mDate = date;
        }

        /**
         * The cast is unchecked: whatever class is asked for, a DayDetailsViewModel is built with
         * the stored application, repository and date.
         */
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new DayDetailsViewModel(mApplication, mManager, mDate);
        }
    }
}
