/*
 * Declares the views and the two variables of the timesheet_review_fragment layout: a
 * TimesheetReviewViewModel and a nullable Boolean. The binding is created by inflating that layout
 * or by binding to an existing view from it. Each getter returns its protected @Bindable field as
 * last stored. Overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one.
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
 * Binding for timesheet_review_fragment: the review list, the submit button and the error state.
 */
public abstract class TimesheetReviewFragmentBinding extends ViewDataBinding {
    /**
     * The subclass constructor hands in the five views in the order of these fields. They are
     * exposed as final fields, so callers reach them without a lookup by id.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorMessage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton retry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submit;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @Bindable
    protected com.velralin.modules.time.timesheet.review.TimesheetReviewViewModel mViewModel;
    /**
     * A Boolean rather than a boolean, so it can be unset (null) as well as true or false.
     */
    @Bindable
    protected java.lang.Boolean mShowNothingReported;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding will
     * track.
     */
    protected TimesheetReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView errorMessage
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.appcompat.widget.AppCompatButton retry
        , androidx.appcompat.widget.AppCompatButton submit
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.recycler = recycler;
        this.retry = retry;
        this.submit = submit;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Declared abstract here, so the concrete binding decides how a new view model is stored and
     * rebound. getViewModel only returns mViewModel.
     */
    public abstract void setViewModel(@Nullable com.velralin.modules.time.timesheet.review.TimesheetReviewViewModel viewModel);

    @Nullable
    public com.velralin.modules.time.timesheet.review.TimesheetReviewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; getShowNothingReported returns mShowNothingReported as it
     * stands, including null.
     */
    public abstract void setShowNothingReported(@Nullable java.lang.Boolean showNothingReported);

    @Nullable
    public java.lang.Boolean getShowNothingReported() {
        return mShowNothingReported;
    }

    @NonNull
    public static TimesheetReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimesheetReviewFragmentBinding>inflateInternal(inflater, R.layout.timesheet_review_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static TimesheetReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetReviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attaching, so the root comes back detached and the caller
        // must add it to a container.
        return ViewDataBinding.<TimesheetReviewFragmentBinding>inflateInternal(inflater, R.layout.timesheet_review_fragment, null, false, component);
    }
    public static TimesheetReviewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimesheetReviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view inflated from timesheet_review_fragment by passing that layout id, then
        // casts the result to this type.
        return (TimesheetReviewFragmentBinding)bind(component, view, R.layout.timesheet_review_fragment);
    }
}
