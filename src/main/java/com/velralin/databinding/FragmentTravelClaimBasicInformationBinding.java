/*
 * Binds the basic-information form of a travel claim, layout
 * fragment_travel_claim_basic_information, to a Java object. The static inflate and bind factories
 * build an instance, the final fields expose each view, and the @Bindable fields hold the values
 * the layout reads. Title and description inputs, start and end date pickers, selectable-value
 * rows for area, type, payment method and employment, a validation error row and a submit button
 * are all reachable as fields. Every setter is abstract, so storing a value and scheduling a
 * rebind is left to a concrete subclass, while each getter just returns the stored field.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.view.controls.DatePickerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View fields are public, final and assigned once in the constructor, so callers can keep
 * references to them. The variable fields change only through the setters.
 */
public abstract class FragmentTravelClaimBasicInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView basicInformationHeader;

  @NonNull
  public final View catchFocus;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * This is not a View but the binding of an included layout, so its own views and variables are
   * reached through this object. The same holds for countryAreaInfo, employment, paymentMethod,
   * type and validationError.
   */
  @NonNull
  public final ViewClaimSelectableValueBinding countryArea;

  @NonNull
  public final ViewInfoMessageBinding countryAreaInfo;

  @NonNull
  public final AppCompatTextView countryAreaValue;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final ViewExpenseSelectableValueBinding employment;

  @NonNull
  public final DatePickerView endDate;

  @NonNull
  public final TextInputEditText expenseClaimTitle;

  @NonNull
  public final ViewClaimSelectableValueBinding paymentMethod;

  @NonNull
  public final DatePickerView startDate;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  @NonNull
  public final AppCompatTextView travelTypeValue;

  @NonNull
  public final ViewClaimSelectableValueBinding type;

  @NonNull
  public final ViewValidationErrorBinding validationError;

  /**
   * Variables typed as LiveData can update the views when their value changes, provided a
   * lifecycle owner has been set on the binding. The plain values mEmployment, mIsEditMode,
   * mIsTravelTypeEditable and mSubmitTitle reach the views only when their setter is called again.
   */
  @Bindable
  protected LiveData<BasicInformation.SelectableValue> mArea;

  @Bindable
  protected LiveData<BasicInformation.TravelType> mClaimType;

  @Bindable
  protected UserPersonLoader.Person.Employment mEmployment;

  @Bindable
  protected LiveData<Boolean> mIsAreaSingle;

  @Bindable
  protected LiveData<Boolean> mIsClaimTypeSingle;

  @Bindable
  protected LiveData<Boolean> mIsDescriptionRequired;

  /**
   * Boxed, so besides true and false it can be null, which is its value before setIsEditMode is
   * called.
   */
  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected LiveData<Boolean> mIsPaymentMethodSingle;

  @Bindable
  protected LiveData<Boolean> mIsPeriodDates;

  @Bindable
  protected LiveData<Boolean> mIsSeveralEmployment;

  @Bindable
  protected Boolean mIsTravelTypeEditable;

  @Bindable
  protected LiveData<BasicInformation.SelectableValue> mPaymentMethod;

  @Bindable
  protected String mSubmitTitle;

  @Bindable
  protected LiveData<Integer> mTravelType;

  @Bindable
  protected LiveData<String> mValidationError;

  /**
   * Receives the views the subclass has already located and stores them in field order.
   * _bindingComponent, _root and _localFieldCount are passed unchanged to ViewDataBinding.
   */
  protected FragmentTravelClaimBasicInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView basicInformationHeader, View catchFocus,
      LinearLayoutCompat container, ViewClaimSelectableValueBinding countryArea,
      ViewInfoMessageBinding countryAreaInfo, AppCompatTextView countryAreaValue,
      TextInputEditText description, TextInputLayout descriptionTextInputLayout,
      ViewExpenseSelectableValueBinding employment, DatePickerView endDate,
      TextInputEditText expenseClaimTitle, ViewClaimSelectableValueBinding paymentMethod,
      DatePickerView startDate, Button submitButton, TextInputLayout titleTextInputLayout,
      AppCompatTextView travelTypeValue, ViewClaimSelectableValueBinding type,
      ViewValidationErrorBinding validationError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInformationHeader = basicInformationHeader;
    this.catchFocus = catchFocus;
    this.container = container;
    this.countryArea = countryArea;
    this.countryAreaInfo = countryAreaInfo;
    this.countryAreaValue = countryAreaValue;
    this.description = description;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.employment = employment;
    this.endDate = endDate;
    this.expenseClaimTitle = expenseClaimTitle;
    this.paymentMethod = paymentMethod;
    this.startDate = startDate;
    this.submitButton = submitButton;
    this.titleTextInputLayout = titleTextInputLayout;
    this.travelTypeValue = travelTypeValue;
    this.type = type;
    this.validationError = validationError;
  }

  /**
   * Each setter is abstract, so the concrete binding decides how the value is stored and when the
   * views are refreshed. Every variable accepts null.
   */
  public abstract void setArea(@Nullable LiveData<BasicInformation.SelectableValue> arg);

  public abstract void setClaimType(@Nullable
      LiveData<BasicInformation.TravelType> arg);

  public abstract void setEmployment(@Nullable UserPersonLoader.Person.Employment arg);

  public abstract void setIsAreaSingle(@Nullable LiveData<Boolean> arg);

  public abstract void setIsClaimTypeSingle(@Nullable LiveData<Boolean> arg);

  public abstract void setIsDescriptionRequired(@Nullable LiveData<Boolean> arg);

  public abstract void setIsEditMode(@Nullable Boolean arg);

  public abstract void setIsPaymentMethodSingle(@Nullable LiveData<Boolean> arg);

  public abstract void setIsPeriodDates(@Nullable LiveData<Boolean> arg);

  public abstract void setIsSeveralEmployment(@Nullable LiveData<Boolean> arg);

  public abstract void setIsTravelTypeEditable(@Nullable Boolean arg);

  public abstract void setPaymentMethod(@Nullable
      LiveData<BasicInformation.SelectableValue> arg);

  public abstract void setSubmitTitle(@Nullable String arg);

  public abstract void setTravelType(@Nullable LiveData<Integer> arg);

  public abstract void setValidationError(@Nullable LiveData<String> arg);

  /**
   * Getters read the protected field directly and return null until the matching setter has stored
   * a value. A LiveData getter hands back the holder itself, not its current value.
   */
  @Nullable
  public String getSubmitTitle() {
    return mSubmitTitle;
  }

  @Nullable
  public LiveData<Boolean> getIsPeriodDates() {
    return mIsPeriodDates;
  }

  @Nullable
  public LiveData<Boolean> getIsDescriptionRequired() {
    return mIsDescriptionRequired;
  }

  @Nullable
  public LiveData<Boolean> getIsClaimTypeSingle() {
    return mIsClaimTypeSingle;
  }

  @Nullable
  public LiveData<Boolean> getIsPaymentMethodSingle() {
    return mIsPaymentMethodSingle;
  }

  @Nullable
  public LiveData<String> getValidationError() {
    return mValidationError;
  }

  @Nullable
  public LiveData<Boolean> getIsAreaSingle() {
    return mIsAreaSingle;
  }

  @Nullable
  public Boolean getIsTravelTypeEditable() {
    return mIsTravelTypeEditable;
  }

  @Nullable
  public LiveData<Integer> getTravelType() {
    return mTravelType;
  }

  @Nullable
  public LiveData<BasicInformation.SelectableValue> getArea() {
    return mArea;
  }

  @Nullable
  public LiveData<BasicInformation.TravelType> getClaimType() {
    return mClaimType;
  }

  @Nullable
  public LiveData<BasicInformation.SelectableValue> getPaymentMethod() {
    return mPaymentMethod;
  }

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  @Nullable
  public LiveData<Boolean> getIsSeveralEmployment() {
    return mIsSeveralEmployment;
  }

  @Nullable
  public UserPersonLoader.Person.Employment getEmployment() {
    return mEmployment;
  }

  /**
   * Takes the default component from DataBindingUtil, which stays null unless the application
   * registered one, and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentTravelClaimBasicInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding.inflateInternal. As with LayoutInflater, root supplies layout
   * parameters and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentTravelClaimBasicInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelClaimBasicInformationBinding>inflateInternal(inflater, R.layout.fragment_travel_claim_basic_information, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's XML layout parameters are not resolved against a container,
   * and the view is returned unattached.
   */
  @NonNull
  public static FragmentTravelClaimBasicInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelClaimBasicInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelClaimBasicInformationBinding>inflateInternal(inflater, R.layout.fragment_travel_claim_basic_information, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_travel_claim_basic_information instead of
   * inflating a new one.
   */
  public static FragmentTravelClaimBasicInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelClaimBasicInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind call returns the base ViewDataBinding type.
    return (FragmentTravelClaimBasicInformationBinding)bind(component, view, R.layout.fragment_travel_claim_basic_information);
  }
}
