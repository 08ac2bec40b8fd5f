/*
 * Declares the binding for the timesheet_group_divider layout, which has no variables and no
 * exposed views. The binding is created by inflating the layout or by binding to a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one.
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

/**
 * Binding for timesheet_group_divider: a static gap between review groups.
 */
public abstract class TimesheetGroupDividerBinding extends ViewDataBinding {

    protected TimesheetGroupDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Keeps nothing beyond the base state, as the layout exposes no views or variables.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TimesheetGroupDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetGroupDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimesheetGroupDividerBinding>inflateInternal(inflater, R.layout.timesheet_group_divider, root, attachToRoot, component);
    }
    @NonNull
    public static TimesheetGroupDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetGroupDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<TimesheetGroupDividerBinding>inflateInternal(inflater, R.layout.timesheet_group_divider, null, false, component);
    }
    public static TimesheetGroupDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimesheetGroupDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id so the binding created matches timesheet_group_divider, then casts
        // the result to this type.
        return (TimesheetGroupDividerBinding)bind(component, view, R.layout.timesheet_group_divider);
    }
}
