/*
 * Gives typed access to the views of the fragment_claim_basic_information layout and to the values
 * bound into it. The static inflate and bind factories build an instance through ViewDataBinding,
 * which runs the constructor; the constructor stores each view reference once in a final field.
 * Bindable protected fields hold the bound values and the getters return them unchanged. The
 * setters are abstract, so a concrete subclass decides how a new value is stored and pushed to the
 * views, and it can only be called once an instance exists.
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

public abstract class FragmentClaimBasicInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView basicInformationHeader;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  /**
   * Unlike the plain view fields, employment, paymentMethod, type and validationError are typed as
   * other binding classes, so the views inside them are reached through those objects' own fields.
   */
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
  public final ViewClaimSelectableValueBinding type;

  @NonNull
  public final ViewValidationErrorBinding validationError;

  /**
   * The constructor never assigns these Bindable fields, so each getter returns null until a
   * subclass setter stores a value.
   */
  @Bindable
  protected String mSubmitTitle;

  /**
   * The LiveData fields hold the observable holder rather than its value. A caller needs getValue
   * on the returned holder, and that value can be null even when the holder is not.
   */
  @Bindable
  protected LiveData<Boolean> mIsPeriodDates;

  @Bindable
  protected LiveData<Boolean> mIsDescriptionRequired;

  @Bindable
  protected LiveData<Boolean> mIsTimeRequired;

  @Bindable
  protected LiveData<Boolean> mIsClaimTypeSingle;

  @Bindable
  protected LiveData<Boolean> mIsPaymentMethodSingle;

  @Bindable
  protected LiveData<String> mValidationError;

  @Bindable
  protected LiveData<BasicInformation.TravelType> mClaimType;

  @Bindable
  protected LiveData<BasicInformation.SelectableValue> mPaymentMethod;

  @Bindable
  protected LiveData<Boolean> mIsSeveralEmployment;

  /**
   * mEmployment and mSubmitTitle are the only Bindable fields holding plain values rather than
   * LiveData, so what their getters return is simply the stored object.
   */
  @Bindable
  protected UserPersonLoader.Person.Employment mEmployment;

  protected FragmentClaimBasicInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView basicInformationHeader,
      LinearLayoutCompat container, TextInputEditText description,
      TextInputLayout descriptionTextInputLayout, ViewExpenseSelectableValueBinding employment,
      DatePickerView endDate, TextInputEditText expenseClaimTitle,
      ViewClaimSelectableValueBinding paymentMethod, DatePickerView startDate, Button submitButton,
      TextInputLayout titleTextInputLayout, ViewClaimSelectableValueBinding type,
      ViewValidationErrorBinding validationError) {
    // The base class receives _localFieldCount, the number of observable fields it tracks for this
    // binding, before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInformationHeader = basicInformationHeader;
    this.container = container;
    this.description = description;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.employment = employment;
    this.endDate = endDate;
    this.expenseClaimTitle = expenseClaimTitle;
    this.paymentMethod = paymentMethod;
    this.startDate = startDate;
    this.submitButton = submitButton;
    this.titleTextInputLayout = titleTextInputLayout;
    this.type = type;
    this.validationError = validationError;
  }

  /**
   * Each getter in this class reads only its protected field. A subclass setter that does not
   * assign that field would leave the matching getter returning an old value.
   */
  public abstract void setSubmitTitle(@Nullable String submitTitle);

  @Nullable
  public String getSubmitTitle() {
    return mSubmitTitle;
  }

  public abstract void setIsPeriodDates(@Nullable LiveData<Boolean> isPeriodDates);

  @Nullable
  public LiveData<Boolean> getIsPeriodDates() {
    return mIsPeriodDates;
  }

  public abstract void setIsDescriptionRequired(@Nullable LiveData<Boolean> isDescriptionRequired);

  @Nullable
  public LiveData<Boolean> getIsDescriptionRequired() {
    return mIsDescriptionRequired;
  }

  public abstract void setIsTimeRequired(@Nullable LiveData<Boolean> isTimeRequired);

  @Nullable
  public LiveData<Boolean> getIsTimeRequired() {
    return mIsTimeRequired;
  }

  public abstract void setIsClaimTypeSingle(@Nullable LiveData<Boolean> isClaimTypeSingle);

  @Nullable
  public LiveData<Boolean> getIsClaimTypeSingle() {
    return mIsClaimTypeSingle;
  }

  public abstract void setIsPaymentMethodSingle(@Nullable LiveData<Boolean> isPaymentMethodSingle);

  @Nullable
  public LiveData<Boolean> getIsPaymentMethodSingle() {
    return mIsPaymentMethodSingle;
  }

  public abstract void setValidationError(@Nullable LiveData<String> validationError);

  @Nullable
  public LiveData<String> getValidationError() {
    return mValidationError;
  }

  public abstract void setClaimType(@Nullable LiveData<BasicInformation.TravelType> claimType);

  @Nullable
  public LiveData<BasicInformation.TravelType> getClaimType() {
    return mClaimType;
  }

  public abstract void setPaymentMethod(@Nullable LiveData<BasicInformation.SelectableValue> paymentMethod);

  @Nullable
  public LiveData<BasicInformation.SelectableValue> getPaymentMethod() {
    return mPaymentMethod;
  }

  public abstract void setIsSeveralEmployment(@Nullable LiveData<Boolean> isSeveralEmployment);

  @Nullable
  public LiveData<Boolean> getIsSeveralEmployment() {
    return mIsSeveralEmployment;
  }

  public abstract void setEmployment(@Nullable UserPersonLoader.Person.Employment employment);

  @Nullable
  public UserPersonLoader.Person.Employment getEmployment() {
    return mEmployment;
  }

  @NonNull
  public static FragmentClaimBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
    // added to root. When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns it as this binding type. The
    // component argument is handed through as given.
    return ViewDataBinding.<FragmentClaimBasicInformationBinding>inflateInternal(inflater, R.layout.fragment_claim_basic_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that still uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent layout parameters are applied and the view
    // is not attached, so the caller must add the binding's root view itself.
    return ViewDataBinding.<FragmentClaimBasicInformationBinding>inflateInternal(inflater, R.layout.fragment_claim_basic_information, null, false, component);
  }

  @NonNull
  public static FragmentClaimBasicInformationBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimBasicInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_claim_basic_information, since that layout id
    // is what bind is given.
    return (FragmentClaimBasicInformationBinding)bind(component, view, R.layout.fragment_claim_basic_information);
  }
}
