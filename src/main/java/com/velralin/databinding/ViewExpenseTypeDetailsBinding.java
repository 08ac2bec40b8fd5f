/*
 * Declares the two text views and the bindable title and value strings for the
 * view_expense_type_details layout. The setters are left to a subclass, which stores into mTitle
 * and mValue. Every static inflate and bind helper resolves to this layout id, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewExpenseTypeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView expenseTypeDetailsTitle;

  @NonNull
  public final AppCompatTextView expenseTypeDetailsValue;

  /**
   * Both strings may be null, and the getters return the stored value unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * Only the title and value views are passed in here, and the layout's root view is not exposed
   * as a field.
   */
  protected ViewExpenseTypeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView expenseTypeDetailsTitle, AppCompatTextView expenseTypeDetailsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseTypeDetailsTitle = expenseTypeDetailsTitle;
    this.expenseTypeDetailsValue = expenseTypeDetailsValue;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ViewExpenseTypeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExpenseTypeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to ViewDataBinding.inflateInternal and casts the result to this type.
    return (ViewExpenseTypeDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_expense_type_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpenseTypeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExpenseTypeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no parent layout params.
    return (ViewExpenseTypeDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_expense_type_details, null, false, component);
  }

  public static ViewExpenseTypeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpenseTypeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used for a view already inflated from this layout, and the cast expects the binding for that
    // view to be of this type.
    return (ViewExpenseTypeDetailsBinding)bind(component, view, R.layout.view_expense_type_details);
  }
}
