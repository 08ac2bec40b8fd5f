/*
 * Declares the binding for the claim bottom sheet layout: four text views exposed as fields and
 * two nullable Boolean variables whose setters a subclass supplies. Every static inflate and bind
 * method uses R.layout.fragment_claim_bottom_sheet, and the overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class FragmentClaimBottomSheetBinding extends ViewDataBinding {

  @NonNull public final androidx.appcompat.widget.AppCompatTextView addAlreadySaved;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView addAttachment;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView addDrive;
  @NonNull public final androidx.appcompat.widget.AppCompatTextView addExpense;
  /**
   * Both variables are nullable Booleans whose getters return the last value set, so null is a
   * possible state distinct from false.
   */
  @Bindable
  @Nullable protected java.lang.Boolean mIsMileagesAvailable;
  @Bindable
  @Nullable protected java.lang.Boolean mIsExpensesAvailable;

  /**
   * The view references come from the subclass after it maps the layout; _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected FragmentClaimBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatTextView addAlreadySaved, androidx.appcompat.widget.AppCompatTextView addAttachment, androidx.appcompat.widget.AppCompatTextView addDrive, androidx.appcompat.widget.AppCompatTextView addExpense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAlreadySaved = addAlreadySaved;
    this.addAttachment = addAttachment;
    this.addDrive = addDrive;
    this.addExpense = addExpense;
  }
  public abstract void setIsMileagesAvailable(@Nullable java.lang.Boolean IsMileagesAvailable);
  @Nullable
  public java.lang.Boolean getIsMileagesAvailable() {
    return mIsMileagesAvailable;
  }
  public abstract void setIsExpensesAvailable(@Nullable java.lang.Boolean IsExpensesAvailable);
  @Nullable
  public java.lang.Boolean getIsExpensesAvailable() {
    return mIsExpensesAvailable;
  }
  @NonNull
  public static FragmentClaimBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentClaimBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentClaimBottomSheetBinding)ViewDataBinding.<FragmentClaimBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_claim_bottom_sheet, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentClaimBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentClaimBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return (FragmentClaimBottomSheetBinding)ViewDataBinding.<FragmentClaimBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_claim_bottom_sheet, null, false, component);
  }
  public static FragmentClaimBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentClaimBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that was already inflated from this same layout.
    return (FragmentClaimBottomSheetBinding)bind(component, view, R.layout.fragment_claim_bottom_sheet);
  }
}
