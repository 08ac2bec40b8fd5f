/*
 * Binds the mileage details container layout to its loading flag. The constructor maps five views
 * (root FrameLayout 0, LinearLayout 1, included action bar 2, included loading view 3, container
 * 4) and then marks everything dirty. Changes reach mDirtyFlags through setIsLoading or the
 * onFieldChange callbacks, and each sets its own bit under the object's lock. executeBindings
 * snapshots and clears those flags, pushes the title and the loading flag into the included
 * bindings, and then runs their pending work.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.velralin.R;

public class FragmentMileageDetailsContainerBindingImpl extends FragmentMileageDetailsContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five mapping slots: root view 0 includes view_loading_state into slot 3, and LinearLayout 1
    // includes actionbar_entity_details into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
          new String[] {"view_loading_state"},
          new int[] {3},
          new int[] {R.layout.view_loading_state});
    sIncludes.setIncludes(1, 
          new String[] {"actionbar_entity_details"},
          new int[] {2},
          new int[] {R.layout.actionbar_entity_details});
    sViewsWithIds = new SparseIntArray();
    // Only the container is found by id, and it lands in slot 4 of the bindings array.
    sViewsWithIds.put(R.id.container, 4);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  // runtime dirty flags
  private long mDirtyFlags = -1L;

  public FragmentMileageDetailsContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a 5-entry array using sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMileageDetailsContainerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 3 is the count of observed local fields: slot 0 is the action bar, 1 the loading view and 2
    // isLoading, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
      , (com.velralin.databinding.ActionbarEntityDetailsBinding) bindings[2]
      , (com.velralin.databinding.ViewLoadingStateBinding) bindings[3]
      , (android.widget.FrameLayout) bindings[4]
      );
    // Registers both included bindings as children so that their changes propagate to this
    // binding.
    setContainedBinding(this.actionBar);
    setContainedBinding(this.actionLoadingView);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that mapBindings read, so the view no longer carries mapping markers.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs, so earlier per-field bits are dropped. 0x8 drives the
        // title and the loading view.
        mDirtyFlags = 0x8L;
    }
    // The included bindings are invalidated as well, so their next pass also redraws fully.
    actionBar.invalidateAll();
    actionLoadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The check runs under the same lock that the setters and executeBindings use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even when this binding's flags are clear, pending work in either included binding still
    // counts.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    if (actionLoadingView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 95 is the same id that setIsLoading passes to notifyPropertyChanged; any other id returns
    // false and leaves the binding unchanged.
    if (95 == variableId) {
      setIsLoading((LiveData<Boolean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoading(@Nullable LiveData<Boolean> IsLoading) {
    // Slot 2 must stay paired with case 2 in onFieldChange.
    updateLiveDataRegistration(2, IsLoading);
    // A null argument is stored as is and is passed to setVisibility on the next rebind.
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded to both included bindings so that their LiveData observers follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
    actionLoadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot chosen at registration; an unknown slot returns false, so no rebind
    // is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((com.velralin.databinding.ActionbarEntityDetailsBinding) object, fieldId);
      case 1 :
        return onChangeActionLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
      case 2 :
        return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionBar(com.velralin.databinding.ActionbarEntityDetailsBinding ActionBar, int fieldId) {
    // Only fieldId 0, meaning the whole object changed, marks bit 0x1; other property ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActionLoadingView(com.velralin.databinding.ViewLoadingStateBinding ActionLoadingView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLoading(LiveData<Boolean> IsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together under the lock, so a change arriving during this pass
      // sets fresh bits for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> isLoading = mIsLoading;
    // Example: after setIsLoading the flags are 0x4, and 0x4 & 0x8 = 0, so the title is skipped
    // while 0x4 & 0xc = 4 updates the loading view; after invalidateAll, 0x8 runs both branches.
    if ((dirtyFlags & 0x8L) != 0) {
        this.actionBar.setTitle(getRoot().getResources().getString(R.string.expenses_mileage_form_title_details));
    }
    // 0xc = isLoading (0x4) | full rebind (0x8). The loading view observes the LiveData itself.
    if ((dirtyFlags & 0xcL) != 0) {
        this.actionLoadingView.setVisibility(isLoading);
    }
    // The children execute after their variables are set, so they render the values assigned just
    // above.
    executeBindingsOn(actionBar);
    executeBindingsOn(actionLoadingView);
  }
}
