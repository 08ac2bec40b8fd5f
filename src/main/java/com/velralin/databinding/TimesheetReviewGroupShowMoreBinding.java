/*
 * Declares the typed binding for the show-more row, which holds the bindable
 * TimesheetReviewShowMoreCell. Its static factories all resolve to
 * R.layout.timesheet_review_group_show_more. The overloads without a component forward to the
 * deprecated ones, passing DataBindingUtil's default component, so every path ends in
 * inflateInternal or the ViewDataBinding bind helper. The concrete subclass implements setCell and
 * does the view updates.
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
 * Binding for timesheet_review_group_show_more: the row that expands or collapses a group.
 */
public abstract class TimesheetReviewGroupShowMoreBinding extends ViewDataBinding {
    /**
     * Holds the last cell given to setCell and may be null. The subclass reads it when binding and
     * again when a click arrives.
     */
    @Bindable
    protected com.velralin.modules.time.timesheet.review.cells.TimesheetReviewShowMoreCell mCell;

    protected TimesheetReviewGroupShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No views are exposed as public fields, so only the component, the root and the local
        // field count go to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the cell, mark it dirty and request a rebind; otherwise the row
     * keeps showing the old cell.
     */
    public abstract void setCell(@Nullable com.velralin.modules.time.timesheet.review.cells.TimesheetReviewShowMoreCell cell);

    @Nullable
    public com.velralin.modules.time.timesheet.review.cells.TimesheetReviewShowMoreCell getCell() {
        return mCell;
    }

    @NonNull
    public static TimesheetReviewGroupShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewGroupShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the view takes the root's layout parameters but is not added
        // to the root.
        return ViewDataBinding.<TimesheetReviewGroupShowMoreBinding>inflateInternal(inflater, R.layout.timesheet_review_group_show_more, root, attachToRoot, component);
    }
    @NonNull
    public static TimesheetReviewGroupShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewGroupShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the view comes back detached and without parent
        // layout parameters.
        return ViewDataBinding.<TimesheetReviewGroupShowMoreBinding>inflateInternal(inflater, R.layout.timesheet_review_group_show_more, null, false, component);
    }
    public static TimesheetReviewGroupShowMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimesheetReviewGroupShowMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper picks the binding class from the layout id, so the cast holds only for a view
        // inflated from the show-more layout.
        return (TimesheetReviewGroupShowMoreBinding)bind(component, view, R.layout.timesheet_review_group_show_more);
    }
}
