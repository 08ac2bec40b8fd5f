/*
 * Declares the bindable state of a payslip row layout (a date string, an amount and a title),
 * together with the date text view and the inflate and bind entry points for view_payslip_row.
 * Overloads without a component pass DataBindingUtil's default component. They end in
 * inflateInternal or the base bind with that layout id. A subclass supplies the setters, which
 * write the protected fields the getters read back.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewPayslipRowBinding extends ViewDataBinding {
  @NonNull
  public static ViewPayslipRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayslipRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPayslipRowBinding>inflateInternal(inflater, R.layout.view_payslip_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPayslipRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayslipRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root is detached, so the caller has to add it to the
    // hierarchy.
    return ViewDataBinding.<ViewPayslipRowBinding>inflateInternal(inflater, R.layout.view_payslip_row, null, false, component);
  }

  public static ViewPayslipRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPayslipRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPayslipRowBinding)bind(component, view, R.layout.view_payslip_row);
  }

  // views
  @NonNull
  public final TextView date;
  // variables
  @Bindable
  protected String mDate;
  /**
   * This is a boxed Double, so the amount can be null. The row binding in this document treats
   * null apart from zero only in its null check; both end up hidden.
   */
  @Bindable
  protected Double mAmount;
  @Bindable
  protected String mTitle;

  protected ViewPayslipRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    // date is final and assigned only here, so it keeps the view handed in at construction.
    this.date = date;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setAmount(@Nullable Double Amount);

  @Nullable
  public Double getAmount() {
    return mAmount;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
