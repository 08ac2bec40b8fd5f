/*
 * Declares the binding for the list_item_add_passenger layout. It exposes an image view and a text
 * view and has no bindable variables. Its static inflate and bind helpers all target that layout,
 * and the deprecated overloads also take an explicit binding component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ListItemAddPassengerBinding extends ViewDataBinding {

    /**
     * The image view of the row, found by whichever subclass builds this binding.
     */
    public final AppCompatImageView passengerAddImageView;

    public final AppCompatTextView passengerAddTextView;

    /**
     * Both views are handed in by the subclass. The local field count goes straight to
     * ViewDataBinding.
     */
    protected ListItemAddPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView passengerAddImageView,
        AppCompatTextView passengerAddTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passengerAddImageView = passengerAddImageView;
        this.passengerAddTextView = passengerAddTextView;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the new row is added to root.
     */
    @NonNull
    public static ListItemAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemAddPassengerBinding>inflateInternal(inflater, R.layout.list_item_add_passenger, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the default component.
     */
    @NonNull
    public static ListItemAddPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned root is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static ListItemAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ListItemAddPassengerBinding>inflateInternal(inflater, R.layout.list_item_add_passenger, null, false, component);
    }

    /**
     * Wraps a view already inflated from list_item_add_passenger instead of inflating a new one.
     */
    public static ListItemAddPassengerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library's result to this type; the component argument may be null.
     */
    @Deprecated
    public static ListItemAddPassengerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemAddPassengerBinding)bind(component, view, R.layout.list_item_add_passenger);
    }
}
