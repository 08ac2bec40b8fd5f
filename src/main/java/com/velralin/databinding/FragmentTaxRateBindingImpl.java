/*
 * Maps the tax rate screen to five slots: the root linear layout, an included action bar, a frame
 * layout holding an included loading-state view, and a recycler found by id. It binds no variables
 * of its own; its work is to pass invalidation, the lifecycle owner and pending-binding checks to
 * the two included bindings and to run their pending bindings on every pass.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Its single dirty bit 0x1 marks a full rebind; executeBindings clears it but writes nothing with
 * it, leaving all view writes to the two children.
 */
public class FragmentTaxRateBindingImpl extends FragmentTaxRateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Includes are grouped by parent slot: the action bar, slot 1, sits in the root, slot 0, and
    // the loading view, slot 3, inside the frame layout, slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"actionbar_back_title"},
        new int[] {1},
        new int[] {com.velralin.R.layout.actionbar_back_title});
    sIncludes.setIncludes(2, 
        new String[] {"view_loading_state"},
        new int[] {3},
        new int[] {com.velralin.R.layout.view_loading_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.velralin.R.id.recycler, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView2;

  public FragmentTaxRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count for indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentTaxRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so changes in the children are not observed here and onFieldChange
    // returns false for every call.
    super(bindingComponent, root, 0
      , (com.velralin.databinding.ActionbarBackTitleBinding) bindings[1]
      , (com.velralin.databinding.ViewLoadingStateBinding) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    mboundView0.setTag(null);
    // The parent link makes a rebind the child asks for run through this binding.
    setContainedBinding(this.actionBar);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    mboundView2.setTag(null);
    setContainedBinding(this.loadingView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The children are invalidated as well, so a full rebind redraws their views and not just this
    // binding's state.
    actionBar.invalidateAll();
    loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child counts even when this binding's own flag is clear.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    if (loadingView.hasPendingBindings()) {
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
    actionBar.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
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
    // Runs on every pass regardless of dirtyFlags, action bar first, then the loading view.
    executeBindingsOn(actionBar);
    executeBindingsOn(loadingView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
