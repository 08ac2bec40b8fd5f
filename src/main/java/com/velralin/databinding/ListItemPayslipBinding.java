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

/**
 * A row that is a single TextView showing a String value.
 */
public abstract class ListItemPayslipBinding extends ViewDataBinding {
  @Bindable
  protected String mValue;

  /**
   * There are no view fields. The root TextView is held by the subclass.
   */
  protected ListItemPayslipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and request a rebind.
   */
  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ListItemPayslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPayslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ListItemPayslipBinding>inflateInternal(inflater, R.layout.list_item_payslip, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPayslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPayslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPayslipBinding>inflateInternal(inflater, R.layout.list_item_payslip, null, false, component);
  }

  public static ListItemPayslipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPayslipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_payslip layout.
    return (ListItemPayslipBinding)bind(component, view, R.layout.list_item_payslip);
  }
}
