/*
 * Keeps one text view of the ongoing-list screen in step with an observed LiveData<Boolean>.
 * setIsEmpty registers the LiveData, sets a dirty bit and asks for a rebind. executeBindings later
 * reads the value and passes it to BindingAdapters.setGoneVisibility for the view in slot 2. Bits
 * in mDirtyFlags are set under this object's lock by the setter, invalidateAll and onFieldChange,
 * and executeBindings takes and clears them in one step. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are forwarded to the included error and loading bindings.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOngoingBindingImpl extends FragmentOngoingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
        new String[] {"view_error_state", "view_loading_state"},
        new int[] {3, 4},
        new int[] {com.velralin.R.layout.view_error_state, com.velralin.R.layout.view_loading_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.velralin.R.id.action_bar_title, 5);
    sViewsWithIds.put(com.velralin.R.id.sent_to_approval, 6);
    sViewsWithIds.put(com.velralin.R.id.progress, 7);
    sViewsWithIds.put(com.velralin.R.id.swipe_refresh_layout, 8);
    sViewsWithIds.put(com.velralin.R.id.recycler_view, 9);
    sViewsWithIds.put(com.velralin.R.id.expense_fab, 10);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentOngoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the slot array that the private constructor
    // casts from. Each slot's type must match its cast, so the slot numbers here, in sIncludes and
    // in sViewsWithIds must stay aligned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentOngoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[5]
      , (android.widget.FrameLayout) bindings[1]
      , (com.velralin.databinding.ViewErrorStateBinding) bindings[3]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
      , (com.velralin.databinding.ViewLoadingStateBinding) bindings[4]
      , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.ImageView) bindings[6]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    mboundView0.setTag(null);
    this.container.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    mboundView2.setTag(null);
    setContainedBinding(this.errorView);
    setContainedBinding(this.loadingView);
    setRootTag(root);
    // Until this call mDirtyFlags holds all ones from its initializer; afterwards it holds 0x2, so
    // the first pass updates visibility even before any isEmpty is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    errorView.invalidateAll();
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
    if (errorView.hasPendingBindings()) {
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
    // Only id 85, the same id that notifyPropertyChanged reports below, is accepted. Any other id
    // returns false and changes nothing, and the unchecked cast fails on a value that is not a
    // LiveData.
    if (85 == variableId) {
      setIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsEmpty(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty) {
    // Moves the slot 0 observer to the new LiveData, or drops it on null, so that later value
    // changes arrive in onFieldChange under local id 0.
    updateLiveDataRegistration(0, IsEmpty);
    this.mIsEmpty = IsEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    errorView.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == com.velralin.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means bits set while the pass runs are kept for
      // the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> isEmpty = mIsEmpty;
    boolean isEmptyValue = false;
    // The mask 0x3 covers bit 0x1 (isEmpty) and bit 0x2 (invalidateAll). Example: after only
    // setIsEmpty, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the value is pushed; with no bits set,
    // the view is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
        updateLiveDataRegistration(0, isEmpty);
        if (isEmpty != null) {
            // A null LiveData or a null value leaves false.
            isEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty.getValue());
        }
        com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, isEmptyValue);
    }
    executeBindingsOn(errorView);
    executeBindingsOn(loadingView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isEmpty
      flag 1 (0x2L): null
  flag mapping end*/
}
