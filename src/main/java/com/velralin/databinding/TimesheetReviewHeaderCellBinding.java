/*
 * Declares the typed binding for the review header: the period dates, the previous and next
 * buttons, a state view, and a comment area with its title. It keeps eight view fields, set once
 * by the constructor, and a bindable TimesheetReviewHeaderCell.ViewModel, where the sibling
 * bindings hold a cell. The static inflate and bind factories all resolve to
 * R.layout.timesheet_review_header_cell. The overloads without a component forward to their
 * deprecated counterparts with DataBindingUtil's default component.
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
 * Binding for timesheet_review_header_cell: period dates with previous/next arrows, state and return comment.
 */
public abstract class TimesheetReviewHeaderCellBinding extends ViewDataBinding {
    /**
     * The eight view fields are assigned once from the constructor's parameters, in the same
     * order. Several share a type, so a subclass that swaps two arguments would still compile but
     * wire the wrong views.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView comment;
    /**
     * Declared as a LinearLayout, so the comments title here is a container view rather than a
     * single text view.
     */
    @NonNull
    public final android.widget.LinearLayout commentsTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView datesCurrent1;
    /**
     * The next and previous buttons are exposed so that callers can reach them directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton datesNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton datesPrevious;
    @NonNull
    public final android.view.View divider1;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View state;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    /**
     * Holds the last value given to setViewModel, possibly null; subclasses bind from it.
     */
    @Bindable
    protected com.velralin.modules.time.timesheet.review.cells.TimesheetReviewHeaderCell.ViewModel mViewModel;

    protected TimesheetReviewHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView comment
        , android.widget.LinearLayout commentsTitle
        , androidx.appcompat.widget.AppCompatTextView datesCurrent1
        , androidx.appcompat.widget.AppCompatImageButton datesNext
        , androidx.appcompat.widget.AppCompatImageButton datesPrevious
        , android.view.View divider1
        , android.view.View state
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        // All view fields are filled after super returns, so the superclass constructor never sees
        // them set.
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.commentsTitle = commentsTitle;
        this.datesCurrent1 = datesCurrent1;
        this.datesNext = datesNext;
        this.datesPrevious = datesPrevious;
        this.divider1 = divider1;
        this.state = state;
        this.title = title;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.velralin.modules.time.timesheet.review.cells.TimesheetReviewHeaderCell.ViewModel viewModel);

    @Nullable
    public com.velralin.modules.time.timesheet.review.cells.TimesheetReviewHeaderCell.ViewModel getViewModel() {
        // Returns whatever setViewModel last stored, with no copy.
        return mViewModel;
    }

    @NonNull
    public static TimesheetReviewHeaderCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewHeaderCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the root only lends layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<TimesheetReviewHeaderCellBinding>inflateInternal(inflater, R.layout.timesheet_review_header_cell, root, attachToRoot, component);
    }
    @NonNull
    public static TimesheetReviewHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewHeaderCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached.
        return ViewDataBinding.<TimesheetReviewHeaderCellBinding>inflateInternal(inflater, R.layout.timesheet_review_header_cell, null, false, component);
    }
    public static TimesheetReviewHeaderCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimesheetReviewHeaderCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper selects the binding class by layout id, so the cast holds only for a view
        // built from the header layout.
        return (TimesheetReviewHeaderCellBinding)bind(component, view, R.layout.timesheet_review_header_cell);
    }
}
