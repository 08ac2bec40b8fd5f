/*
 * Inflates or attaches the list_item_allowance layout and exposes one bindable value, an allowance
 * model, through getModel and the abstract setModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. bind wraps a view that already has that
 * layout. In both cases the data binding library supplies the concrete subclass that implements
 * setModel.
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
 * Base binding for list_item_allowance; the model holds preformatted texts.
 */
public abstract class ListItemAllowanceBinding extends ViewDataBinding {

    /**
     * Last model handed to setModel. The subclass writes it and getModel reads it back, so it is
     * null until a model is set.
     */
    @Bindable
    protected com.velralin.modules.claims.details.data.AllowanceModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the allowance
     * subclass in this document passes 0.
     */
    protected ListItemAllowanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.velralin.modules.claims.details.data.AllowanceModel model);

    @Nullable
    public com.velralin.modules.claims.details.data.AllowanceModel getModel() {
        return mModel;
    }

    @NonNull
    public static ListItemAllowanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the app-wide default component, so callers without a custom
        // DataBindingComponent still reach the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAllowanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemAllowanceBinding>inflateInternal(inflater, R.layout.list_item_allowance, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAllowanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row detached, so the caller must add
        // getRoot() to a container itself.
        return ViewDataBinding.<ListItemAllowanceBinding>inflateInternal(inflater, R.layout.list_item_allowance, null, false, component);
    }

    @NonNull
    public static ListItemAllowanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAllowanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from list_item_allowance; the cast relies on the library
        // returning the binding that matches that layout.
        return (ListItemAllowanceBinding)bind(component, view, R.layout.list_item_allowance);
    }
}
