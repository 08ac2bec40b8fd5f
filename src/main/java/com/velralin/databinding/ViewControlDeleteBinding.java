/*
 * Declares the bindable title for the delete-control layout and the factory methods that create a
 * binding for it. Every inflate and bind overload ends in view_control_delete; those without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and the subclass decides how the
 * title reaches the views.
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

public abstract class ViewControlDeleteBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;

    protected ViewControlDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the title and schedule a rebind; getTitle returns the last stored
     * value, null until one is set.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ViewControlDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewControlDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewControlDeleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_control_delete, root, attachToRoot, component);
    }
    @NonNull
    public static ViewControlDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewControlDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (ViewControlDeleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_control_delete, null, false, component);
    }
    @NonNull
    public static ViewControlDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewControlDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ViewControlDeleteBinding)bind(component, view, R.layout.view_control_delete);
    }
}
