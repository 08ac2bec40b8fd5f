/*
 * The abstract binding for the timesheet_review_issue_cell layout exposes the dateTime, severity
 * and title views, which are assigned once in the constructor. It also holds the @Bindable mCell.
 * The static inflate and bind factories mirror each other: the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call inflateInternal or bind
 * with this layout id. Subclasses implement setCell.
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
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewIssueCell;

public abstract class TimesheetReviewIssueCellBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView severity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @Bindable
    protected TimesheetReviewIssueCell mCell;

    /**
     * The views arrive in the order dateTime, severity, title. The subclass fills them from
     * bindings slots 2, 3 and 1, so that order has to match.
     */
    protected TimesheetReviewIssueCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView dateTime
        , androidx.appcompat.widget.AppCompatImageView severity
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTime = dateTime;
        this.severity = severity;
        this.title = title;
    }
    /**
     * The implementation stores the cell, marks the binding dirty and requests a rebind.
     */
    public abstract void setCell(@Nullable TimesheetReviewIssueCell cell);
    @Nullable
    public TimesheetReviewIssueCell getCell() {
        return mCell;
    }

    @NonNull
    public static TimesheetReviewIssueCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewIssueCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller attaches
        // the view.
        return ViewDataBinding.<TimesheetReviewIssueCellBinding>inflateInternal(inflater, R.layout.timesheet_review_issue_cell, root, attachToRoot, component);
    }
    @NonNull
    public static TimesheetReviewIssueCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewIssueCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent, so it has no layout parameters from a container
        // until it is added.
        return ViewDataBinding.<TimesheetReviewIssueCellBinding>inflateInternal(inflater, R.layout.timesheet_review_issue_cell, null, false, component);
    }
    public static TimesheetReviewIssueCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimesheetReviewIssueCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view and layout id is an issue cell binding.
        return (TimesheetReviewIssueCellBinding)bind(component, view, R.layout.timesheet_review_issue_cell);
    }
}
