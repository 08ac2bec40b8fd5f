/*
 * Declares the binding for the mileage passenger row layout, holding the text views for a
 * passenger's name and distance and the bindable name and distance strings. A subclass implements
 * the setters, which record each value and schedule a rebind. All static inflate and bind methods
 * resolve R.layout.view_claim_mileage_passenger through ViewDataBinding. Overloads without a
 * component argument forward DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewClaimMileagePassengerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView passengerDistance;

    @NonNull
    public final AppCompatTextView passengerName;

    /**
     * getName returns this field, and setName in the subclass stores into it before requesting a
     * rebind.
     */
    @Bindable
    protected String mName;

    @Bindable
    protected String mDistance;

    protected ViewClaimMileagePassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView passengerDistance, AppCompatTextView passengerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passengerDistance = passengerDistance;
        this.passengerName = passengerName;
    }

    public abstract void setName(@Nullable String name);
    public String getName() {
        return mName;
    }

    public abstract void setDistance(@Nullable String distance);
    public String getDistance() {
        return mDistance;
    }

    @NonNull
    public static ViewClaimMileagePassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload so inflation always goes through one inflateInternal
        // call with the default component; attachToRoot has its usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewClaimMileagePassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewClaimMileagePassengerBinding>inflateInternal(inflater, R.layout.view_claim_mileage_passenger, root, attachToRoot, component);
    }
    @NonNull
    public static ViewClaimMileagePassengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewClaimMileagePassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<ViewClaimMileagePassengerBinding>inflateInternal(inflater, R.layout.view_claim_mileage_passenger, null, false, component);
    }
    @NonNull
    public static ViewClaimMileagePassengerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewClaimMileagePassengerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from view_claim_mileage_passenger; the base result is cast
        // to this type.
        return (ViewClaimMileagePassengerBinding)bind(component, view, R.layout.view_claim_mileage_passenger);
    }
}
