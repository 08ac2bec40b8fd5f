/*
 * Declares the binding for list_item_allowance_total with three string variables: title, amount
 * and currency. Each is kept in a protected field and set through an abstract setter that the
 * subclass implements. The static inflate and bind overloads pass the list_item_allowance_total
 * layout id to the data binding library, either inflating a new row or wrapping an existing one.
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
 * Base binding for list_item_allowance_total: a title and an amount with its currency.
 */
public abstract class ListItemAllowanceTotalBinding extends ViewDataBinding {

    /**
     * Holds the last title passed to setTitle; it is null until one is set and getTitle returns it
     * as is.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * Kept as text rather than a number. The subclass shows it followed by a space and the
     * currency, with no formatting of its own.
     */
    @Bindable
    protected java.lang.String mAmount;

    /**
     * Only reaches the screen next to a non-null amount; on its own the subclass shows nothing for
     * it.
     */
    @Bindable
    protected java.lang.String mCurrency;

    protected ListItemAllowanceTotalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setAmount(@Nullable java.lang.String amount);

    @Nullable
    public java.lang.String getAmount() {
        return mAmount;
    }

    public abstract void setCurrency(@Nullable java.lang.String currency);

    @Nullable
    public java.lang.String getCurrency() {
        return mCurrency;
    }

    @NonNull
    public static ListItemAllowanceTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAllowanceTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated row to root immediately. With false, root only lends
        // its layout parameters.
        return ViewDataBinding.<ListItemAllowanceTotalBinding>inflateInternal(inflater, R.layout.list_item_allowance_total, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemAllowanceTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAllowanceTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the row is inflated detached, and the caller must add it to a container.
        return ViewDataBinding.<ListItemAllowanceTotalBinding>inflateInternal(inflater, R.layout.list_item_allowance_total, null, false, component);
    }

    @NonNull
    public static ListItemAllowanceTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAllowanceTotalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from list_item_allowance_total, otherwise the cast to this type does
        // not hold.
        return (ListItemAllowanceTotalBinding)bind(component, view, R.layout.list_item_allowance_total);
    }
}
