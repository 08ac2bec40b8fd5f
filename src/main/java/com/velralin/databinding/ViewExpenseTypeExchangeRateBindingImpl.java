/*
 * Shows an expense's exchange rate either as a plain value or as an editable field, driving two
 * included child bindings from one ExpenseModel. setData stores the model and sets bit 0x1, while
 * invalidateAll sets 0x2 and also invalidates both children. executeBindings derives one rate
 * string from the model and hands it to both children, toggles their two FrameLayout containers
 * with opposite flags, and sets the fixed title and hint on a full refresh. It then runs the
 * children's bindings in the same pass, and the lifecycle owner and pending-binding checks reach
 * the children as well.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewExpenseTypeExchangeRateBindingImpl extends ViewExpenseTypeExchangeRateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five binding slots. The include inside slot 1 is stored in slot 2 as a
    // view_expense_type_value binding, and the include inside slot 3 is stored in slot 4 as a
    // view_expense_type_editable binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"view_expense_type_value"},
        new int[] {2},
        new int[] {com.velralin.R.layout.view_expense_type_value});
    sIncludes.setIncludes(3, 
        new String[] {"view_expense_type_editable"},
        new int[] {4},
        new int[] {com.velralin.R.layout.view_expense_type_editable});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @NonNull
  private final com.velralin.databinding.ViewExpenseTypeValueBinding mboundView2;
  @NonNull
  private final android.widget.FrameLayout mboundView3;

  public ViewExpenseTypeExchangeRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewExpenseTypeExchangeRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4, the editable child, becomes the superclass field expenseExchangeRateEditable.
    super(bindingComponent, root, 0
      , (com.velralin.databinding.ViewExpenseTypeEditableBinding) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    mboundView1.setTag(null);
    this.mboundView2 = (com.velralin.databinding.ViewExpenseTypeValueBinding) bindings[2];
    // Registering the child ties it to this binding, so a rebind the child requests is routed
    // through this one.
    setContainedBinding(mboundView2);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    mboundView3.setTag(null);
    setContainedBinding(this.expenseExchangeRateEditable);
    setRootTag(root);
    // invalidateAll is called after both children are assigned, since it reaches into them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Children are invalidated too, so they also repaint fully on a full refresh.
    mboundView2.invalidateAll();
    expenseExchangeRateEditable.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child also counts, because executeBindings here is what runs the
    // children.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (expenseExchangeRateEditable.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layouts use the same lifecycle owner.
    mboundView2.setLifecycleOwner(lifecycleOwner);
    expenseExchangeRateEditable.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velralin.modules.expense.edit.data.ExpenseModel data = mData;
    boolean dataChangeableExchangeRate = false;
    java.lang.String exchangeRateString = null;
    // Runs on a new model or a full refresh. A null model leaves the rate null and changeable
    // false, and those are the values getExchangeRateString receives. Changes to the model's
    // fields are not observed, so a new rate appears only after setData or invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
        java.lang.Double dataExchangeRate = null;
        if (data != null) {
            dataExchangeRate = data.exchangeRate;
            dataChangeableExchangeRate = data.changeableExchangeRate;
        }
        exchangeRateString = com.velralin.modules.expense.edit.ExpenseViewUtils.getExchangeRateString(dataExchangeRate, dataChangeableExchangeRate);
        // The two containers get opposite flags. With changeable false the value container
        // receives true and the editable container false, and with changeable true the reverse;
        // both children get the same string.
        com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView1, !dataChangeableExchangeRate);
        this.mboundView2.setValue(exchangeRateString);
        com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView3, dataChangeableExchangeRate);
        this.expenseExchangeRateEditable.setValue(exchangeRateString);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The title and hint come from one string resource that does not depend on the model, so
        // they are set only on a full refresh.
        this.mboundView2.setTitle(getRoot().getResources().getString(com.velralin.R.string.expenses_expense_details_exchange_rate));
        this.expenseExchangeRateEditable.setHint(getRoot().getResources().getString(com.velralin.R.string.expenses_expense_details_exchange_rate));
    }
    // Runs each child's pending bindings now, so the values set above reach their views in this
    // same pass.
    executeBindingsOn(mboundView2);
    executeBindingsOn(expenseExchangeRateEditable);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
