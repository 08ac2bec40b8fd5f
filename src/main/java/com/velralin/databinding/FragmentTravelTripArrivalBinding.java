/*
 * Binds the fragment_travel_trip_arrival layout, exposing its views and included bindings for
 * country selection, info and validation messages, loading and error states, a date picker, a
 * destination field and a submit button. It also holds two bindable LiveData values, the
 * validation error text and the selected country, each with a public getter and an abstract
 * setter. As with the other bindings, the static inflate and bind overloads all resolve to this
 * layout, using DataBindingUtil's default component when none is given. The constructor only
 * stores what a concrete subclass passes in; mapping the views and binding values happen there.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.view.controls.DatePickerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentTravelTripArrivalBinding extends ViewDataBinding {
  @NonNull
  public final View catchFocus;

  @NonNull
  public final ViewExpenseSelectableValueBinding countryArea;

  @NonNull
  public final View countryDivider;

  @NonNull
  public final AppCompatTextView daysAfterStartTimeHeader;

  @NonNull
  public final AppCompatTextView destinationHeader;

  @NonNull
  public final ViewInfoMessageBinding endTimeInfo;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final View infoDivider;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final FrameLayout mealContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final View spaceDivider;

  @NonNull
  public final DatePickerView startDate;

  @NonNull
  public final View startDateDivider;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText travelDestination;

  @NonNull
  public final TextInputLayout travelDestinationTextInputLayout;

  @NonNull
  public final ViewValidationErrorBinding validationError;

  /**
   * Last validation-error LiveData handed to the binding; null until one is set.
   */
  @Bindable
  protected LiveData<String> mValidationError;

  /**
   * Last selected-country LiveData handed to the binding; null until one is set.
   */
  @Bindable
  protected LiveData<SelectableValue> mCountrySelected;

  /**
   * The local field count comes from the concrete subclass; each view argument is stored unchanged
   * in its final field.
   */
  protected FragmentTravelTripArrivalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View catchFocus, ViewExpenseSelectableValueBinding countryArea,
      View countryDivider, AppCompatTextView daysAfterStartTimeHeader,
      AppCompatTextView destinationHeader, ViewInfoMessageBinding endTimeInfo,
      ViewErrorStateBinding errorView, View infoDivider, ViewLoadingStateBinding loadingView,
      FrameLayout mealContainer, ScrollView scrollView, Space space, View spaceDivider,
      DatePickerView startDate, View startDateDivider, Button submitButton,
      TextInputEditText travelDestination, TextInputLayout travelDestinationTextInputLayout,
      ViewValidationErrorBinding validationError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catchFocus = catchFocus;
    this.countryArea = countryArea;
    this.countryDivider = countryDivider;
    this.daysAfterStartTimeHeader = daysAfterStartTimeHeader;
    this.destinationHeader = destinationHeader;
    this.endTimeInfo = endTimeInfo;
    this.errorView = errorView;
    this.infoDivider = infoDivider;
    this.loadingView = loadingView;
    this.mealContainer = mealContainer;
    this.scrollView = scrollView;
    this.space = space;
    this.spaceDivider = spaceDivider;
    this.startDate = startDate;
    this.startDateDivider = startDateDivider;
    this.submitButton = submitButton;
    this.travelDestination = travelDestination;
    this.travelDestinationTextInputLayout = travelDestinationTextInputLayout;
    this.validationError = validationError;
  }

  /**
   * Abstract, so storing the value and scheduling any rebind come from the concrete subclass; the
   * getter below only reads mValidationError.
   */
  public abstract void setValidationError(@Nullable LiveData<String> validationError);

  @Nullable
  public LiveData<String> getValidationError() {
    // Returns the stored reference, or null if the setter has not been called or was passed null.
    return mValidationError;
  }

  /**
   * Abstract like setValidationError; the value is read back through getCountrySelected.
   */
  public abstract void setCountrySelected(@Nullable LiveData<SelectableValue> countrySelected);

  @Nullable
  public LiveData<SelectableValue> getCountrySelected() {
    return mCountrySelected;
  }

  @NonNull
  public static FragmentTravelTripArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so custom binding adapters apply only if a default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelTripArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, so root must then be non-null.
    return ViewDataBinding.<FragmentTravelTripArrivalBinding>inflateInternal(inflater, R.layout.fragment_travel_trip_arrival, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelTripArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelTripArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds the root view itself.
    return ViewDataBinding.<FragmentTravelTripArrivalBinding>inflateInternal(inflater, R.layout.fragment_travel_trip_arrival, null, false, component);
  }

  public static FragmentTravelTripArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelTripArrivalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_travel_trip_arrival.
    return (FragmentTravelTripArrivalBinding)bind(component, view, R.layout.fragment_travel_trip_arrival);
  }
}
