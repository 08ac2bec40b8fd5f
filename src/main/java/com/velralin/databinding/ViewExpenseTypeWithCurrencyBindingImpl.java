/*
 * Copies an ExpenseModel's description, currency id and formatted amount into the input fields and
 * currency label of view_expense_type_with_currency. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the model once, and writes all four view properties. There are no includes and no
 * observed fields, so only the flags decide whether work is pending.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewExpenseTypeWithCurrencyBindingImpl extends ViewExpenseTypeWithCurrencyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts; the two TextInputLayout wrappers have ids but no expressions, so they
    // are found by id and placed in slots 4 and 5.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description_text_input_layout, 4);
    sViewsWithIds.put(R.id.amount_text_input_layout, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewExpenseTypeWithCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root 0, description 1, amount 2, currency 3, description wrapper 4 and amount
    // wrapper 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewExpenseTypeWithCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (com.velralin.view.TextInputEditTextKeyboardHidden) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      );
    // Clears the marker tags mapBindings used to locate the expression views; the id-found
    // wrappers are left untouched.
    this.amount.setTag(null);
    this.currency.setTag(null);
    this.description.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, but the write branch tests mask 0x3, which contains 0x2, so a full
        // invalidation still rewrites every field from the current model.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 36, the id setData notifies, is accepted; other ids return false and the
    // value is ignored.
    if (36 == variableId) {
      setData((com.velralin.modules.expense.edit.data.ExpenseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.velralin.modules.expense.edit.data.ExpenseModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 marks the model as changed; the fields update only when the requested rebind runs
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset the flags in one locked step so a concurrent setData is carried into the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataCurrencyId = null;
    java.lang.Double dataCurrencyAmount = null;
    com.velralin.modules.expense.cost.data.CostType dataCostType = null;
    com.velralin.modules.expense.edit.data.ExpenseModel data = mData;
    java.lang.String dataDescription = null;
    boolean dataIsCurrencyCost = false;
    java.lang.Double dataAmount = null;
    java.lang.String uIUtilsTextNullStringGetAmountStringDataCostTypeDataCurrencyAmountDataAmount = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // For a null model every value stays null or false, so the texts are set from null and
      // getAmountString still runs with three null arguments.
      if (data != null) {
        // read data.currencyId
        dataCurrencyId = data.currencyId;
        // read data.currencyAmount
        dataCurrencyAmount = data.currencyAmount;
        // read data.costType
        dataCostType = data.costType;
        // read data.description
        dataDescription = data.description;
        // read data.isCurrencyCost()
        dataIsCurrencyCost = data.isCurrencyCost();
        // read data.amount
        dataAmount = data.amount;
      }
      // read com.velralin.modules.expense.edit.ExpenseViewUtils.getAmountString(data.costType, data.currencyAmount, data.amount)
      uIUtilsTextNullStringGetAmountStringDataCostTypeDataCurrencyAmountDataAmount = com.velralin.modules.expense.edit.ExpenseViewUtils.getAmountString(dataCostType, dataCurrencyAmount, dataAmount);
    }
    // Which number the amount field shows is decided inside getAmountString from costType,
    // currencyAmount and amount; the currency label gets the id as its text and its visibility
    // from isCurrencyCost.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, uIUtilsTextNullStringGetAmountStringDataCostTypeDataCurrencyAmountDataAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currency, dataCurrencyId);
      com.velralin.view.BindingAdapters.setGoneVisibility(this.currency, dataIsCurrencyCost);
      // This runs on every rebind after setData, so text typed into the description is replaced by
      // the model's value whenever the two differ.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dataDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
