/*
 * Declares the typed handle for the view_expense_type_with_currency layout. It exposes the amount
 * and description inputs with their TextInputLayout wrappers, the currency label, and a bindable
 * ExpenseModel slot. The constructor stores the five views once, and the subclass fills the model
 * through setData. The inflate and bind overloads without a component argument forward the default
 * binding component to the overloads that take one. Those overloads create or look up the concrete
 * binding for this layout id through ViewDataBinding.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.view.TextInputEditTextKeyboardHidden;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewExpenseTypeWithCurrencyBinding extends ViewDataBinding {
  /**
   * A custom edit text type instead of a plain TextInputEditText; the subclass writes the
   * formatted amount string into it.
   */
  @NonNull
  public final TextInputEditTextKeyboardHidden amount;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  /**
   * The subclass sets the currency id as its text and drives its visibility from whether the model
   * is a currency cost.
   */
  @NonNull
  public final TextView currency;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  /**
   * Written only by the subclass setData; getData returns it as is, possibly null.
   */
  @Bindable
  protected ExpenseModel mData;

  protected ViewExpenseTypeWithCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditTextKeyboardHidden amount,
      TextInputLayout amountTextInputLayout, TextView currency, TextInputEditText description,
      TextInputLayout descriptionTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountTextInputLayout = amountTextInputLayout;
    this.currency = currency;
    this.description = description;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
  }

  public abstract void setData(@Nullable ExpenseModel data);

  @Nullable
  public ExpenseModel getData() {
    return mData;
  }

  @NonNull
  public static ViewExpenseTypeWithCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeWithCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is added to it.
    return ViewDataBinding.<ViewExpenseTypeWithCurrencyBinding>inflateInternal(inflater, R.layout.view_expense_type_with_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpenseTypeWithCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeWithCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is not attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewExpenseTypeWithCurrencyBinding>inflateInternal(inflater, R.layout.view_expense_type_with_currency, null, false, component);
  }

  public static ViewExpenseTypeWithCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpenseTypeWithCurrencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating, casting the looked-up
    // binding to this type.
    return (ViewExpenseTypeWithCurrencyBinding)bind(component, view, R.layout.view_expense_type_with_currency);
  }
}
