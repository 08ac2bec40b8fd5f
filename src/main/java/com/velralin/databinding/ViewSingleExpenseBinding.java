/*
 * Declares the binding surface for the view_single_expense layout. The root LinearLayout and seven
 * nested bindings for included layouts are exposed as final fields. Four bindable values live in
 * protected fields: the VAT flag, the expense model, the currency info text and the currency
 * string. The setters are abstract, so a subclass decides how a new value reaches the views, while
 * the getters here only return the last stored value. Callers get the concrete instance from the
 * static inflate and bind methods, which route to ViewDataBinding with
 * R.layout.view_single_expense.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.expense.edit.data.ExpenseModel;

public abstract class ViewSingleExpenseBinding extends ViewDataBinding {
  @NonNull
  public final ViewCurrencyInfoBinding currencyInfo;

  @NonNull
  public final ViewExpenseTypeValueBinding expenseAmountCalculated;

  @NonNull
  public final ViewExpenseTypeExchangeRateBinding expenseExchangeRate;

  @NonNull
  public final ViewExpenseTypeExtraDescriptionBinding expenseExtraDescription;

  @NonNull
  public final LinearLayout expenseTypeContainer;

  @NonNull
  public final ViewExpenseTypeVatBinding expenseVat;

  @NonNull
  public final ViewExpenseTypeVatOfCostBinding expenseVatOfCost;

  @NonNull
  public final ViewExpenseTypeWithCurrencyBinding expenseWithCurrency;

  /**
   * Backing value for the VAT flag; it stays false until setIsVatHidden runs, and getIsVatHidden
   * simply returns it.
   */
  @Bindable
  protected boolean mIsVatHidden;

  @Bindable
  protected ExpenseModel mData;

  @Bindable
  protected String mCurrencyInfo;

  @Bindable
  protected String mCurrency;

  /**
   * The nested bindings and the container arrive already resolved; _localFieldCount tells the base
   * class how many observable slots to track for change notifications.
   */
  protected ViewSingleExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCurrencyInfoBinding currencyInfo, ViewExpenseTypeValueBinding expenseAmountCalculated,
      ViewExpenseTypeExchangeRateBinding expenseExchangeRate,
      ViewExpenseTypeExtraDescriptionBinding expenseExtraDescription,
      LinearLayout expenseTypeContainer, ViewExpenseTypeVatBinding expenseVat,
      ViewExpenseTypeVatOfCostBinding expenseVatOfCost,
      ViewExpenseTypeWithCurrencyBinding expenseWithCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyInfo = currencyInfo;
    this.expenseAmountCalculated = expenseAmountCalculated;
    this.expenseExchangeRate = expenseExchangeRate;
    this.expenseExtraDescription = expenseExtraDescription;
    this.expenseTypeContainer = expenseTypeContainer;
    this.expenseVat = expenseVat;
    this.expenseVatOfCost = expenseVatOfCost;
    this.expenseWithCurrency = expenseWithCurrency;
  }

  public abstract void setIsVatHidden(boolean IsVatHidden);

  public boolean getIsVatHidden() {
    return mIsVatHidden;
  }

  public abstract void setData(ExpenseModel Data);

  public ExpenseModel getData() {
    return mData;
  }

  public abstract void setCurrencyInfo(String CurrencyInfo);

  public String getCurrencyInfo() {
    return mCurrencyInfo;
  }

  public abstract void setCurrency(String Currency);

  public String getCurrency() {
    return mCurrency;
  }

  @NonNull
  public static ViewSingleExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSingleExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSingleExpenseBinding>inflateInternal(inflater, R.layout.view_single_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSingleExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSingleExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached to anything and gets no layout params from
    // a parent.
    return ViewDataBinding.<ViewSingleExpenseBinding>inflateInternal(inflater, R.layout.view_single_expense, null, false, component);
  }

  public static ViewSingleExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSingleExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast relies on that view having come from
    // view_single_expense.
    return (ViewSingleExpenseBinding) bind(component, view, R.layout.view_single_expense);
  }
}
