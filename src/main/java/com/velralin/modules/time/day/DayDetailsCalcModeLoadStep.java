/*
 * Defers one completion callback of DayDetailsViewModel so it can run later. The constructor
 * stores the view model, a shared AtomicInteger, four AtomicReference holders, the since/until
 * window and a timesheet. call() then passes all of them, unchanged and in that order, to
 * onCalcDataLoaded.
 */
package com.velralin.modules.time.day;

import com.velralin.common.functional.Function;
import com.velralin.modules.time.timesheet.TimesheetBase;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.LocalDateTime;

/**
 * Packages one call to viewModel.onCalcDataLoaded as a Function so it can be run later. All
 * arguments are captured when the step is constructed.
 */
public final class DayDetailsCalcModeLoadStep implements Function {
    public final DayDetailsViewModel viewModel;
    /**
     * The counter and the four references are shared holders, not snapshots. onCalcDataLoaded sees
     * whatever other code has put into them by the time call() runs, not what they held when the
     * step was built.
     */
    public final AtomicInteger counter;
    public final AtomicReference registrationsRef;
    public final AtomicReference requestsRef;
    public final AtomicReference costCentersRef;
    public final AtomicReference calcResultsRef;
    public final LocalDateTime since;
    public final LocalDateTime until;
    public final TimesheetBase timesheet;

    public DayDetailsCalcModeLoadStep(DayDetailsViewModel viewModel, AtomicInteger counter, AtomicReference registrationsRef, AtomicReference requestsRef, AtomicReference costCentersRef, AtomicReference calcResultsRef, LocalDateTime since, LocalDateTime until, TimesheetBase timesheet) {
        this.viewModel = viewModel;
        this.counter = counter;
        this.registrationsRef = registrationsRef;
        this.requestsRef = requestsRef;
        this.costCentersRef = costCentersRef;
        this.calcResultsRef = calcResultsRef;
        this.since = since;
        this.until = until;
        this.timesheet = timesheet;
    }

    @Override
    public final void call() {
        // Nothing is checked here, so a null viewModel throws NullPointerException only when
        // call() runs, not at construction.
        viewModel.onCalcDataLoaded(
                counter,
                registrationsRef,
                requestsRef,
                costCentersRef,
                calcResultsRef,
                since,
                until,
                timesheet
        );
    }
}
