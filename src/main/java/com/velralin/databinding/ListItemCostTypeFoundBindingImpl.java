/*
 * Concrete binding that writes the found string into the row's text view. setFound and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, and it writes the text if either known bit is
 * set. The constructor reads views 0 and 1 from mapBindings and ends with invalidateAll, so the
 * first pass writes the text even if setFound is never called.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemCostTypeFoundBindingImpl extends ListItemCostTypeFoundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public ListItemCostTypeFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of view slots: the array holds the LinearLayout at index 0 and the text
    // view at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListItemCostTypeFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so the initial all-ones value and any pending bits are
        // replaced by the single invalidation bit, which still lies inside the 0x3 mask.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 58 is the same id that setFound notifies. Any other id changes nothing and returns false,
    // and a non-String value throws ClassCastException.
    if (58 == variableId) {
      setFound((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFound(@Nullable java.lang.String Found) {
    this.mFound = Found;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding is built with a local field count of 0, so no observable field exists to report
    // a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared together under the lock, so a setFound arriving during a pass
      // sets 0x1 again and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String found = mFound;
    // The 0x3 mask covers a new value (0x1) and an invalidation (0x2). For example, after setFound
    // the flags are 0x1 and the text is set; a null found is passed to setText as it is.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, found);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): found
      flag 1 (0x2L): null
  flag mapping end*/
}
