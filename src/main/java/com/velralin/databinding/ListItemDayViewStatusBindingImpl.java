/*
 * Concrete binding for list_item_day_view_status that writes the title variable into its single
 * TextView. setTitle stores the value, sets dirty bit 0x1, notifies observers and requests a
 * rebind, while invalidateAll sets bit 0x4 instead. executeBindings takes and clears the flags
 * under the lock, then copies mTitle into the TextView when either bit is set. The gone-visibility
 * variable is stored but not read during the binding pass.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemDayViewStatusBindingImpl extends ListItemDayViewStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by id. mapBindings fills the two slots from the layout itself, with the
    // root at 0 and the title at 1.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ListItemDayViewStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemDayViewStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Both captured views have their tags cleared once they are held in fields.
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the invalidate-everything bit, and the mask 0x5 in executeBindings tests it.
      mDirtyFlags = 0x4L;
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
    if (154 == variableId) {
      setTitle((String) variable);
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
      // Bit 0x1 marks the title as changed. The lock matters because executeBindings reads the
      // word and sets it to zero under the same lock, so this read-modify-write cannot interleave
      // with that swap.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    // Schedules executeBindings instead of writing the text immediately, so the view updates in
    // the next binding pass.
    super.requestRebind();
  }

  public void setGoneVisibility(@Nullable Boolean GoneVisibility) {
    this.mGoneVisibility = GoneVisibility;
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
    // Example: after setTitle("Done") the word is 0x1, and 0x1 & 0x5 = 0x1, so the text is set.
    // After invalidateAll the word is 0x4, and 0x4 & 0x5 = 0x4, so the current mTitle, possibly
    // null, is written as well.
    java.lang.String title = mTitle;
    // title changed or everything invalidated
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.title, title);
    }
  }
}
