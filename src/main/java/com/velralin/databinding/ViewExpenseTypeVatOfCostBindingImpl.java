/*
 * Shows an ExpenseModel's VAT cost in one of two included layouts, a read-only value view or an
 * editable one, chosen by whether the model allows changing the VAT. Three things set bits in
 * mDirtyFlags: setData, invalidateAll and change reports from the editable sub-binding.
 * executeBindings takes and clears those bits and formats the cost from vatCost and costType. It
 * then pushes that cost into both includes, toggles their host frames and sets the shared hint and
 * title. Both included bindings are invalidated, queried for pending work, given the lifecycle
 * owner and rebound with this one.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewExpenseTypeVatOfCostBindingImpl extends ViewExpenseTypeVatOfCostBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: root 0, host frames 1 and 2, value binding 3 and editable binding 4; no view is
    // found by id alone, so sViewsWithIds is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"view_expense_type_value"},
        new int[] {3},
        new int[] {R.layout.view_expense_type_value});
    sIncludes.setIncludes(2, 
        new String[] {"view_expense_type_editable"},
        new int[] {4},
        new int[] {R.layout.view_expense_type_editable});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @Nullable
  private final com.velralin.databinding.ViewExpenseTypeValueBinding mboundView11;
  @NonNull
  private final android.widget.FrameLayout mboundView2;

  public ViewExpenseTypeVatOfCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewExpenseTypeVatOfCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the editable include is observed as field 0, so its property changes reach
    // onFieldChange.
    super(bindingComponent, root, 1
      , (com.velralin.databinding.ViewExpenseTypeEditableBinding) bindings[4]
      );
    // Registers the editable include as a child of this binding, as is done for the value include
    // below.
    setContainedBinding(this.expenseVatOfCostEditable);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.velralin.databinding.ViewExpenseTypeValueBinding) bindings[3];
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set, but the model-driven branch tests mask 0x6, which contains 0x4, so
        // a full invalidation refreshes the fixed texts and the VAT values alike.
        mDirtyFlags = 0x4L;
    }
    mboundView11.invalidateAll();
    expenseVatOfCostEditable.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work pending here or in either include counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (expenseVatOfCostEditable.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 36, the id setData notifies; other ids return false and leave the
    // model unchanged.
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    expenseVatOfCostEditable.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the editable include, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeExpenseVatOfCostEditable((com.velralin.databinding.ViewExpenseTypeEditableBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExpenseVatOfCostEditable(com.velralin.databinding.ViewExpenseTypeEditableBinding ExpenseVatOfCostEditable, int fieldId) {
    // Field id 0 from the include sets bit 0x1 and returns true; executeBindings tests only masks
    // 0x6 and 0x4, so with just 0x1 set it writes nothing itself and only runs the includes'
    // pending work.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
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
    java.lang.Double dataVatCost = null;
    boolean dataIsVatChangeable = false;
    boolean uIUtilsLayoutSelectableitemIsDataIsVatChangeable = false;
    boolean uIUtilsLayoutSelectableitemNotDataIsVatChangeable = false;
    java.lang.String uIUtilsTextNullStringGetVatCostStringDataVatCostDataCostType = null;
    com.velralin.modules.expense.edit.data.ExpenseModel data = mData;
    com.velralin.modules.expense.cost.data.CostType dataCostType = null;

    if ((dirtyFlags & 0x6L) != 0) {



      // A null model leaves vatCost and costType null and the changeable flag false, so the value
      // frame gets true, the editable frame gets false, and getVatCostString receives two nulls.
      if (data != null) {
        // read data.vatCost
        dataVatCost = data.vatCost;
        // read data.isVatChangeable()
        dataIsVatChangeable = data.isVatChangeable();
        // read data.costType
        dataCostType = data.costType;
      }
      // read !data.isVatChangeable()
      uIUtilsLayoutSelectableitemNotDataIsVatChangeable = !dataIsVatChangeable;
      // read data.isVatChangeable()
      uIUtilsLayoutSelectableitemIsDataIsVatChangeable = dataIsVatChangeable;
      // read com.velralin.modules.expense.edit.ExpenseViewUtils.getVatCostString(data.vatCost, data.costType)
      uIUtilsTextNullStringGetVatCostStringDataVatCostDataCostType = com.velralin.modules.expense.edit.ExpenseViewUtils.getVatCostString(dataVatCost, dataCostType);
    }
    // Both includes receive the same formatted string, so switching between them never shows a
    // stale value; the two frames get opposite flags, so exactly one of them gets true.
    if ((dirtyFlags & 0x6L) != 0) {

      this.expenseVatOfCostEditable.setValue(uIUtilsTextNullStringGetVatCostStringDataVatCostDataCostType);
      com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView1, uIUtilsLayoutSelectableitemNotDataIsVatChangeable);
      this.mboundView11.setValue(uIUtilsTextNullStringGetVatCostStringDataVatCostDataCostType);
      com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, uIUtilsLayoutSelectableitemIsDataIsVatChangeable);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Hint and title share one fixed resource string and are set only on full invalidation (bit
      // 0x4).
      this.expenseVatOfCostEditable.setHint(getRoot().getResources().getString(R.string.claim_expense_details_vat_cost));
      this.mboundView11.setTitle(getRoot().getResources().getString(R.string.claim_expense_details_vat_cost));
    }
    // Flushes both includes in this pass, value view first, so the values, hint and title set
    // above reach their views now.
    executeBindingsOn(mboundView11);
    executeBindingsOn(expenseVatOfCostEditable);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): expenseVatOfCostEditable
      flag 1 (0x2L): data
      flag 2 (0x4L): null
    flag mapping end*/
}
