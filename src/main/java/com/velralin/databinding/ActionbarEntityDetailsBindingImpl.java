/*
 * Concrete binding for the entity-details bar. It keeps the title view's text equal to mTitle,
 * while the two image buttons are only looked up. Construction maps four views, clears the root
 * and title tags and sets dirty bit 0x2. setTitle sets bit 0x1 and requests a rebind.
 * executeBindings atomically takes and clears the flags, then writes the title if either bit is
 * set.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velralin.R;

public class ActionbarEntityDetailsBindingImpl extends ActionbarEntityDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final FrameLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
  flag mapping end*/

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 2);
    // Slots 2 and 3 are filled by id for the back and edit buttons. Slot 0 is the root and slot 1
    // the title.
    sViewsWithIds.put(R.id.edit_button, 3);
  }

  public ActionbarEntityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count, one more than the highest slot, 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActionbarEntityDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageButton) bindings[2]
      , (ImageButton) bindings[3]
      , (TextView) bindings[1]
      );

    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets the pending bit so the first binding pass writes the title, even a null one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment clears the initial -1 and any 0x1. The remaining 0x2 still passes the 0x3 mask.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 154 is the only variable handled, matching the id setTitle notifies. Unknown ids return
    // false and change nothing.
    if (154 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // The OR preserves a pending 0x2 bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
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
      // Zeroing inside the same lock as the read means a setTitle racing this pass re-marks the
      // flags for a following pass.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the title is
    // written. With no pending flags the view is not touched.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, title);
    }
  }
}
