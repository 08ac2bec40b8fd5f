/*
 * Declares the typed binding for the trips section layout, which has no bindable values of its
 * own, so it offers only static factories. Every inflate overload ends in inflateInternal on
 * R.layout.view_travel_claim_trips, and every bind overload ends in the base bind lookup for that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewTravelClaimTripsBinding extends ViewDataBinding {
  protected ViewTravelClaimTripsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTravelClaimTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTravelClaimTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTravelClaimTripsBinding>inflateInternal(inflater, R.layout.view_travel_claim_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTravelClaimTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTravelClaimTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ViewTravelClaimTripsBinding>inflateInternal(inflater, R.layout.view_travel_claim_trips, null, false, component);
  }

  public static ViewTravelClaimTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTravelClaimTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of view_travel_claim_trips.
    return (ViewTravelClaimTripsBinding)bind(component, view, R.layout.view_travel_claim_trips);
  }
}
