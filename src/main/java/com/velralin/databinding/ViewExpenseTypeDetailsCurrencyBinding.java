/*
 * Declares the binding surface for the view_expense_type_details_currency layout. It holds three
 * included ViewExpenseTypeDetailsBinding rows for currency, amount and exchange rate, plus
 * bindable currency, exchangeRate and amount strings. The setters are abstract, and a subclass
 * stores into the protected fields that the getters read back. The inflate and bind helpers
 * resolve to this layout id and default the component to DataBindingUtil's default.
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

public abstract class ViewExpenseTypeDetailsCurrencyBinding extends ViewDataBinding {
  /**
   * Each row is a full child binding with its own title and value, so it can also be driven
   * directly through its setTitle and setValue.
   */
  @NonNull
  public final ViewExpenseTypeDetailsBinding expenseTypeDetailsCurrency;

  @NonNull
  public final ViewExpenseTypeDetailsBinding expenseTypeDetailsCurrencyAmount;

  @NonNull
  public final ViewExpenseTypeDetailsBinding expenseTypeDetailsExchangeRate;

  /**
   * All three strings accept null, and nothing here parses or formats them.
   */
  @Bindable
  protected String mCurrency;

  @Bindable
  protected String mExchangeRate;

  @Bindable
  protected String mAmount;

  /**
   * The included row bindings are handed in already created, and _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected ViewExpenseTypeDetailsCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewExpenseTypeDetailsBinding expenseTypeDetailsCurrency,
      ViewExpenseTypeDetailsBinding expenseTypeDetailsCurrencyAmount,
      ViewExpenseTypeDetailsBinding expenseTypeDetailsExchangeRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseTypeDetailsCurrency = expenseTypeDetailsCurrency;
    this.expenseTypeDetailsCurrencyAmount = expenseTypeDetailsCurrencyAmount;
    this.expenseTypeDetailsExchangeRate = expenseTypeDetailsExchangeRate;
  }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  public abstract void setExchangeRate(@Nullable String exchangeRate);

  @Nullable
  public String getExchangeRate() {
    return mExchangeRate;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  @NonNull
  public static ViewExpenseTypeDetailsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExpenseTypeDetailsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewExpenseTypeDetailsCurrencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_expense_type_details_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpenseTypeDetailsCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExpenseTypeDetailsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and gets no parent layout params.
    return (ViewExpenseTypeDetailsCurrencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_expense_type_details_currency, null, false, component);
  }

  public static ViewExpenseTypeDetailsCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpenseTypeDetailsCurrencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ViewExpenseTypeDetailsCurrencyBinding)bind(component, view, R.layout.view_expense_type_details_currency);
  }
}
