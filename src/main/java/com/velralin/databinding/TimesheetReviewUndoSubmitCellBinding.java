/*
 * Declares the typed binding for the undo-submit row. It exposes the undo button as a public field
 * and holds the bindable TimesheetReviewUndoSubmitCell. Static inflate and bind factories all
 * resolve to R.layout.timesheet_review_undo_submit_cell. The overloads without a component forward
 * to the deprecated ones with DataBindingUtil's default component.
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
 * Binding for timesheet_review_undo_submit_cell: the row offering to withdraw a submitted timesheet.
 */
public abstract class TimesheetReviewUndoSubmitCellBinding extends ViewDataBinding {
    /**
     * Public so that callers can reach the button directly; assigned once and non-null afterwards.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton undo;
    /**
     * The last cell given to setCell, or null.
     */
    @Bindable
    protected com.velralin.modules.time.timesheet.review.cells.TimesheetReviewUndoSubmitCell mCell;

    protected TimesheetReviewUndoSubmitCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton undo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The button is stored after the base constructor returns.
        this.undo = undo;
    }

    /**
     * Implementations must store the cell and schedule a rebind for the row to follow it.
     */
    public abstract void setCell(@Nullable com.velralin.modules.time.timesheet.review.cells.TimesheetReviewUndoSubmitCell cell);

    @Nullable
    public com.velralin.modules.time.timesheet.review.cells.TimesheetReviewUndoSubmitCell getCell() {
        return mCell;
    }

    @NonNull
    public static TimesheetReviewUndoSubmitCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewUndoSubmitCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the root lends only layout parameters and the view stays
        // detached.
        return ViewDataBinding.<TimesheetReviewUndoSubmitCellBinding>inflateInternal(inflater, R.layout.timesheet_review_undo_submit_cell, root, attachToRoot, component);
    }
    @NonNull
    public static TimesheetReviewUndoSubmitCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewUndoSubmitCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the view and give it layout
        // parameters.
        return ViewDataBinding.<TimesheetReviewUndoSubmitCellBinding>inflateInternal(inflater, R.layout.timesheet_review_undo_submit_cell, null, false, component);
    }
    public static TimesheetReviewUndoSubmitCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimesheetReviewUndoSubmitCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper chooses the binding class by layout id, so the cast holds only for a view
        // from the undo-submit layout.
        return (TimesheetReviewUndoSubmitCellBinding)bind(component, view, R.layout.timesheet_review_undo_submit_cell);
    }
}
