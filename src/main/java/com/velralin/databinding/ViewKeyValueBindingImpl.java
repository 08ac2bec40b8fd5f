/*
 * Implements the view_key_value binding. It maps the inflated views, records each variable change
 * as a bit in mDirtyFlags, and applies only the affected views when executeBindings runs. Setters
 * hold the object lock only while updating the flags, so changes made between passes are folded
 * into the next rebind. The bits are 0x1 title, 0x2 value, 0x4 goneVisibility and 0x8 full
 * refresh.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewKeyValueBindingImpl extends ViewKeyValueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set so nothing looks clean before the constructor's invalidateAll, which
   * then replaces it with the full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public ViewKeyValueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns three views: index 0 the FrameLayout root, 1 the start text and 2 the
    // end text, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewKeyValueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tags the mapped views carried once they are held in fields.
    this.mboundView0.setTag(null);
    this.textEnd.setTag(null);
    this.textStart.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the full-refresh bit is part of every mask tested in
        // executeBindings, so the single-variable bits are not needed.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids must match the ones each setter passes to notifyPropertyChanged; an unknown id
    // returns false and changes nothing.
    if (154 == variableId) {
      setTitle((String) variable);
    }
    else if (166 == variableId) {
      setValue((String) variable);
    }
    else if (60 == variableId) {
      setGoneVisibility((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }
  public void setValue(@Nullable String Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }
  public void setGoneVisibility(@Nullable Boolean GoneVisibility) {
    this.mGoneVisibility = GoneVisibility;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed (the local field count passed to super is 0), so a change is never
    // reported here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the flags in one locked step, so a setter that runs during the updates
      // below sets fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String value = mValue;
    java.lang.Boolean goneVisibility = mGoneVisibility;

    // 0xa is value plus full refresh. For example, after only setValue the flags are 0x2, so this
    // branch runs while the 0x9 and 0xc branches are skipped.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEnd, value);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStart, title);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      boolean goneVisibilityJavaLangBooleanFalse = false;
      // read unbox(goneVisibility, false)
      goneVisibilityJavaLangBooleanFalse = com.velralin.utils.BoxUtils.unbox(goneVisibility, false);

      com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, goneVisibilityJavaLangBooleanFalse);
    }
  }
}
