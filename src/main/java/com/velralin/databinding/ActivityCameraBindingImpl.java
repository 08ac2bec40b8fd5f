/*
 * Fills the camera binding's views from the inflated layout. mapBindings places the six id-bearing
 * views in slots 1 to 6 and the root in slot 0. There are no variables or observed fields, so the
 * dirty flag only records that a pass is pending, and executeBindings just clears it.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot that the matching constructor argument reads, so reordering here
    // means reordering those casts in the same way.
    sViewsWithIds.put(com.velralin.R.id.camera, 1);
    sViewsWithIds.put(com.velralin.R.id.photo_preview_layout, 2);
    sViewsWithIds.put(com.velralin.R.id.photo_preview, 3);
    sViewsWithIds.put(com.velralin.R.id.flash_toggle, 4);
    sViewsWithIds.put(com.velralin.R.id.capture_photo, 5);
    sViewsWithIds.put(com.velralin.R.id.camera_toggle, 6);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      , (com.otaliastudios.cameraview.CameraView) bindings[1]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root was found by its tag, not an id, so that tag is cleared.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; setting it makes hasPendingBindings report true until the next
        // pass.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are still taken and cleared under the lock, which ends the pending state even
      // though nothing is written.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
