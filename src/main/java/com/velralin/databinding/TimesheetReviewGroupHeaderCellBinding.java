/*
 * Declares the binding for a group header row: a single title text view plus the bound
 * TimesheetReviewGroupHeaderCell. Its static inflate and bind factories are tied to the
 * timesheet_review_group_header_cell layout. A concrete subclass implements setCell and the
 * binding pass that fills the title.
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
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewGroupHeaderCell;

public abstract class TimesheetReviewGroupHeaderCellBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setCell and read back through getCell. It is null until a cell is
     * set.
     */
    @Bindable
    protected TimesheetReviewGroupHeaderCell mCell;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * The subclass passes the title view already located, together with how many observable fields
     * it tracks.
     */
    protected TimesheetReviewGroupHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    /**
     * Implementations store the cell and schedule the title update. Null is accepted.
     */
    public abstract void setCell(@Nullable TimesheetReviewGroupHeaderCell Cell);


    @Nullable
    public TimesheetReviewGroupHeaderCell getCell() {
        return mCell;
    }

    /**
     * With attachToRoot false, root only provides layout parameters. The default
     * DataBindingComponent is used.
     */
    @NonNull
    public static TimesheetReviewGroupHeaderCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static TimesheetReviewGroupHeaderCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimesheetReviewGroupHeaderCellBinding>inflateInternal(inflater, R.layout.timesheet_review_group_header_cell, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the row comes back detached and the caller must add it to a
     * container.
     */
    @NonNull
    public static TimesheetReviewGroupHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static TimesheetReviewGroupHeaderCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TimesheetReviewGroupHeaderCellBinding>inflateInternal(inflater, R.layout.timesheet_review_group_header_cell, null, false, component);
    }
    /**
     * For a view already inflated from the header layout, using the default component.
     */
    @NonNull
    public static TimesheetReviewGroupHeaderCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static TimesheetReviewGroupHeaderCellBinding bind(@NonNull View view, @Nullable Object component) {
        return (TimesheetReviewGroupHeaderCellBinding)bind(component, view, R.layout.timesheet_review_group_header_cell);
    }
}
