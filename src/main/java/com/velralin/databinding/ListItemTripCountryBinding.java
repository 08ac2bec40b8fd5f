/*
 * Typed binding for list_item_trip_country that holds three bindable strings and exposes no views;
 * every view stays private to the subclass. The setters are abstract so the subclass can mark each
 * value dirty and queue a rebind, while the getters return the stored fields. inflate creates the
 * layout and its binding together, and bind wraps an existing root view of this layout.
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
 * Base binding for list_item_trip_country.
 */
public abstract class ListItemTripCountryBinding extends ViewDataBinding {

    /**
     * All three values start as null; each getter returns whatever the matching setter last
     * stored.
     */
    @Bindable
    protected java.lang.String mCountry;

    @Bindable
    protected java.lang.String mDestination;

    @Bindable
    protected java.lang.String mDate;

    /**
     * Only the component, root and local field count reach the parent, because the subclass keeps
     * its views itself.
     */
    protected ListItemTripCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value and sets dirty bit 0x1 before requesting a rebind.
     */
    public abstract void setCountry(@Nullable java.lang.String country);

    @Nullable
    public java.lang.String getCountry() {
        return mCountry;
    }

    /**
     * The subclass also uses this value to decide the visibility of the destination text.
     */
    public abstract void setDestination(@Nullable java.lang.String destination);

    @Nullable
    public java.lang.String getDestination() {
        return mDestination;
    }

    public abstract void setDate(@Nullable java.lang.String date);

    @Nullable
    public java.lang.String getDate() {
        return mDate;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated row.
     */
    @NonNull
    public static ListItemTripCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTripCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemTripCountryBinding>inflateInternal(inflater, R.layout.list_item_trip_country, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, the same as passing null and false.
     */
    @NonNull
    public static ListItemTripCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTripCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemTripCountryBinding>inflateInternal(inflater, R.layout.list_item_trip_country, null, false, component);
    }

    /**
     * The view must be the root of a list_item_trip_country layout.
     */
    @NonNull
    public static ListItemTripCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTripCountryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemTripCountryBinding)bind(component, view, R.layout.list_item_trip_country);
    }
}
