/*
 * Abstract binding for the view_claim_details_trips_list layout. It exposes its container
 * LinearLayout and offers static factories that inflate the layout or bind an existing view. The
 * four-argument inflate and the two-argument bind overloads do the work, and the shorter ones pass
 * DataBindingUtil's default component to them.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewClaimDetailsTripsListBinding extends ViewDataBinding {

    /**
     * The LinearLayout found by the container id; the subclass takes it from slot 2 of the mapped
     * views.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * The subclass passes 0 as _localFieldCount because it observes no fields.
     */
    protected ViewClaimDetailsTripsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ViewClaimDetailsTripsListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewClaimDetailsTripsListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout parameters; with true, the
        // inflated view is added to root.
        return ViewDataBinding.<ViewClaimDetailsTripsListBinding>inflateInternal(inflater,
                R.layout.view_claim_details_trips_list, root, attachToRoot, component);
    }

    @NonNull
    public static ViewClaimDetailsTripsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewClaimDetailsTripsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view group.
        return ViewDataBinding.<ViewClaimDetailsTripsListBinding>inflateInternal(inflater,
                R.layout.view_claim_details_trips_list, null, false, component);
    }

    public static ViewClaimDetailsTripsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewClaimDetailsTripsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result to this type; the view must come from the trips list layout.
        return (ViewClaimDetailsTripsListBinding) bind(component, view, R.layout.view_claim_details_trips_list);
    }
}
