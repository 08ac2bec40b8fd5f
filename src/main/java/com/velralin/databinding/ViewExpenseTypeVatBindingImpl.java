/*
 * Pushes an ExpenseModel's VAT percent into the view_expense_type_vat views and switches between
 * two ways of presenting it. setData and invalidateAll set bits in mDirtyFlags and request a
 * rebind. Later, executeBindings takes and clears those bits under the lock, reads the model once,
 * and writes visibility, text and the fields of the nested value binding. That nested
 * ViewExpenseTypeValueBinding sits in slot 4. It is invalidated, checked for pending work, rebound
 * and given the lifecycle owner together with this binding.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewExpenseTypeVatBindingImpl extends ViewExpenseTypeVatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: root 0, the FrameLayout 1 that hosts the included value layout, costTypeContainer
    // 2, the value text view 3, the included binding 4 and the id-only name view 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"view_expense_type_value"},
        new int[] {4},
        new int[] {R.layout.view_expense_type_value});
    sViewsWithIds = new SparseIntArray();
    // The name view has an id but no binding expression, so it is found by id and placed in slot
    // 5.
    sViewsWithIds.put(R.id.selectableNameTextView, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @Nullable
  private final com.velralin.databinding.ViewExpenseTypeValueBinding mboundView11;

  public ViewExpenseTypeVatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewExpenseTypeVatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (com.velralin.view.TextViewWithTypeface) bindings[3]
      );
    // Clears the marker tags that mapBindings used to locate expression views; setRootTag then
    // ties root to this binding.
    this.costTypeContainer.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.velralin.databinding.ViewExpenseTypeValueBinding) bindings[4];
    setContainedBinding(this.mboundView11);
    this.selectableValueTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only bit 0x2 is set, yet executeBindings tests mask 0x3 for
        // the model-driven writes, which contains 0x2, so a full invalidation refreshes the title
        // and every data-driven view.
        mDirtyFlags = 0x2L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work in either this binding or the included value binding counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 36, the same id setData notifies, is accepted; any other id returns false
    // and the value is ignored, while a non-ExpenseModel value for id 36 fails the cast.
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
      // Bit 0x1 marks the model as changed; the views are only updated when the requested rebind
      // runs executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset the flags in one locked step so a setData racing with this pass sets bits
    // for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataIsVatPercentChangeable = false;
    boolean uIUtilsLayoutSelectableitemNotDataIsVatPercentChangeable = false;
    java.lang.Double dataVatPercent = null;
    com.velralin.modules.expense.edit.data.ExpenseModel data = mData;
    java.lang.String uIUtilsTextNullStringGetVatPercentStringDataVatPercent = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model the changeable flag stays false and the percent stays null, so the
      // container gets false, the frame gets true, and getVatPercentString is called with null.
      if (data != null) {
        // read data.isVatPercentChangeable()
        dataIsVatPercentChangeable = data.isVatPercentChangeable();
        // read data.vatPercent
        dataVatPercent = data.vatPercent;
      }
      // read !data.isVatPercentChangeable()
      uIUtilsLayoutSelectableitemNotDataIsVatPercentChangeable = !dataIsVatPercentChangeable;
      // read com.velralin.modules.expense.edit.ExpenseViewUtils.getVatPercentString(data.vatPercent)
      uIUtilsTextNullStringGetVatPercentStringDataVatPercent = com.velralin.modules.expense.edit.ExpenseViewUtils.getVatPercentString(dataVatPercent);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The container and the frame always receive opposite flags, so exactly one presentation
      // gets true; both the include and the text view get the same formatted percent string.
      com.velralin.view.BindingAdapters.setGoneVisibility(this.costTypeContainer, dataIsVatPercentChangeable);
      com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView1, uIUtilsLayoutSelectableitemNotDataIsVatPercentChangeable);
      this.mboundView11.setValue(uIUtilsTextNullStringGetVatPercentStringDataVatPercent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectableValueTextView, uIUtilsTextNullStringGetVatPercentStringDataVatPercent);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The title is a fixed resource string, so it is written only on full invalidation (bit
      // 0x2), never on a plain setData.
      this.mboundView11.setTitle(getRoot().getResources().getString(R.string.time_event_form_vat_label));
    }
    // Runs the included binding's pending work now so the value and title set above reach its
    // views in this same pass.
    executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
