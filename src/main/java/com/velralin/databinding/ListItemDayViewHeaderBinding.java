/*
 * Declares the typed binding for the list_item_day_view_header layout, which holds one nullable
 * title string for the row. The static inflate and bind overloads all reach ViewDataBinding with
 * this layout's id, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). setTitle is abstract and left to a subclass, which stores
 * the value into mTitle; getTitle reads that field directly.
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
 * Binding for list_item_day_view_header: a section title of the day details.
 */
public abstract class ListItemDayViewHeaderBinding extends ViewDataBinding {
    /**
     * Backing field for the title, written by the subclass's setTitle; it is null until a value is
     * set.
     */
    @Bindable
    protected java.lang.String mTitle;

    protected ListItemDayViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ListItemDayViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDayViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated into root, and attachToRoot decides whether the new view is added
        // to it, as with LayoutInflater.
        return ViewDataBinding.<ListItemDayViewHeaderBinding>inflateInternal(inflater, R.layout.list_item_day_view_header, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemDayViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the view is inflated unattached: the overload below passes a null
        // root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemDayViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemDayViewHeaderBinding>inflateInternal(inflater, R.layout.list_item_day_view_header, null, false, component);
    }
    public static ListItemDayViewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemDayViewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is given this layout's id and its result is cast to this type.
        return (ListItemDayViewHeaderBinding)bind(component, view, R.layout.list_item_day_view_header);
    }
}
