/*
 * Declares the views and the title variable of the timesheet_activity layout. The binding is
 * created by inflating that layout or by binding to a view already inflated from it. The appbar
 * field is itself a binding, for the included app bar layout, so its views and variables are
 * reached through it. Overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one.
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
 * Binding for timesheet_activity: the app bar and the fragment container.
 */
public abstract class TimesheetActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.velralin.databinding.ActionbarBackTitleBinding appbar;
    /**
     * No expression of this binding writes to this container; it is exposed as a plain view.
     */
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * Last value set through setTitle. The concrete binding forwards it to appbar during a rebind
     * pass, and getTitle returns it unchanged.
     */
    @Bindable
    protected java.lang.String mTitle;

    protected TimesheetActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velralin.databinding.ActionbarBackTitleBinding appbar
        , android.widget.FrameLayout fragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static TimesheetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimesheetActivityBinding>inflateInternal(inflater, R.layout.timesheet_activity, root, attachToRoot, component);
    }
    @NonNull
    public static TimesheetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimesheetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back unattached and the caller must add it to a
        // container.
        return ViewDataBinding.<TimesheetActivityBinding>inflateInternal(inflater, R.layout.timesheet_activity, null, false, component);
    }
    public static TimesheetActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimesheetActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (TimesheetActivityBinding)bind(component, view, R.layout.timesheet_activity);
    }
}
