/*
 * The abstract binding for the timesheet_review_nothing_reported_cell layout has no variables and
 * no view fields. It only provides static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * inflateInternal or bind with this layout id.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class TimesheetReviewNothingReportedCellBinding extends ViewDataBinding {

    protected TimesheetReviewNothingReportedCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // With no bindable variable declared here, this binding has no setter for pushing data
        // into the layout.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TimesheetReviewNothingReportedCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewNothingReportedCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimesheetReviewNothingReportedCellBinding>inflateInternal(inflater, R.layout.timesheet_review_nothing_reported_cell, root, attachToRoot, component);
    }
    @NonNull
    public static TimesheetReviewNothingReportedCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewNothingReportedCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<TimesheetReviewNothingReportedCellBinding>inflateInternal(inflater, R.layout.timesheet_review_nothing_reported_cell, null, false, component);
    }
    public static TimesheetReviewNothingReportedCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimesheetReviewNothingReportedCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view and layout id is this type.
        return (TimesheetReviewNothingReportedCellBinding)bind(component, view, R.layout.timesheet_review_nothing_reported_cell);
    }
}
