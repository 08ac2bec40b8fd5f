/*
 * Declares the typed handle for the view_expense_type_vat_of_cost layout, exposing the included
 * editable sub-binding and a bindable ExpenseModel slot. The subclass supplies setData. The
 * inflate and bind overloads without a component argument pass the default binding component to
 * the overloads with one, which resolve this layout id through ViewDataBinding.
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

public abstract class ViewExpenseTypeVatOfCostBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a plain view; the subclass observes it as local
   * field 0 and rebinds it together with this one.
   */
  @NonNull
  public final ViewExpenseTypeEditableBinding expenseVatOfCostEditable;

  /**
   * Filled only by the subclass setData; getData returns it without triggering any work.
   */
  @Bindable
  protected ExpenseModel mData;

  protected ViewExpenseTypeVatOfCostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewExpenseTypeEditableBinding expenseVatOfCostEditable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseVatOfCostEditable = expenseVatOfCostEditable;
  }

  public abstract void setData(@Nullable ExpenseModel data);

  @Nullable
  public ExpenseModel getData() {
    return mData;
  }

  @NonNull
  public static ViewExpenseTypeVatOfCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeVatOfCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is added to it.
    return ViewDataBinding.<ViewExpenseTypeVatOfCostBinding>inflateInternal(inflater, R.layout.view_expense_type_vat_of_cost, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpenseTypeVatOfCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeVatOfCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is not attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewExpenseTypeVatOfCostBinding>inflateInternal(inflater, R.layout.view_expense_type_vat_of_cost, null, false, component);
  }

  public static ViewExpenseTypeVatOfCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpenseTypeVatOfCostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of creating one, casting the result to
    // this type.
    return (ViewExpenseTypeVatOfCostBinding)bind(component, view, R.layout.view_expense_type_vat_of_cost);
  }
}
