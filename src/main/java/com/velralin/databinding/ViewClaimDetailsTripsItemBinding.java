/*
 * Abstract binding for the view_claim_details_trips_item layout. It exposes the header, country
 * and dates text views and the included diary binding as final fields, and offers static factories
 * that inflate the layout or bind a view already inflated from it. The four-argument inflate and
 * the two-argument bind overloads do the work, and the shorter ones pass DataBindingUtil's default
 * component to them. A concrete subclass supplies the views through the protected constructor.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewClaimDetailsTripsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView country;

    @NonNull
    public final TextView dates;

    /**
     * A whole binding for the included navigation row rather than a plain view; the subclass sets
     * its icon and title through that binding's own setters.
     */
    @NonNull
    public final ViewNavigateWithImageBinding diary;

    @NonNull
    public final TextView header;

    /**
     * _localFieldCount tells the base class how many observable local fields to track; the
     * subclass passes 1, for the diary binding.
     */
    protected ViewClaimDetailsTripsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView country, TextView dates, ViewNavigateWithImageBinding diary, TextView header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.country = country;
        this.dates = dates;
        this.diary = diary;
        this.header = header;
    }

    @NonNull
    public static ViewClaimDetailsTripsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewClaimDetailsTripsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated row is added to root; with
        // false, root only supplies layout parameters.
        return ViewDataBinding.<ViewClaimDetailsTripsItemBinding>inflateInternal(inflater,
                R.layout.view_claim_details_trips_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewClaimDetailsTripsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewClaimDetailsTripsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<ViewClaimDetailsTripsItemBinding>inflateInternal(inflater,
                R.layout.view_claim_details_trips_item, null, false, component);
    }

    public static ViewClaimDetailsTripsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewClaimDetailsTripsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the base result to this type.
        return (ViewClaimDetailsTripsItemBinding) bind(component, view, R.layout.view_claim_details_trips_item);
    }
}
