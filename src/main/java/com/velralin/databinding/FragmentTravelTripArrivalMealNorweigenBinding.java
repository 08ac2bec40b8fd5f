/*
 * Declares the typed binding for the fragment_travel_trip_arrival_meal_norweigen layout, with one
 * included diary binding and a bindable model that subclasses set. Static inflate and bind methods
 * create a binding for that layout or attach one to an inflated view. The overloads without a
 * component pass DataBindingUtil's default component and delegate.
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
import com.velralin.modules.claims.edit.diary.norwegian.data.DiaryMealNorwegianModel;

public abstract class FragmentTravelTripArrivalMealNorweigenBinding extends ViewDataBinding {
  /**
   * The included diary binding, passed in by the subclass from its mapped slot.
   */
  @NonNull
  public final ViewDiaryNorweigenBinding diary;

  /**
   * The model last given to setModel, returned as is by getModel and null until set.
   */
  @Bindable
  protected DiaryMealNorwegianModel mModel;

  protected FragmentTravelTripArrivalMealNorweigenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDiaryNorweigenBinding diary) {
    // _localFieldCount tells the base class how many observable local fields the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.diary = diary;
  }

  public abstract void setModel(@Nullable DiaryMealNorwegianModel model);

  @Nullable
  public DiaryMealNorwegianModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTravelTripArrivalMealNorweigenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then inflates the fixed layout, attaching it to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelTripArrivalMealNorweigenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelTripArrivalMealNorweigenBinding>inflateInternal(inflater, R.layout.fragment_travel_trip_arrival_meal_norweigen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelTripArrivalMealNorweigenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelTripArrivalMealNorweigenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attaches nothing, so no parent layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<FragmentTravelTripArrivalMealNorweigenBinding>inflateInternal(inflater, R.layout.fragment_travel_trip_arrival_meal_norweigen, null, false, component);
  }

  public static FragmentTravelTripArrivalMealNorweigenBinding bind(@NonNull View view) {
    // Adds the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static FragmentTravelTripArrivalMealNorweigenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this binding type.
    return (FragmentTravelTripArrivalMealNorweigenBinding)bind(component, view, R.layout.fragment_travel_trip_arrival_meal_norweigen);
  }
}
