/*
 * Declares the typed binding for the type-title row inside a review group. It exposes the title
 * view as a public field and holds the bindable TimesheetReviewGroupTypeCell. Static inflate and
 * bind factories all resolve to R.layout.timesheet_review_group_type_cell. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts.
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
 * Binding for timesheet_review_group_type_cell: a type title inside a review group.
 */
public abstract class TimesheetReviewGroupTypeCellBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never null afterwards. The subclass passes it from
     * bindings[1].
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * The last cell given to setCell, or null. The subclass's executeBindings reads its title from
     * here.
     */
    @Bindable
    protected com.velralin.modules.time.timesheet.review.cells.TimesheetReviewGroupTypeCell mCell;

    protected TimesheetReviewGroupTypeCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        // The local field count goes straight to ViewDataBinding, which sizes its observer
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Implementations must store the cell and schedule a rebind, or the title keeps the old text.
     */
    public abstract void setCell(@Nullable com.velralin.modules.time.timesheet.review.cells.TimesheetReviewGroupTypeCell cell);

    @Nullable
    public com.velralin.modules.time.timesheet.review.cells.TimesheetReviewGroupTypeCell getCell() {
        return mCell;
    }

    @NonNull
    public static TimesheetReviewGroupTypeCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewGroupTypeCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the new binding. When attachToRoot is false, the view is not added to the root
        // but uses the root's layout parameters.
        return ViewDataBinding.<TimesheetReviewGroupTypeCellBinding>inflateInternal(inflater, R.layout.timesheet_review_group_type_cell, root, attachToRoot, component);
    }
    @NonNull
    public static TimesheetReviewGroupTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewGroupTypeCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned detached, and layout parameters are left to the
        // caller.
        return ViewDataBinding.<TimesheetReviewGroupTypeCellBinding>inflateInternal(inflater, R.layout.timesheet_review_group_type_cell, null, false, component);
    }
    public static TimesheetReviewGroupTypeCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimesheetReviewGroupTypeCellBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from the type-cell layout, because the helper chooses the
        // binding class by layout id before the cast.
        return (TimesheetReviewGroupTypeCellBinding)bind(component, view, R.layout.timesheet_review_group_type_cell);
    }
}
