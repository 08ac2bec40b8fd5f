/*
 * Declares the typed handle for the add-hotel form layout. Each view and included binding is a
 * public final field filled once by the constructor. Three LiveData variables sit behind abstract
 * setters and plain getters, and static inflate and bind methods create the concrete binding for
 * R.layout.fragment_add_hotel. The concrete subclass supplies the setters and observes the
 * LiveData; each getter returns only what a setter last stored, or null before any call.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddHotelBinding extends ViewDataBinding {
  public final TextInputEditText address;

  public final TextInputLayout addressTextInputLayout;

  public final View catchFocus;

  public final TextInputEditText city;

  public final TextInputLayout cityTextInputLayout;

  /**
   * This field is an included layout's binding rather than a view, so its own views and variables
   * are reached through it.
   */
  public final ViewExpenseSelectableValueBinding countriesSelectable;

  public final AppCompatTextView countryTitle;

  public final AppCompatTextView countryValue;

  public final AppCompatTextView hotelHeader;

  public final TextInputEditText name;

  public final TextInputLayout nameTextInputLayout;

  public final Button submitButton;

  public final ViewLoadingStateBinding submitting;

  public final ViewValidationErrorBinding validationError;

  @Bindable
  protected LiveData<String> mValidationError;

  @Bindable
  protected LiveData<Boolean> mIsSingleCountry;

  @Bindable
  protected LiveData<SelectableValue> mCountry;

  /**
   * _localFieldCount sizes the base class's table of observed sources; the subclass passes 5.
   */
  protected FragmentAddHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address, TextInputLayout addressTextInputLayout, View catchFocus,
      TextInputEditText city, TextInputLayout cityTextInputLayout,
      ViewExpenseSelectableValueBinding countriesSelectable, AppCompatTextView countryTitle,
      AppCompatTextView countryValue, AppCompatTextView hotelHeader, TextInputEditText name,
      TextInputLayout nameTextInputLayout, Button submitButton, ViewLoadingStateBinding submitting,
      ViewValidationErrorBinding validationError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTextInputLayout = addressTextInputLayout;
    this.catchFocus = catchFocus;
    this.city = city;
    this.cityTextInputLayout = cityTextInputLayout;
    this.countriesSelectable = countriesSelectable;
    this.countryTitle = countryTitle;
    this.countryValue = countryValue;
    this.hotelHeader = hotelHeader;
    this.name = name;
    this.nameTextInputLayout = nameTextInputLayout;
    this.submitButton = submitButton;
    this.submitting = submitting;
    this.validationError = validationError;
  }

  /**
   * The implementation registers the LiveData so that its later values reach the views, not just
   * the value present at the time of the call.
   */
  public abstract void setValidationError(@Nullable LiveData<String> ValidationError);

  @Nullable
  public LiveData<String> getValidationError() {
    return mValidationError;
  }

  public abstract void setIsSingleCountry(@Nullable LiveData<Boolean> IsSingleCountry);

  @Nullable
  public LiveData<Boolean> getIsSingleCountry() {
    return mIsSingleCountry;
  }

  public abstract void setCountry(@Nullable LiveData<SelectableValue> Country);

  @Nullable
  public LiveData<SelectableValue> getCountry() {
    return mCountry;
  }

  @NonNull
  public static FragmentAddHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddHotelBinding>inflateInternal(inflater, R.layout.fragment_add_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentAddHotelBinding>inflateInternal(inflater, R.layout.fragment_add_hotel, null, false, component);
  }

  public static FragmentAddHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view came from
    // fragment_add_hotel.
    return (FragmentAddHotelBinding)bind(component, view, R.layout.fragment_add_hotel);
  }
}
