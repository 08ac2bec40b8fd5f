/*
 * Declares the binding for the mileage form layout. It holds public references to the input views,
 * to included place, selectable-value, loading, validation and toolbar bindings, and to a
 * ViewStubProxy for the recent-drives stub. Three bindable LiveData values (passengers count text,
 * the selected Vehicle and a several-employment flag) sit in protected fields. They are set
 * through abstract setters that a concrete subclass implements. Inflate and bind overloads route
 * to ViewDataBinding with R.layout.fragment_mileage_form, falling back to DataBindingUtil's
 * default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.velralin.modules.common.data.Vehicle;
import com.velralin.view.controls.DatePickerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentMileageFormBinding extends ViewDataBinding {
  @NonNull
  public final DatePickerView datePicker;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final TextInputEditText distance;

  @NonNull
  public final TextInputLayout distanceTextInputLayout;

  @NonNull
  public final AppCompatEditText drivingRoute;

  @NonNull
  public final TextInputLayout drivingRouteTextInputLayout;

  @NonNull
  public final ViewExpenseSelectableValueBinding employment;

  /**
   * from and to share one included binding type, so any field access written for one also compiles
   * against the other.
   */
  @NonNull
  public final ViewPlaceInputBinding from;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final LinearLayout mileageFieldsContainer;

  /**
   * passengers and vehicles share ViewSelectableValueBinding, while employment uses the expense
   * variant.
   */
  @NonNull
  public final ViewSelectableValueBinding passengers;

  /**
   * A proxy rather than a view, because the stub's content exists only once it is inflated; until
   * then the proxy holds the ViewStub itself.
   */
  @NonNull
  public final ViewStubProxy recentDrivesViewStub;

  @NonNull
  public final FrameLayout recentDrivesViewStubContainer;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SwitchCompat suggestDistanceSwitch;

  @NonNull
  public final ViewPlaceInputBinding to;

  @NonNull
  public final ActionbarCloseTitleBinding toolbar;

  @NonNull
  public final ViewValidationErrorBinding validationError;

  @NonNull
  public final ViewSelectableValueBinding vehicles;

  @Nullable
  @Bindable
  protected LiveData<String> mPassengersCount;

  @Nullable
  @Bindable
  protected LiveData<Vehicle> mVehicle;

  /**
   * Null until setIsSeveralEmployment is called, like the other two LiveData fields.
   */
  @Nullable
  @Bindable
  protected LiveData<Boolean> mIsSeveralEmployment;

  protected FragmentMileageFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePickerView datePicker, TextInputEditText descriptionEditText,
      TextInputLayout descriptionTextInputLayout, TextInputEditText distance,
      TextInputLayout distanceTextInputLayout, AppCompatEditText drivingRoute,
      TextInputLayout drivingRouteTextInputLayout, ViewExpenseSelectableValueBinding employment,
      ViewPlaceInputBinding from, ViewLoadingStateBinding loadingView,
      LinearLayout mileageFieldsContainer, ViewSelectableValueBinding passengers,
      ViewStubProxy recentDrivesViewStub, FrameLayout recentDrivesViewStubContainer,
      Button submitButton, SwitchCompat suggestDistanceSwitch, ViewPlaceInputBinding to,
      ActionbarCloseTitleBinding toolbar, ViewValidationErrorBinding validationError,
      ViewSelectableValueBinding vehicles) {
    // Each reference is assigned in parameter order; from and to, and passengers and vehicles, are
    // adjacent same-typed parameters, so a caller that swapped them would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.descriptionEditText = descriptionEditText;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.distance = distance;
    this.distanceTextInputLayout = distanceTextInputLayout;
    this.drivingRoute = drivingRoute;
    this.drivingRouteTextInputLayout = drivingRouteTextInputLayout;
    this.employment = employment;
    this.from = from;
    this.loadingView = loadingView;
    this.mileageFieldsContainer = mileageFieldsContainer;
    this.passengers = passengers;
    this.recentDrivesViewStub = recentDrivesViewStub;
    this.recentDrivesViewStubContainer = recentDrivesViewStubContainer;
    this.submitButton = submitButton;
    this.suggestDistanceSwitch = suggestDistanceSwitch;
    this.to = to;
    this.toolbar = toolbar;
    this.validationError = validationError;
    this.vehicles = vehicles;
  }

  /**
   * The setters are abstract so that the implementation can register each LiveData for
   * observation; the getters return the stored reference, which is null until it is set.
   */
  public abstract void setPassengersCount(@Nullable LiveData<String> PassengersCount);

  @Nullable
  public LiveData<String> getPassengersCount() {
    return mPassengersCount;
  }

  /**
   * A Vehicle is passed wrapped in LiveData, so later changes to the selected vehicle can reach
   * the layout without calling this again.
   */
  public abstract void setVehicle(@Nullable LiveData<Vehicle> Vehicle);

  @Nullable
  public LiveData<Vehicle> getVehicle() {
    return mVehicle;
  }

  /**
   * The flag stays a LiveData<Boolean>, so its value may itself be null even when the LiveData is
   * set.
   */
  public abstract void setIsSeveralEmployment(@Nullable LiveData<Boolean> IsSeveralEmployment);

  @Nullable
  public LiveData<Boolean> getIsSeveralEmployment() {
    return mIsSeveralEmployment;
  }

  @NonNull
  public static FragmentMileageFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is detached and the caller places
    // it.
    return ViewDataBinding.<FragmentMileageFormBinding>inflateInternal(inflater, R.layout.fragment_mileage_form, null, false, component);
  }

  @NonNull
  public static FragmentMileageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as it is created.
    return ViewDataBinding.<FragmentMileageFormBinding>inflateInternal(inflater, R.layout.fragment_mileage_form, root, attachToRoot, component);
  }

  public static FragmentMileageFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMileageFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the view against fragment_mileage_form, so the view must
    // come from that layout.
    return (FragmentMileageFormBinding)bind(component, view, R.layout.fragment_mileage_form);
  }
}
