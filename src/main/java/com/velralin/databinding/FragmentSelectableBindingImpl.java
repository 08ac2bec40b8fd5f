/*
 * Concrete binding for fragment_selectable that has no variables of its own and only keeps its two
 * included state layouts in step. A three-bit dirty mask records pending work: 0x1 and 0x2 are set
 * when the loading or error include reports a whole-object change, and 0x4 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both includes, so callers can treat the tree as a single binding.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.BR;
import com.velralin.R;

public class FragmentSelectableBindingImpl extends FragmentSelectableBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four binding slots. Slot 0 is the root FrameLayout, slots 1 and 2 are the loading and error
    // includes nested under slot 0, and slot 3 is the RecyclerView looked up by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"view_loading_state", "view_error_state"},
            new int[] {1, 2},
            new int[] {R.layout.view_loading_state,
                R.layout.view_error_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root tree once and fills an Object[4] in the slot order set up in the
    // static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two cases in onFieldChange: field 0 is the loading
    // include and field 1 is the error include.
    super(bindingComponent, root, 2
      , (com.velralin.databinding.ViewErrorStateBinding) bindings[2]
      , (com.velralin.databinding.ViewLoadingStateBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    // Registering the includes as contained bindings lets their changes reach onFieldChange here.
    setContainedBinding(this.errorView);
    setContainedBinding(this.loadingView);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with the single bit 0x4 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask is assigned rather than ORed, so any earlier bits collapse into the one
        // full-rebind bit.
        mDirtyFlags = 0x4L;
    }
    // The includes are invalidated before requestRebind, so the scheduled pass finds them dirty as
    // well.
    loadingView.invalidateAll();
    errorView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    if (errorView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
    errorView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
        case 1 :
            return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
    // Only a whole-object change of the include marks this binding dirty. A change to a single
    // property returns false and schedules nothing here.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The mask is cleared before the includes rebind. A change reported during their rebind
        // therefore sets a fresh bit for the next pass.
        mDirtyFlags = 0;
    }
    // The loading include is bound before the error include, the same order invalidateAll uses.
    executeBindingsOn(loadingView);
    executeBindingsOn(errorView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): errorView
        flag 2 (0x4L): null
    flag mapping end*/
}
