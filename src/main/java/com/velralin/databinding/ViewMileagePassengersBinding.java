/*
 * Declares the binding for the view_mileage_passengers layout. It exposes passengersContainer, a
 * LinearLayout that callers can fill directly, and one @Bindable title string whose setter the
 * subclass provides. Static factories inflate the layout or bind an existing view. The overloads
 * without a component pass DataBindingUtil's default component, and every path resolves through
 * R.layout.view_mileage_passengers.
 */
package com.velralin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewMileagePassengersBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;

    /**
     * Set once in the constructor from the view the subclass located; executeBindings writes
     * nothing into it, so its children are left to the caller.
     */
    public final LinearLayout passengersContainer;

    /**
     * passengersContainer must be the container view of this layout; the subclass passes it from
     * its array of mapped views.
     */
    protected ViewMileagePassengersBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout passengersContainer) {
        super(_bindingComponent, _root, _localFieldCount);

        this.passengersContainer = passengersContainer;
    }

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(String Title);

    public static ViewMileagePassengersBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                       @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMileagePassengersBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                       @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding registered for that id.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_mileage_passengers, root, attachToRoot, component);
    }

    public static ViewMileagePassengersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMileagePassengersBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                       @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewMileagePassengersBinding>inflateInternal(inflater, R.layout.view_mileage_passengers, null, false, component);
    }

    public static ViewMileagePassengersBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMileagePassengersBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a view_mileage_passengers layout for the cast to hold.
        return (ViewMileagePassengersBinding) bind(component, view, R.layout.view_mileage_passengers);
    }
}
