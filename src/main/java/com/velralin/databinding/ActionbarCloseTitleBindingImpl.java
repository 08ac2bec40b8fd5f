/*
 * Concrete binding for the close-title bar that copies mTitle into the title view. The constructor
 * maps three views, clears their tags and calls invalidateAll, which sets bit 0x2. setTitle adds
 * bit 0x1 and requests a rebind. executeBindings reads and zeroes the flags under the lock, then
 * updates the text when either bit is present.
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

public class ActionbarCloseTitleBindingImpl extends ActionbarCloseTitleBinding {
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
    // The back button is found by id into slot 2. The root uses slot 0 and the title slot 1.
    sViewsWithIds.put(R.id.back_button, 2);
  }

  public ActionbarCloseTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 covers slots 0 to 2 of the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActionbarCloseTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageButton) bindings[2]
      , (TextView) bindings[1]
      );

    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Ensures the first binding pass sets the title text, even before setTitle is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 and any pending 0x1. Bit 0x2 alone is enough to pass the 0x3
      // check.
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
    // Accepts only variable id 154, which setTitle also reports through notifyPropertyChanged. Any
    // other id returns false.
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
      // The OR keeps a pending 0x2 bit alongside the new one.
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
      // Taking and zeroing under the lock means a title change that lands mid-pass sets its bit
      // again for a later pass.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // Example: flags 0x3 & 0x3 = 0x3, so the text is set once for both reasons. Flags 0 skip the
    // call.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, title);
    }
  }
}
