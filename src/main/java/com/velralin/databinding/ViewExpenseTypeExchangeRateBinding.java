/*
 * Declares the binding type for the exchange-rate layout: it exposes the included editable field's
 * binding, holds one bindable ExpenseModel, and offers static inflate and bind factories.
 * Factories without a component argument use DataBindingUtil's default component and forward to
 * the Object-component overloads. Those overloads inflate or bind
 * R.layout.view_expense_type_exchange_rate, and the implementation supplies setData and feeds both
 * included layouts from the model.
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
import com.velralin.modules.expense.edit.data.ExpenseModel;

/**
 * Binding for view_expense_type_exchange_rate.
 */
public abstract class ViewExpenseTypeExchangeRateBinding extends ViewDataBinding {
  /**
   * This is the child binding of the included editable layout, supplied by the subclass
   * constructor from its binding slots. Parents set its hint and value through this field.
   */
  @NonNull
  public final ViewExpenseTypeEditableBinding expenseExchangeRateEditable;

  /**
   * Holds the last model passed to setData, or null before any model is set.
   */
  @Bindable
  protected ExpenseModel mData;

  protected ViewExpenseTypeExchangeRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewExpenseTypeEditableBinding expenseExchangeRateEditable) {
    super(_bindingComponent, _root, _localFieldCount);
    // The child binding is stored as given, so it must come from the same inflation as this
    // binding's root.
    this.expenseExchangeRateEditable = expenseExchangeRateEditable;
  }

  public abstract void setData(@Nullable ExpenseModel data);

  @Nullable
  public ExpenseModel getData() {
    return mData;
  }

  @NonNull
  public static ViewExpenseTypeExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpenseTypeExchangeRateBinding>inflateInternal(inflater, R.layout.view_expense_type_exchange_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpenseTypeExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExpenseTypeExchangeRateBinding>inflateInternal(inflater, R.layout.view_expense_type_exchange_rate, null, false, component);
  }

  public static ViewExpenseTypeExchangeRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpenseTypeExchangeRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewExpenseTypeExchangeRateBinding)bind(component, view, R.layout.view_expense_type_exchange_rate);
  }
}
