/*
 * Declares the binding for the view_navigate_next_with_currency layout. It exposes one TextView,
 * textStart, and three @Bindable strings for a title, a count and a currency. Each string is read
 * through a getter and written through an abstract setter that a subclass implements. All static
 * inflate and bind factories resolve through R.layout.view_navigate_next_with_currency. The
 * overloads without a component argument pass DataBindingUtil's default component, so callers
 * normally need only an inflater or an existing root view.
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

public abstract class ViewNavigateNextWithCurrencyBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mCount;

    /**
     * Like the other two fields, this is kept as a plain protected field and changes only through
     * the subclass setter.
     */
    @Bindable
    protected String mCurrency;

    /**
     * Non-null reference handed in by the subclass constructor and fixed for the lifetime of the
     * binding.
     */
    @NonNull
    public final TextView textStart;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding as the number of observable
     * slots.
     */
    protected ViewNavigateNextWithCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView textStart) {
        super(_bindingComponent, _root, _localFieldCount);

        this.textStart = textStart;
    }

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(String Title);

    public String getCount() {
        return mCount;
    }

    public abstract void setCount(String Count);

    public String getCurrency() {
        return mCurrency;
    }

    /**
     * Abstract, so how a new currency reaches the views is decided entirely by the concrete
     * subclass that the factories return.
     */
    public abstract void setCurrency(String Currency);

    public static ViewNavigateNextWithCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNavigateNextWithCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_navigate_next_with_currency, root, attachToRoot,
                component);
    }

    public static ViewNavigateNextWithCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNavigateNextWithCurrencyBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // No parent is passed, so the inflated view stays detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_navigate_next_with_currency, null, false,
                component);
    }

    public static ViewNavigateNextWithCurrencyBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNavigateNextWithCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the returned binding to be of this type.
        return (ViewNavigateNextWithCurrencyBinding)bind(component, view, R.layout.view_navigate_next_with_currency);
    }
}
