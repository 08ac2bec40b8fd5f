/*
 * Declares the binding type for a labelled switch row. It exposes the switch and its title view as
 * final fields, and holds a label string and a nullable Boolean value that a concrete subclass
 * writes to them. The getters return the stored values as set. The static inflate and bind
 * overloads all lead to the view_form_switch layout, and the component-less ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewFormSwitchBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat switchCompat;
    @NonNull
    public final TextView title;
    @Bindable
    protected String mLabel;
    /**
     * Boxed so it can be null; the concrete binding treats null as unchecked.
     */
    @Bindable
    protected Boolean mValue;

    protected ViewFormSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchCompat switchCompat, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchCompat = switchCompat;
        this.title = title;
    }
    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setValue(@Nullable Boolean Value);

    @Nullable
    public Boolean getValue() {
        return mValue;
    }

    /**
     * Passes attachToRoot through, so with true the new view is added to root during inflation.
     */
    @NonNull
    public static ViewFormSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFormSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFormSwitchBinding>inflateInternal(inflater, R.layout.view_form_switch, root, attachToRoot, component);
    }
    @NonNull
    public static ViewFormSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFormSwitchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFormSwitchBinding>inflateInternal(inflater, R.layout.view_form_switch, null, false, component);
    }
    /**
     * Wraps a view that was already inflated. The cast relies on that view coming from
     * view_form_switch.
     */
    @NonNull
    public static ViewFormSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFormSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewFormSwitchBinding)bind(component, view, R.layout.view_form_switch);
    }
}
