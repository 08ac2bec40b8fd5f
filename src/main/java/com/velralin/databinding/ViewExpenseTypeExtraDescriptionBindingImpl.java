/*
 * Implements the extra-description binding with one dirty bit for the model and one for a full
 * refresh. On each rebind it copies the model's extraDescription string into the edit text.
 * setData and invalidateAll set bits under the instance lock and then schedule a rebind.
 * executeBindings takes and clears those bits in one locked step, then writes the text when either
 * bit is set.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewExpenseTypeExtraDescriptionBindingImpl extends ViewExpenseTypeExtraDescriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Places the view with this id at index 2 of the array that mapBindings fills. The constructor
    // casts that slot to TextInputLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.velralin.R.id.expense_extra_description_text_input_layout, 2);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewExpenseTypeExtraDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for three slots: the root frame at 0, the edit text at 1 and the wrapping layout at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewExpenseTypeExtraDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Tags are cleared once the views are mapped, and setRootTag then records this binding on the
    // root.
    mboundView0.setTag(null);
    this.expenseExtraDescription.setTag(null);
    setRootTag(root);
    // The field initializer has already run after super() returned. This call therefore replaces
    // the all-ones start value with the single 0x2 bit and queues the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 on its own still passes the 0x3 test in executeBindings, so
        // the text is rewritten even if setData was never called.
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
    // Any other id leaves state untouched and returns false, telling the caller this layout has no
    // such variable.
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
    // Notifies with the same id that setVariable accepts. It then schedules a rebind instead of
    // writing the view at once.
    super.requestRebind();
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
      // Reading and zeroing in one locked block means a setter that runs during the view update
      // sets fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    com.velralin.modules.expense.edit.data.ExpenseModel data = mData;
    java.lang.String dataExtraDescription = null;
    // 0x3 covers both the data bit and the refresh bit. For example, after setData alone the flags
    // are 0x1, and 0x1 & 0x3 = 1, so the text is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model the local stays null, and the field is set to null rather than keeping
        // its previous text.
        if (data != null) {
            dataExtraDescription = data.extraDescription;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseExtraDescription, dataExtraDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
