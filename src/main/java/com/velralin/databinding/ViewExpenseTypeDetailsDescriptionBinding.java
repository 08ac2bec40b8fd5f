/*
 * Declares the binding for the view_expense_type_details_description layout: two text views for a
 * title and a value, two bindable String fields behind them, and factories that inflate the layout
 * or attach to an existing view. The concrete subclass supplies the setters and decides when the
 * text views are updated.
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

public abstract class ViewExpenseTypeDetailsDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView expenseTypeDetailsTitle;

  @NonNull
  public final AppCompatTextView expenseTypeDetailsValue;

  /**
   * These hold the last values given to setTitle and setValue. The getters return them and give
   * null until a setter has run.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  protected ViewExpenseTypeDetailsDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView expenseTypeDetailsTitle,
      AppCompatTextView expenseTypeDetailsValue) {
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

  /**
   * Each inflate overload ends in inflateInternal with this layout id, and the non-deprecated ones
   * supply DataBindingUtil's default component. The one-argument forms inflate with no parent and
   * without attaching.
   */
  @NonNull
  public static ViewExpenseTypeDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpenseTypeDetailsDescriptionBinding>inflateInternal(inflater, R.layout.view_expense_type_details_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpenseTypeDetailsDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeDetailsDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewExpenseTypeDetailsDescriptionBinding>inflateInternal(inflater, R.layout.view_expense_type_details_description, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static ViewExpenseTypeDetailsDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpenseTypeDetailsDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewExpenseTypeDetailsDescriptionBinding)bind(component, view, R.layout.view_expense_type_details_description);
  }
}
