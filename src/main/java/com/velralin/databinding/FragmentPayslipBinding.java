package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class FragmentPayslipBinding extends ViewDataBinding {
  protected FragmentPayslipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPayslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static FragmentPayslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayslipBinding>inflateInternal(inflater, R.layout.fragment_payslip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static FragmentPayslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayslipBinding>inflateInternal(inflater, R.layout.fragment_payslip, null, false, component);
  }

  public static FragmentPayslipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @Deprecated
  public static FragmentPayslipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayslipBinding)bind(component, view, R.layout.fragment_payslip);
  }
}
