/*
 * Declares the typed binding for the list_item_day_view_holiday layout, which holds a single
 * nullable title string for the row. The static inflate and bind overloads all reach
 * ViewDataBinding with this layout's id, and the variants without a component use
 * DataBindingUtil.getDefaultComponent(). setTitle is abstract and implemented by a subclass that
 * writes mTitle; getTitle returns that field unchanged.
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
 * Binding for list_item_day_view_holiday: a holiday row of the day details.
 */
public abstract class ListItemDayViewHolidayBinding extends ViewDataBinding {
    /**
     * Holds the title for the subclass; it stays null until setTitle is called.
     */
    @Bindable
    protected java.lang.String mTitle;

    protected ListItemDayViewHolidayBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ListItemDayViewHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and defers to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDayViewHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root, as with LayoutInflater.
        return ViewDataBinding.<ListItemDayViewHolidayBinding>inflateInternal(inflater, R.layout.list_item_day_view_holiday, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDayViewHolidayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the overload below passes a null root and false for attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDayViewHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemDayViewHolidayBinding>inflateInternal(inflater, R.layout.list_item_day_view_holiday, null, false, component);
    }
    public static ListItemDayViewHolidayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDayViewHolidayBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id to bind and casts the binding that comes back to this type.
        return (ListItemDayViewHolidayBinding)bind(component, view, R.layout.list_item_day_view_holiday);
    }
}
