/*
 * Gives typed access to the fragment_travel_trip_dates layout through final fields. These are its
 * start and end date pickers, header text, two dividers, the scroll container, a submit button and
 * the included loading-state binding. No bindable variables are declared, so callers only read and
 * drive these views directly. The overloads without a component fill in DataBindingUtil's default
 * component, and every path hands this layout id to ViewDataBinding.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.view.controls.DatePickerView;

@SuppressWarnings("all")
public abstract class FragmentTravelTripDatesBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View divider;

  /**
   * Date picker control; no value is bound to it here, so the caller sets and reads the date
   * itself.
   */
  @NonNull
  public final DatePickerView endDate;

  /**
   * Binding of the included loading-state layout rather than a plain view; the concrete subclass
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final DatePickerView startDate;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatTextView tripHeader;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass's super call must
   * pass its views in that same order.
   */
  protected FragmentTravelTripDatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, View divider, DatePickerView endDate,
      ViewLoadingStateBinding loadingView, ScrollView scrollView, DatePickerView startDate,
      Button submitButton, AppCompatTextView tripHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.divider = divider;
    this.endDate = endDate;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.startDate = startDate;
    this.submitButton = submitButton;
    this.tripHeader = tripHeader;
  }

  @NonNull
  public static FragmentTravelTripDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelTripDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelTripDatesBinding>inflateInternal(inflater, R.layout.fragment_travel_trip_dates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelTripDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelTripDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached and is not added to any view group.
    return ViewDataBinding.<FragmentTravelTripDatesBinding>inflateInternal(inflater, R.layout.fragment_travel_trip_dates, null, false, component);
  }

  public static FragmentTravelTripDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelTripDatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTravelTripDatesBinding)bind(component, view, R.layout.fragment_travel_trip_dates);
  }
}
