/*
 * Gives typed access to the fragment_travel_trip_arrival_meal_sweden layout: it exposes the
 * included diary binding and holds one bindable model. The static inflate and bind overloads
 * without a component fill in DataBindingUtil's default component. They then delegate to the
 * overloads that take an explicit component, which pass this layout id to ViewDataBinding.
 * setModel is left abstract so the concrete subclass can register the model for change tracking
 * and schedule a rebind, while getModel only reads the stored field.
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
import com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel;

@SuppressWarnings("all")
public abstract class FragmentTravelTripArrivalMealSwedenBinding extends ViewDataBinding {
  @NonNull
  public final ViewDiarySwedenBinding diary;

  @Bindable
  protected DiaryMealSwedenModel mModel;

  protected FragmentTravelTripArrivalMealSwedenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDiarySwedenBinding diary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diary = diary;
  }

  /**
   * Implementations must store the model in mModel and request a rebind so the diary picks it up.
   */
  public abstract void setModel(@Nullable DiaryMealSwedenModel model);

  @Nullable
  public DiaryMealSwedenModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTravelTripArrivalMealSwedenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelTripArrivalMealSwedenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelTripArrivalMealSwedenBinding>inflateInternal(inflater, R.layout.fragment_travel_trip_arrival_meal_sweden, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelTripArrivalMealSwedenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelTripArrivalMealSwedenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the inflated root comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentTravelTripArrivalMealSwedenBinding>inflateInternal(inflater, R.layout.fragment_travel_trip_arrival_meal_sweden, null, false, component);
  }

  public static FragmentTravelTripArrivalMealSwedenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelTripArrivalMealSwedenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTravelTripArrivalMealSwedenBinding)bind(component, view, R.layout.fragment_travel_trip_arrival_meal_sweden);
  }
}
