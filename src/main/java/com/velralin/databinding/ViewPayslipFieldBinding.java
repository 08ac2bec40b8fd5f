/*
 * Declares the bindable state of a payslip field layout (a title, a value and an odd flag) and the
 * static ways to obtain a binding for view_payslip_field. Each inflate or bind overload without a
 * component fills in DataBindingUtil's default component. They then end in inflateInternal or the
 * base bind with that layout id. The setters are abstract, so a subclass stores each value into
 * the protected field that the matching getter returns.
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

public abstract class ViewPayslipFieldBinding extends ViewDataBinding {
  @NonNull
  public static ViewPayslipFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayslipFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type, so R.layout.view_payslip_field has to map to a
    // subclass of this binding.
    return ViewDataBinding.<ViewPayslipFieldBinding>inflateInternal(inflater, R.layout.view_payslip_field, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPayslipFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayslipFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root is detached and the
    // caller must add it to a view group.
    return ViewDataBinding.<ViewPayslipFieldBinding>inflateInternal(inflater, R.layout.view_payslip_field, null, false, component);
  }

  public static ViewPayslipFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPayslipFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by this layout id, and its result is cast to this type.
    return (ViewPayslipFieldBinding)bind(component, view, R.layout.view_payslip_field);
  }

  // variables
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mValue;
  /**
   * This is a boxed Boolean, so it can stay null; getOdd returns null until setOdd stores a value.
   */
  @Bindable
  protected Boolean mOdd;

  protected ViewPayslipFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setOdd(@Nullable Boolean Odd);

  @Nullable
  public Boolean getOdd() {
    return mOdd;
  }
}
