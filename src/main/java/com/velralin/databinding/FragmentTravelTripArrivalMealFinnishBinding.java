/*
 * Declares the typed binding for the fragment_travel_trip_arrival_meal_finnish layout, with one
 * included diary binding and a bindable model that subclasses set. Static inflate and bind methods
 * create or attach a binding for that layout. Each shorter overload fills in the default binding
 * component and then delegates.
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
import com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel;

public abstract class FragmentTravelTripArrivalMealFinnishBinding extends ViewDataBinding {
  /**
   * The included diary binding, handed in by the subclass from its mapped slot.
   */
  @NonNull
  public final ViewDiaryFinnishBinding diary;

  /**
   * Holds the model last given to setModel; getModel returns this field and is null until a model
   * is set.
   */
  @Bindable
  protected DiaryMealFinnishModel mModel;

  protected FragmentTravelTripArrivalMealFinnishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDiaryFinnishBinding diary) {
    // _localFieldCount is the number of observable fields the subclass tracks by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.diary = diary;
  }

  public abstract void setModel(@Nullable DiaryMealFinnishModel model);

  @Nullable
  public DiaryMealFinnishModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTravelTripArrivalMealFinnishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates the fixed layout into a binding, attaching it
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelTripArrivalMealFinnishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelTripArrivalMealFinnishBinding>inflateInternal(inflater, R.layout.fragment_travel_trip_arrival_meal_finnish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelTripArrivalMealFinnishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelTripArrivalMealFinnishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so no parent's layout parameters apply to the
    // new root view.
    return ViewDataBinding.<FragmentTravelTripArrivalMealFinnishBinding>inflateInternal(inflater, R.layout.fragment_travel_trip_arrival_meal_finnish, null, false, component);
  }

  public static FragmentTravelTripArrivalMealFinnishBinding bind(@NonNull View view) {
    // Supplies the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(android.view.View)}.
   */
  @Deprecated
  public static FragmentTravelTripArrivalMealFinnishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentTravelTripArrivalMealFinnishBinding)bind(component, view, R.layout.fragment_travel_trip_arrival_meal_finnish);
  }
}
