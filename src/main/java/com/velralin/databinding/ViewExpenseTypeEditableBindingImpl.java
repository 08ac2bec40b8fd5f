/*
 * Binds a hint and a value string to a text input inside a FrameLayout: the hint goes to the
 * TextInputLayout and the value to the edit text within it. setHint and setValue, called directly
 * or through setVariable with ids 65 and 166, store the string, set bit 0x1 or 0x2, notify
 * observers and request a rebind, while invalidateAll sets 0x4. executeBindings clears the flags
 * under the lock and writes each part whose own bit or 0x4 is set.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewExpenseTypeEditableBindingImpl extends ViewExpenseTypeEditableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewExpenseTypeEditableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root FrameLayout, slot 1 the TextInputLayout and slot 2 the edit text. Slots 1
    // and 2 become the superclass fields expenseInputLayout and expenseValue.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewExpenseTypeEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.textfield.TextInputLayout) bindings[1]
      , (com.velralin.view.TextInputEditTextKeyboardHidden) bindings[2]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    mboundView0.setTag(null);
    this.expenseInputLayout.setTag(null);
    this.expenseValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside both masks, 0x5 and 0x6, so it repaints the hint and the value.
        mDirtyFlags = 0x4L;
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
    if (65 == variableId) {
      setHint((java.lang.String) variable);
    }
    else if (166 == variableId) {
      setValue((java.lang.String) variable);
    }
    else {
      // An unknown id returns false, and a non-String value fails the cast.
      variableSet = false;
    }
    return variableSet;
  }

  public void setHint(@Nullable java.lang.String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  public void setValue(@Nullable java.lang.String Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(166);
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
      // A setter that runs during the bind sets a new bit and schedules another pass rather than
      // being lost.
      mDirtyFlags = 0;
    }
    java.lang.String hint = mHint;
    java.lang.String value = mValue;
    if ((dirtyFlags & 0x5L) != 0) {
        // The hint is set on the TextInputLayout, not on the edit text.
        this.expenseInputLayout.setHint(hint);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The adapter writes only when the string differs from the current text, so text the user
        // has typed is replaced whenever a different value is bound.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseValue, value);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hint
      flag 1 (0x2L): value
      flag 2 (0x4L): null
  flag mapping end*/
}
