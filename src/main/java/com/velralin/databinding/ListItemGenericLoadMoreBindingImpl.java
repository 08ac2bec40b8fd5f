/*
 * Binds the load-more row, which has only a root RelativeLayout and no values to push. The
 * dirty-flag cycle still runs: invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings reports that bit, and executeBindings clears it. setVariable stores nothing
 * and returns true for any id.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemGenericLoadMoreBindingImpl extends ListItemGenericLoadMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes or id lookups are used; mapBindings finds the root alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ListItemGenericLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There is one slot, holding the root RelativeLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ListItemGenericLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero observed fields, and the empty switch in onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; it marks a pending pass that has nothing to bind.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to views; clearing the flag is what makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
