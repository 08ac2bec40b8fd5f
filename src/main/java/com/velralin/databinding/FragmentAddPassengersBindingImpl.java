/*
 * Wires the fragment_add_passengers hierarchy to its binding fields and fills in the included
 * action bar's title. mapBindings walks the root into four slots (root layout, include,
 * catch_focus, recycler_view), and the constructor casts each slot to its field. A full
 * invalidation sets bit 0x1. The next executeBindings uses that bit to set the action bar title
 * from a string resource, then runs the include's own pending bindings.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddPassengersBindingImpl extends FragmentAddPassengersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are four slots in total, and the include under the root (slot 0) is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"actionbar_close_title"},
        new int[] {1},
        new int[] {com.velralin.R.layout.actionbar_close_title});
    sViewsWithIds = new SparseIntArray();
    // Views found by id go to slots 2 and 3, and these numbers must match the casts in the
    // constructor.
    sViewsWithIds.put(com.velralin.R.id.catch_focus, 2);
    sViewsWithIds.put(com.velralin.R.id.recycler_view, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAddPassengersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentAddPassengersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[1]
      , (android.view.View) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    mboundView0.setTag(null);
    // Links the include to this binding so its rebind requests run through this one.
    setContainedBinding(this.actionBar);
    // Tags the root with this binding so a later bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The include keeps its own dirty bits, so it must be invalidated separately.
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending work for this binding.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include observes with the same lifecycle owner.
    actionBar.setLifecycleOwner(lifecycleOwner);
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
    // Only a full invalidation sets 0x1, so the title is written after construction or
    // invalidateAll, not on every pass.
    if ((dirtyFlags & 0x1L) != 0) {
        this.actionBar.setTitle(getRoot().getResources().getString(com.velralin.R.string.expense_mileage_form_passengers));
    }
    // Runs the include's bindings in the same pass, after its title has been set.
    executeBindingsOn(actionBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
