/*
 * The abstract binding for the timesheet_review_information_cell layout holds the @Bindable mCell
 * and offers static factories. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those in turn call
 * inflateInternal or bind with this layout id and cast the result. Subclasses supply setCell.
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
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewInformationCell;

public abstract class TimesheetReviewInformationCellBinding extends ViewDataBinding {
    /**
     * mCell is written only by the subclass's setCell, and getCell returns null until a cell has
     * been set.
     */
    @Bindable
    protected TimesheetReviewInformationCell mCell;

    protected TimesheetReviewInformationCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation also marks the binding dirty and requests a rebind, so callers should use
     * this method rather than write mCell directly.
     */
    public abstract void setCell(@Nullable TimesheetReviewInformationCell cell);
    @Nullable
    public TimesheetReviewInformationCell getCell() {
        return mCell;
    }

    @NonNull
    public static TimesheetReviewInformationCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewInformationCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimesheetReviewInformationCellBinding>inflateInternal(inflater, R.layout.timesheet_review_information_cell, root, attachToRoot, component);
    }
    @NonNull
    public static TimesheetReviewInformationCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewInformationCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated without a parent, so the
        // caller must add it to a container.
        return ViewDataBinding.<TimesheetReviewInformationCellBinding>inflateInternal(inflater, R.layout.timesheet_review_information_cell, null, false, component);
    }
    public static TimesheetReviewInformationCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimesheetReviewInformationCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that the library returns for this view and layout id is
        // this type.
        return (TimesheetReviewInformationCellBinding)bind(component, view, R.layout.timesheet_review_information_cell);
    }
}
