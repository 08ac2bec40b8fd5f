/*
 * Callback-based access to timesheets for the review screen: load one by id, submit or withdraw a
 * submission by id, and set a primary month. Function1 and Function2 carry the results and errors
 * back, and every argument they pass may be null.
 */
package com.velralin.modules.time.timesheet.review;

import androidx.annotation.Nullable;

import com.velralin.modules.time.storage.Timesheet;

import org.joda.time.DateTime;

public interface TimesheetReviewRepository {
    void findById(String id, Function2<Timesheet, Throwable> fn);
    void setPrimaryMonth(DateTime dateTime);

    void submit(String id, Function1<Throwable> fn);

    void undoSubmit(String id, Function1<Throwable> fn);

    @FunctionalInterface
    interface Function1<T> {
        void apply(@Nullable T result);
    }

    @FunctionalInterface
    interface Function2<T1, T2> {
        void apply(@Nullable T1 result1, @Nullable T2 result2);
    }
}
