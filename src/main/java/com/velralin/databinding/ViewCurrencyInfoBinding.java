/*
 * Declares the currency-info binding: a bindable info string and the single TextView that is the
 * layout's root, exposed as currencyInfo. The subclass passes that view in through the
 * constructor. The static inflate and bind overloads all target view_currency_info and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewCurrencyInfoBinding extends ViewDataBinding {

    @Bindable
    protected String mInfo;
    /**
     * The root view itself, set once in the constructor.
     */
    @NonNull
    public final TextView currencyInfo;


    protected ViewCurrencyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView currencyInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currencyInfo = currencyInfo;
    }
    /**
     * Implementations store the info text and schedule a rebind; getInfo returns the last stored
     * value.
     */
    public abstract void setInfo(@Nullable String Info);

    @Nullable
    public String getInfo() {
        return mInfo;
    }

    @NonNull
    public static ViewCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; otherwise root, if given, only
        // supplies layout parameters.
        return (ViewCurrencyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_currency_info, root, attachToRoot, component);
    }
    @NonNull
    public static ViewCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewCurrencyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_currency_info, null, false, component);
    }
    @NonNull
    public static ViewCurrencyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCurrencyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout.
        return (ViewCurrencyInfoBinding)bind(component, view, R.layout.view_currency_info);
    }
}
