/*
 * Declares the binding for the view_expense_type_editable layout: a TextInputLayout wrapping a
 * TextInputEditTextKeyboardHidden field, with bindable hint and value Strings whose setters a
 * subclass implements. Static factories inflate the layout or wrap an already inflated view, all
 * tied to this layout id.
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
import com.velralin.view.TextInputEditTextKeyboardHidden;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewExpenseTypeEditableBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout expenseInputLayout;

  @NonNull
  public final TextInputEditTextKeyboardHidden expenseValue;

  /**
   * These hold the last hint and value given to the setters. The getters return them, null before
   * any set.
   */
  @Bindable
  protected String mHint;

  @Bindable
  protected String mValue;

  protected ViewExpenseTypeEditableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout expenseInputLayout,
      TextInputEditTextKeyboardHidden expenseValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseInputLayout = expenseInputLayout;
    this.expenseValue = expenseValue;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  /**
   * The three-argument inflate takes a parent and an attach flag, while the one-argument form
   * inflates without a parent. The non-deprecated overloads fill in DataBindingUtil's default
   * component and delegate to the deprecated ones.
   */
  @NonNull
  public static ViewExpenseTypeEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpenseTypeEditableBinding>inflateInternal(inflater, R.layout.view_expense_type_editable, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpenseTypeEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExpenseTypeEditableBinding>inflateInternal(inflater, R.layout.view_expense_type_editable, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component, casting the result to
   * this type.
   */
  public static ViewExpenseTypeEditableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpenseTypeEditableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewExpenseTypeEditableBinding)bind(component, view, R.layout.view_expense_type_editable);
  }
}
