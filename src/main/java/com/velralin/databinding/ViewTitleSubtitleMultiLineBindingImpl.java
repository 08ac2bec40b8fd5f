/*
 * Pushes a title, a subtitle and the subtitle's text size into a LinearLayout that holds two
 * TextViews. Each setter stores its value and sets one bit in mDirtyFlags under the object lock.
 * It then notifies observers and requests a rebind. executeBindings later swaps the flags to zero
 * under the same lock and rewrites only the views whose bits were set. invalidateAll sets a
 * separate full-refresh bit that every mask in executeBindings includes, and the constructor calls
 * it so the first pass fills all views.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewTitleSubtitleMultiLineBindingImpl extends ViewTitleSubtitleMultiLineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  public ViewTitleSubtitleMultiLineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are collected: the root LinearLayout at 0, the title TextView at 1 and the
    // subtitle TextView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewTitleSubtitleMultiLineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);

    this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
    this.mboundView0.setTag(null);

    this.mboundView1 = ((android.widget.TextView) bindings[1]);
    this.mboundView1.setTag(null);

    this.mboundView2 = ((android.widget.TextView) bindings[2]);
    this.mboundView2.setTag(null);
    setRootTag(root);

    // Sets the full-refresh bit so the first executeBindings writes all three values, including
    // any that were never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs; 0x8 on its own matches the masks 0xa, 0xc and 0x9 in
        // executeBindings, so every view is rewritten.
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
    // Each id here is the one its setter passes to notifyPropertyChanged; an unknown id returns
    // false and changes nothing.
    if (149 == variableId) {
      // Unboxes the Object, so a null or non-Float value throws here instead of returning false.
      setSubtitleTextSize((float) variable);
    }
    else if (154 == variableId) {
      setTitle((String) variable);
    }
    else if (147 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSubtitleTextSize(float SubtitleTextSize) {
    this.mSubtitleTextSize = SubtitleTextSize;
    synchronized(this) {
      // Bit 0x1 is tested through mask 0x9, so this change reapplies only the subtitle's text
      // size.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(149);
    super.requestRebind();
  }

  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x2 is tested through mask 0xa, so only the title TextView is rewritten.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      // Bit 0x4 is tested through mask 0xc, so only the subtitle text is rewritten and its size is
      // left as is.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(147);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable field is registered, so there is nothing to
    // react to.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared together under the lock, so a setter that runs after this
      // point sets its bit again for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read outside the lock, so this pass may pick up a newer value than its flags
    // show; the later bit then only causes one repeated write.
    float subtitleTextSize = mSubtitleTextSize;
    java.lang.String title = mTitle;
    java.lang.String subtitle = mSubtitle;

    // 0xa is the title bit 0x2 plus full refresh 0x8; after setTitle alone the flags are 0x2, so
    // only this branch runs.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, subtitleTextSize);
    }
  }
  // dirty flag
  private long mDirtyFlags = -1;
  /* flag mapping
      flag 0 (0x1L): subtitleTextSize
      flag 1 (0x2L): title
      flag 2 (0x4L): subtitle
      flag mapping end*/
}
