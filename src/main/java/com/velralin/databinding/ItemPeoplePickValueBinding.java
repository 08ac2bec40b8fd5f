/*
 * Declares the binding for the item_people_pick_value layout: one text view and a title value. Its
 * static inflate and bind helpers all resolve to that layout, and a subclass supplies setTitle.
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

public abstract class ItemPeoplePickValueBinding extends ViewDataBinding {

    public final TextView text;

    /**
     * Holds the last value passed to setTitle; getTitle returns it unchanged.
     */
    @Bindable
    protected String mTitle;

    /**
     * The subclass passes in the text view it found in the layout. The local field count goes
     * straight to ViewDataBinding.
     */
    protected ItemPeoplePickValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the new view is added to
     * root.
     */
    @NonNull
    public static ItemPeoplePickValueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPeoplePickValueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPeoplePickValueBinding>inflateInternal(inflater, R.layout.item_people_pick_value, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the default component.
     */
    @NonNull
    public static ItemPeoplePickValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPeoplePickValueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPeoplePickValueBinding>inflateInternal(inflater, R.layout.item_people_pick_value, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from item_people_pick_value instead of inflating a new
     * one.
     */
    public static ItemPeoplePickValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPeoplePickValueBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPeoplePickValueBinding)bind(component, view, R.layout.item_people_pick_value);
    }
}
