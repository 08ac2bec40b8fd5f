/*
 * Concrete binding for the vehicles layout. It holds no variables of its own and only coordinates
 * its toolbar and loading includes plus an error view that may be inflated later. The static
 * tables describe the 7 binding slots, and the constructor maps the views into those slots. Change
 * notices from either include set a bit, and executeBindings clears the bits and runs each child
 * binding. The stub's binding is run only once it exists.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public class FragmentVehiclesBindingImpl extends FragmentVehiclesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the toolbar include (binding slot 2) and slot 1 holds the loading include
    // (binding slot 3).
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"actionbar_close_title"},
        new int[] {2},
        new int[] {com.velralin.R.layout.actionbar_close_title});
    sIncludes.setIncludes(1, 
        new String[] {"view_loading_state"},
        new int[] {3},
        new int[] {com.velralin.R.layout.view_loading_state});
    // The recycler, error container and error stub get fields at slots 4 to 6 without any
    // expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.velralin.R.id.recycler_view, 4);
    sViewsWithIds.put(com.velralin.R.id.error_container, 5);
    sViewsWithIds.put(com.velralin.R.id.error_view_stub, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  private final android.widget.FrameLayout contentFrame;

  public FragmentVehiclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two local fields are observed: the loading view (0) and the toolbar (1). The raw ViewStub is
    // wrapped so that its later inflation can produce a binding.
    super(bindingComponent, root, 2
      , (android.widget.FrameLayout) bindings[5]
      , new ViewStubProxy((android.view.ViewStub) bindings[6])
      , (com.velralin.databinding.ViewLoadingStateBinding) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[2]
      );
    // Ties any binding inflated from the stub to this parent.
    this.errorViewStub.setContainingBinding(this);
    setContainedBinding(this.loadingView);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentFrame = (android.widget.FrameLayout) bindings[1];
    this.contentFrame.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x4 is read by nothing in executeBindings. It only makes hasPendingBindings report true
   * until the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any localFieldId other than 0 or 1 returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(com.velralin.databinding.ActionbarCloseTitleBinding Toolbar,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * The flags are zeroed without being read, since this layout applies no expressions of its own.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }

    executeBindingsOn(toolbar);
    executeBindingsOn(loadingView);
    // getBinding is null until the error stub is inflated, so the check prevents a call on a
    // missing child.
    if (errorViewStub.getBinding() != null) {
      executeBindingsOn(errorViewStub.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadingView
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): null
  flag mapping end*/
}
