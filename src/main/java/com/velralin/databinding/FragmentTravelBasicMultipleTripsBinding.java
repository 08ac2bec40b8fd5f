/*
 * Abstract binding for fragment_travel_basic_multiple_trips that exposes only the included action
 * bar as a public final field. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind for that layout, and those without a component use
 * DataBindingUtil's default one. Any other mapped view stays with the subclass that calls the
 * constructor.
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
 * Base binding for fragment_travel_basic_multiple_trips: an action bar and a fixed notice.
 */
public abstract class FragmentTravelBasicMultipleTripsBinding extends ViewDataBinding {

    @NonNull
    public final com.velralin.databinding.ActionbarBackTitleBinding actionBar;

    /**
     * The action bar is the only view handed up; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentTravelBasicMultipleTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.velralin.databinding.ActionbarBackTitleBinding actionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
    }

    @NonNull
    public static FragmentTravelBasicMultipleTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelBasicMultipleTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with a null root it is left detached.
        return ViewDataBinding.<FragmentTravelBasicMultipleTripsBinding>inflateInternal(inflater, R.layout.fragment_travel_basic_multiple_trips, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTravelBasicMultipleTripsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload, with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelBasicMultipleTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller adds the view.
        return ViewDataBinding.<FragmentTravelBasicMultipleTripsBinding>inflateInternal(inflater, R.layout.fragment_travel_basic_multiple_trips, null, false, component);
    }

    @NonNull
    public static FragmentTravelBasicMultipleTripsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelBasicMultipleTripsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, since bind returns the general binding type.
        return (FragmentTravelBasicMultipleTripsBinding)bind(component, view, R.layout.fragment_travel_basic_multiple_trips);
    }
}
