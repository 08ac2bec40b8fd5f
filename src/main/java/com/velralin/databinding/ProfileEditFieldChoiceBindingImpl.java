/*
 * Applies a choice row's label, visibility and displayed value to its views, updating only the
 * parts that changed. Setters for title, visibility and display value store the value, set a bit
 * in mDirtyFlags under the lock, notify listeners and request a rebind. executeBindings then takes
 * and clears the bits and writes each view whose bit, or the full-refresh bit 0x10, is set. The
 * request value is only stored and never reaches a view. The constructor maps three views and
 * calls invalidateAll, so the first pass writes all of them.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileEditFieldChoiceBindingImpl extends ProfileEditFieldChoiceBinding {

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

  public ProfileEditFieldChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: the root LinearLayout at 0, the label at 1 and the value view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProfileEditFieldChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.velralin.view.TextViewWithTypeface) bindings[2]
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
        // 0x10 is this layout's full-refresh bit; every mask in executeBindings includes it, so
        // setting it alone redraws everything.
        mDirtyFlags = 0x10L;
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
   * Matches the variable id to a setter and returns false for unknown ids. A Boolean for
   * visibility must be non-null because it is unboxed.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (154 == variableId) {
      setTitle((String) variable);
    }
    else if (134 == variableId) {
      setRequestValue((String) variable);
    }
    else if (111 == variableId) {
      setIsVisible((Boolean) variable);
    }
    else if (45 == variableId) {
      setDisplayValue((String) variable);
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
  public void setRequestValue(@Nullable String RequestValue) {
    this.mRequestValue = RequestValue;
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
  public void setDisplayValue(@Nullable String DisplayValue) {
    this.mDisplayValue = DisplayValue;
    synchronized(this) {
        // Uses bit 0x8 because bit 0x2 is reserved for the request value in the flag mapping.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(45);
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
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    boolean isVisible = mIsVisible;
    java.lang.String displayValue = mDisplayValue;
    // Each mask pairs one value's bit with 0x10. After only setDisplayValue the snapshot is 0x8:
    // 0x8 & 0x18 is nonzero, so the value view updates, while 0x8 & 0x11 and 0x8 & 0x14 are zero.
    long dirtyFlagsOrDirtyFlags_0x11L = dirtyFlags & 0x11L;
    long dirtyFlagsOrDirtyFlags_0x14L = dirtyFlags & 0x14L;
    long dirtyFlagsOrDirtyFlags_0x18L = dirtyFlags & 0x18L;

    // The value view shows displayValue, not the request value.
    if ((dirtyFlagsOrDirtyFlags_0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, displayValue);
    }
    if ((dirtyFlagsOrDirtyFlags_0x14L) != 0) {
      com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, isVisible);
    }
    if ((dirtyFlagsOrDirtyFlags_0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): requestValue
      flag 2 (0x4L): isVisible
      flag 3 (0x8L): displayValue
      flag 4 (0x10L): null
    flag mapping end*/
}
