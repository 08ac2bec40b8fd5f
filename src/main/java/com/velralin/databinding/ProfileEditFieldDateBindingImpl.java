/*
 * Applies a date row's visibility, title and date to its root layout and DatePickerView, and sets
 * up the picker once per full refresh. Each setter stores its value, sets a bit in mDirtyFlags
 * under the lock, notifies listeners and requests a rebind. executeBindings takes and clears the
 * bits, then runs each step whose bit or the full-refresh bit 0x8 is set. The constructor maps two
 * views and calls invalidateAll, so the first pass configures the picker and writes every value.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ProfileEditFieldDateBindingImpl extends ProfileEditFieldDateBinding {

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

  public ProfileEditFieldDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped: the root LinearLayout at 0 and the picker at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ProfileEditFieldDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.velralin.view.controls.DatePickerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only the full-refresh bit triggers the picker setup block as well as every value
        // step.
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
   * Routes by variable id to the date, title or visibility setter and returns false for other ids.
   * A Boolean for visibility must be non-null, since it is unboxed.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (37 == variableId) {
      setDate((String) variable);
    }
    else if (154 == variableId) {
      setTitle((String) variable);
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
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(154);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String date = mDate;
    java.lang.String title = mTitle;
    boolean isVisible = mIsVisible;
    // Masks pair each value's bit with 0x8. After only setTitle the snapshot is 0x2: 0x2 & 0xa is
    // nonzero, so the picker's title updates, while 0x2 & 0xc and 0x2 & 0x9 are zero.
    long dirtyFlagsOrDirtyFlags_0xcL = dirtyFlags & 0xcL;
    long dirtyFlagsOrDirtyFlags_0xaL = dirtyFlags & 0xaL;
    long dirtyFlagsOrDirtyFlags_0x9L = dirtyFlags & 0x9L;

    if ((dirtyFlagsOrDirtyFlags_0xcL) != 0) {
      com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, isVisible);
    }
    if ((dirtyFlagsOrDirtyFlags_0xaL) != 0) {
      com.velralin.view.BindingAdapters.setTitle(this.value, title);
    }
    // No setter sets 0x8; only invalidateAll and the initial all-ones value do. So this setup runs
    // on the first pass and on each full refresh, not on ordinary value changes.
    if ((dirtyFlags & 0x8L) != 0) {
      // Placed before the date step, so on a full pass the picker has its format and options
      // before it receives the date.
      com.velralin.view.BindingAdapters.setDateFormat(this.value, "dsmfyf");
      this.value.withTime(false);

      // The label text is looked up through the picker's own resources from a string resource.
      com.velralin.view.BindingAdapters.showCustomDateField(this.value, this.value.getResources().getString(R.string.expenses_form_empty_field_label));
      this.value.withNeutralButton(true);
    }
    // The date is reapplied on a full refresh as well as when setDate marks bit 0x1.
    if ((dirtyFlagsOrDirtyFlags_0x9L) != 0) {
      com.velralin.view.BindingAdapters.setDate(this.value, date);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): date
      flag 1 (0x2L): title
      flag 2 (0x4L): isVisible
      flag 3 (0x8L): null
    flag mapping end*/
}
