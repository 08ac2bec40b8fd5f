/*
 * Declares the typed binding for a day-result row, exposing its title and value text views and
 * holding the bindable TimesheetReviewResultCell. Static inflate and bind factories all resolve to
 * R.layout.timesheet_review_result_cell. The forms without a component pass DataBindingUtil's
 * default component to the deprecated overloads, so every path ends in inflateInternal or the
 * ViewDataBinding bind helper.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Binding for timesheet_review_result_cell: one day result with its values.
 */
public abstract class TimesheetReviewResultCellBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the subclass passes it from bindings[1].
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * Set once in the constructor; the subclass passes it from bindings[2].
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value;
    /**
     * The last cell given to setCell, or null. The subclass derives both texts from its day
     * result.
     */
    @Bindable
    protected com.velralin.modules.time.timesheet.review.cells.TimesheetReviewResultCell mCell;

    protected TimesheetReviewResultCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView value
        ) {
        // The local field count goes to ViewDataBinding before the two view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.value = value;
    }

    /**
     * Implementations must store the cell and schedule a rebind, or both texts keep their old
     * values.
     */
    public abstract void setCell(@Nullable com.velralin.modules.time.timesheet.review.cells.TimesheetReviewResultCell cell);

    @Nullable
    public com.velralin.modules.time.timesheet.review.cells.TimesheetReviewResultCell getCell() {
        return mCell;
    }

    @NonNull
    public static TimesheetReviewResultCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewResultCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the view is not added to the root but takes its layout
        // parameters.
        return ViewDataBinding.<TimesheetReviewResultCellBinding>inflateInternal(inflater, R.layout.timesheet_review_result_cell, root, attachToRoot, component);
    }
    @NonNull
    public static TimesheetReviewResultCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewResultCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view with no parent layout parameters.
        return ViewDataBinding.<TimesheetReviewResultCellBinding>inflateInternal(inflater, R.layout.timesheet_review_result_cell, null, false, component);
    }
    public static TimesheetReviewResultCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimesheetReviewResultCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from the result-cell layout, since the helper
        // picks the binding class by layout id.
        return (TimesheetReviewResultCellBinding)bind(component, view, R.layout.timesheet_review_result_cell);
    }
}
