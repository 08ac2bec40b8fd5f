/*
 * Pushes a row's label, text and visibility into its views, touching only what changed. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies listeners
 * and requests a rebind. executeBindings later takes and clears the bits and writes each value
 * whose own bit, or the full-refresh bit 0x8, is set. The constructor maps the three views from
 * the root and calls invalidateAll, so the first pass writes every view.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileEditFieldBindingImpl extends ProfileEditFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ProfileEditFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: the root LinearLayout at index 0, the label at 1 and the text field
    // at 2, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProfileEditFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: the full-refresh bit alone is enough because every mask in
        // executeBindings includes 0x8.
        mDirtyFlags = 0x8L;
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

  /**
   * Routes a variable by its numeric id to the matching setter and returns false for ids this
   * layout does not use. The visibility value must be a non-null Boolean, because it is unboxed to
   * boolean.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (154 == variableId) {
      setTitle((String) variable);
    }
    else if (166 == variableId) {
      setValue((String) variable);
    }
    else if (111 == variableId) {
      setIsVisible((Boolean) variable);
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
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }
  @Override
  public void setValue(@Nullable String Value) {
    this.mValue = Value;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }
  @Override
  public void setIsVisible(boolean IsVisible) {
    this.mIsVisible = IsVisible;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits in one locked step means a setter that runs while views are
    // being updated sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String value = mValue;
    boolean isVisible = mIsVisible;
    // Each mask pairs one value's bit with 0x8. After only setTitle the snapshot is 0x1: 0x1 & 0x9
    // is nonzero, so the label updates, while 0x1 & 0xa and 0x1 & 0xc are zero, so the other views
    // are left alone.
    long dirtyFlagsOrDirtyFlags_0xaL = dirtyFlags & 0xaL;
    long dirtyFlagsOrDirtyFlags_0x9L = dirtyFlags & 0x9L;
    long dirtyFlagsOrDirtyFlags_0xcL = dirtyFlags & 0xcL;

    if ((dirtyFlagsOrDirtyFlags_0xcL) != 0) {
      com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, isVisible);
    }
    if ((dirtyFlagsOrDirtyFlags_0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
    }
    if ((dirtyFlagsOrDirtyFlags_0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, value);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): value
      flag 2 (0x4L): isVisible
      flag 3 (0x8L): null
    flag mapping end*/
}
