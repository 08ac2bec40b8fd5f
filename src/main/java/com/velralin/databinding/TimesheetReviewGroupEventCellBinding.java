/*
 * Declares the binding for one group event cell row. It holds the four views the row shows (two
 * icons and two texts) and the bound cell. Its static inflate and bind factories all resolve to
 * the timesheet_review_group_event_cell layout with the default component unless one is given. The
 * concrete subclass implements setCell and the binding pass.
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
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewGroupEventCell;

public abstract class TimesheetReviewGroupEventCellBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setCell and read back through getCell. It is null until a cell is
     * set.
     */
    @Bindable
    protected TimesheetReviewGroupEventCell mCell;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView openEndDateIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * The subclass passes the views already located, together with how many observable fields it
     * tracks.
     */
    protected TimesheetReviewGroupEventCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView openEndDateIcon
        , androidx.appcompat.widget.AppCompatImageView statusIcon
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openEndDateIcon = openEndDateIcon;
        this.statusIcon = statusIcon;
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * Implementations store the cell and schedule a rebind. Null is accepted.
     */
    public abstract void setCell(@Nullable TimesheetReviewGroupEventCell Cell);


    @Nullable
    public TimesheetReviewGroupEventCell getCell() {
        return mCell;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
     * parameters and the row is not added to it.
     */
    @NonNull
    public static TimesheetReviewGroupEventCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static TimesheetReviewGroupEventCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimesheetReviewGroupEventCellBinding>inflateInternal(inflater, R.layout.timesheet_review_group_event_cell, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row comes back detached and the caller must add it to a
     * container.
     */
    @NonNull
    public static TimesheetReviewGroupEventCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static TimesheetReviewGroupEventCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TimesheetReviewGroupEventCellBinding>inflateInternal(inflater, R.layout.timesheet_review_group_event_cell, null, false, component);
    }
    /**
     * Wraps a view already inflated from the event cell layout, using the default component.
     */
    @NonNull
    public static TimesheetReviewGroupEventCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static TimesheetReviewGroupEventCellBinding bind(@NonNull View view, @Nullable Object component) {
        return (TimesheetReviewGroupEventCellBinding)bind(component, view, R.layout.timesheet_review_group_event_cell);
    }
}
