/*
 * Declares the typed binding for the fragment_calendar layout. It has final fields for a
 * constraint barrier, the calendar container, a timesheet image button, a progress bar, the title
 * text and the Today button. It also holds one bindable variable, a CalendarViewModel, which the
 * concrete subclass sets through setViewModel. getViewModel only returns what was last stored. The
 * static inflate and bind overloads all target the one layout and hand construction to the data
 * binding library.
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
 * Binding for fragment_calendar: month title, Today and timesheet buttons, progress and the calendar container.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout helper that positions other views rather than showing content of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat calendarContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton navigateTimesheet;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton today;
    /**
     * Stays null until setViewModel is called, and subclasses write it there.
     */
    @Bindable
    protected com.velralin.modules.time.calendar.CalendarViewModel mViewModel;

    /**
     * Parameters follow the field order, and subclasses pass each view found in the inflated
     * layout.
     */
    protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.appcompat.widget.LinearLayoutCompat calendarContainer
        , androidx.appcompat.widget.AppCompatImageButton navigateTimesheet
        , android.widget.ProgressBar progress
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatButton today
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.calendarContainer = calendarContainer;
        this.navigateTimesheet = navigateTimesheet;
        this.progress = progress;
        this.title = title;
        this.today = today;
    }

    /**
     * Left to the subclass; getViewModel reflects whatever the subclass stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.velralin.modules.time.calendar.CalendarViewModel viewModel);

    @Nullable
    public com.velralin.modules.time.calendar.CalendarViewModel getViewModel() {
        // Returns null if no model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root is returned detached.
        return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
    }
    public static FragmentCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated fragment_calendar layout, and the result is cast to this
        // type.
        return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
    }
}
