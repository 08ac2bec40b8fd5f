/*
 * Declares the row-details layout binding: public fields for the included action bar and the
 * amount and title text views, a bindable model, and static factories for the row-details layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which delegate to ViewDataBinding.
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
import com.velralin.modules.profile.payslips.PayslipRowModel;

public abstract class FragmentPayslipRowDetailsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ActionbarBackTitleBinding actionBar;
  @NonNull
  public final TextView amount;
  @NonNull
  public final TextView title;
  // variables
  @Bindable
  protected PayslipRowModel mModel;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount is how many observed objects
   * the subclass tracks.
   */
  protected FragmentPayslipRowDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar, TextView amount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.amount = amount;
    this.title = title;
  }
  /**
   * Implementations store the model and schedule a rebind; getModel returns the last stored value,
   * possibly null.
   */
  public abstract void setModel(@Nullable PayslipRowModel Model);
  @Nullable
  public PayslipRowModel getModel() {
    return mModel;
  }
  @NonNull
  public static FragmentPayslipRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the overloads taking only an inflater always inflate with no parent and
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPayslipRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayslipRowDetailsBinding>inflateInternal(inflater, R.layout.fragment_payslip_row_details, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentPayslipRowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPayslipRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayslipRowDetailsBinding>inflateInternal(inflater, R.layout.fragment_payslip_row_details, null, false, component);
  }
  @NonNull
  public static FragmentPayslipRowDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPayslipRowDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps an existing view of this layout instead of inflating a new one.
    return (FragmentPayslipRowDetailsBinding)bind(component, view, R.layout.fragment_payslip_row_details);
  }
}
