/*
 * Abstract data-binding base for the list_item_date layout, holding two bindable strings, a date
 * and a name. It also offers static factories that inflate or bind that layout. Factories without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with the layout id. Subclasses implement both setters, and the getters
 * return the stored fields unchanged.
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
 * Base binding for list_item_date: a date and an optional trip name.
 */
public abstract class ListItemDateBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass setDate stores a value.
     */
    @Bindable
    protected java.lang.String mDate;

    /**
     * May be null or empty; it stays null until a subclass setName stores a value.
     */
    @Bindable
    protected java.lang.String mName;

    protected ListItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDate(@Nullable java.lang.String date);

    @Nullable
    public java.lang.String getDate() {
        return mDate;
    }

    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    @NonNull
    public static ListItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The component is passed through unchanged; root is used for layout parameters and is
        // attached to only when attachToRoot is true.
        return ViewDataBinding.<ListItemDateBinding>inflateInternal(inflater, R.layout.list_item_date, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is detached and has no container layout
        // parameters.
        return ViewDataBinding.<ListItemDateBinding>inflateInternal(inflater, R.layout.list_item_date, null, false, component);
    }

    @NonNull
    public static ListItemDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a list_item_date layout, because the result is cast to
        // this type.
        return (ListItemDateBinding)bind(component, view, R.layout.list_item_date);
    }
}
