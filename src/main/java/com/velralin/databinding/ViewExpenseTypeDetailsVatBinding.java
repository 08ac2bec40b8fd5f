/*
 * Declares the binding for the view_expense_type_details_vat layout, which holds two included
 * view_expense_type_details child bindings for the VAT and the VAT cost. It keeps the two bindable
 * Strings behind them and offers factories to inflate the layout or wrap an existing view, while
 * the subclass implements the setters.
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

public abstract class ViewExpenseTypeDetailsVatBinding extends ViewDataBinding {
  @NonNull
  public final ViewExpenseTypeDetailsBinding expenseTypeDetailsVat;

  @NonNull
  public final ViewExpenseTypeDetailsBinding expenseTypeDetailsVatCost;

  /**
   * These hold the last values given to setVat and setVatCost. The getters return them, null
   * before a setter runs.
   */
  @Bindable
  protected String mVat;

  @Bindable
  protected String mVatCost;

  protected ViewExpenseTypeDetailsVatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewExpenseTypeDetailsBinding expenseTypeDetailsVat,
      ViewExpenseTypeDetailsBinding expenseTypeDetailsVatCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseTypeDetailsVat = expenseTypeDetailsVat;
    this.expenseTypeDetailsVatCost = expenseTypeDetailsVatCost;
  }

  public abstract void setVat(@Nullable String vat);

  @Nullable
  public String getVat() {
    return mVat;
  }

  public abstract void setVatCost(@Nullable String vatCost);

  @Nullable
  public String getVatCost() {
    return mVatCost;
  }

  /**
   * All inflate overloads reach inflateInternal with this layout id. The one-argument forms have
   * no parent and do not attach, and the non-deprecated ones use DataBindingUtil's default
   * component.
   */
  @NonNull
  public static ViewExpenseTypeDetailsVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeDetailsVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpenseTypeDetailsVatBinding>inflateInternal(inflater, R.layout.view_expense_type_details_vat, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpenseTypeDetailsVatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeDetailsVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExpenseTypeDetailsVatBinding>inflateInternal(inflater, R.layout.view_expense_type_details_vat, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout with the default component, casting the result
   * to this type.
   */
  public static ViewExpenseTypeDetailsVatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpenseTypeDetailsVatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewExpenseTypeDetailsVatBinding)bind(component, view, R.layout.view_expense_type_details_vat);
  }
}
