/*
 * Defers the non-calc completion callback of DayDetailsViewModel. The constructor stores the view
 * model, a shared counter, three AtomicReference holders, the since/until window and a period
 * state. call() forwards them unchanged, in the same order, to onNonCalcDataLoaded.
 */
package com.velralin.modules.time.day;

import com.velralin.common.functional.Function;
import com.velralin.modules.time.timesheet.TimesheetBase;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.LocalDateTime;

/**
 * Packages one call to viewModel.onNonCalcDataLoaded as a Function. Unlike the calc-mode step,
 * it has no calc-results reference and takes a period state instead of the timesheet.
 */
public final class DayDetailsNonCalcModeLoadStep implements Function {
    public final DayDetailsViewModel viewModel;
    /**
     * The counter and references are the same instances the caller keeps. Values set in them after
     * construction but before call() are what onNonCalcDataLoaded receives.
     */
    public final AtomicInteger counter;
    public final AtomicReference registrationsRef;
    public final AtomicReference requestsRef;
    public final AtomicReference costCentersRef;
    public final LocalDateTime since;
    public final LocalDateTime until;
    /**
     * This is a plain enum value fixed at construction, unlike the holders above, so later changes
     * elsewhere do not reach the callback.
     */
    public final TimesheetBase.State periodState;

    public DayDetailsNonCalcModeLoadStep(DayDetailsViewModel viewModel, AtomicInteger counter, AtomicReference registrationsRef, AtomicReference requestsRef, AtomicReference costCentersRef, LocalDateTime since, LocalDateTime until, TimesheetBase.State periodState) {
        this.viewModel = viewModel;
        this.counter = counter;
        this.registrationsRef = registrationsRef;
        this.requestsRef = requestsRef;
        this.costCentersRef = costCentersRef;
        this.since = since;
        this.until = until;
        this.periodState = periodState;
    }

    @Override
    public final void call() {
        // Any failure in onNonCalcDataLoaded propagates straight out of call(), since nothing is
        // caught here.
        viewModel.onNonCalcDataLoaded(
                counter,
                registrationsRef,
                requestsRef,
                costCentersRef,
                since,
                until,
                periodState
        );
    }
}
