/*
 * Shows the name of a cost type in the title text view of a layout whose root is a FrameLayout.
 * setCostType stores the object, sets the costType dirty bit under the object lock, notifies
 * listeners and requests a rebind. executeBindings reads the name field from the stored object and
 * writes it to the title. The constructor maps the root and the title, clears their tags and calls
 * invalidateAll, so the first pass writes the title even without a cost type.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewRecentCostTypeBindingImpl extends ViewRecentCostTypeBinding {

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

  public ViewRecentCostTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two bindings are mapped: the root at index 0 and the title at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewRecentCostTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other id returns false. A non-CostType value for this id throws ClassCastException.
    if (28 == variableId) {
      setCostType((com.velralin.modules.expense.cost.data.CostType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCostType(@Nullable com.velralin.modules.expense.cost.data.CostType CostType) {
    this.mCostType = CostType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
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
      // Taking and clearing the flags under the lock lets a setCostType call made during binding
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velralin.modules.expense.cost.data.CostType costType = mCostType;
    java.lang.String costTypeName = null;
    // Mask 0x3 covers both the costType bit and the full-refresh bit, so either one rewrites the
    // title.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null cost type leaves costTypeName null. That null still goes to setText, so the title
        // is emptied rather than keeping an old name.
        if (costType != null) {
            costTypeName = costType.name;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, costTypeName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): costType
      flag 1 (0x2L): null
  flag mapping end*/
}
