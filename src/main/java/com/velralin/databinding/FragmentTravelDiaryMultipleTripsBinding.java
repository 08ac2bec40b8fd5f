/*
 * Abstract binding for fragment_travel_diary_multiple_trips whose only exposed member is
 * actionBar, an included ActionbarCloseTitleBinding. The static inflate and bind factories create
 * the binding, and it declares no bindable variables.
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

public abstract class FragmentTravelDiaryMultipleTripsBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View, so the action bar's variables are set and its views read
   * through it.
   */
  @NonNull
  public final ActionbarCloseTitleBinding actionBar;

  /**
   * Passes the first three arguments unchanged to ViewDataBinding and then stores the included
   * binding.
   */
  protected FragmentTravelDiaryMultipleTripsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarCloseTitleBinding actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  /**
   * Delegates with the default component from DataBindingUtil. When attachToRoot is false,
   * attaching is left to the caller.
   */
  @NonNull
  public static FragmentTravelDiaryMultipleTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelDiaryMultipleTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelDiaryMultipleTripsBinding>inflateInternal(inflater, R.layout.fragment_travel_diary_multiple_trips, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned unattached.
   */
  @NonNull
  public static FragmentTravelDiaryMultipleTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelDiaryMultipleTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelDiaryMultipleTripsBinding>inflateInternal(inflater, R.layout.fragment_travel_diary_multiple_trips, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of creating a new one.
   */
  public static FragmentTravelDiaryMultipleTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelDiaryMultipleTripsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTravelDiaryMultipleTripsBinding)bind(component, view, R.layout.fragment_travel_diary_multiple_trips);
  }
}
