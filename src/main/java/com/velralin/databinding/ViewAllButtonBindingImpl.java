/*
 * Binds the view-all button's ConstraintLayout root to goneVisibility, using a long of dirty bits
 * to decide what to redo. The setter records the value, sets its bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and passes the unboxed
 * value to BindingAdapters.setGoneVisibility for the root. invalidateAll sets the refresh bit, so
 * the first pass applies the value even if it was never set.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewAllButtonBindingImpl extends ViewAllButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts title in slot 1 of the array that mapBindings fills; the constructor reads slot 0 as
    // the ConstraintLayout.
    sViewsWithIds.put(R.id.title, 1);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewAllButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for two slots: index 0 for the ConstraintLayout and index 1 for title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewAllButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field starts as all ones, but this call replaces that with the refresh bit before any
    // pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because bit 0x2 alone already satisfies the 0x3 mask tested in
        // executeBindings.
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
    // 60: variable id of goneVisibility
    if (60 == variableId) {
      setGoneVisibility((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoneVisibility(@Nullable Boolean GoneVisibility) {
    this.mGoneVisibility = GoneVisibility;
    synchronized(this) {
      // Sets bit 0x1 for goneVisibility, then notifyPropertyChanged informs listeners and
      // requestRebind schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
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
      // Reading and zeroing the bits under the lock means a setter that runs during this pass sets
      // its bit again and causes another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean goneVisibility = mGoneVisibility;
    boolean goneVisibilityUnbox = false;

    // Mask 0x3 matches bit 0x1 (goneVisibility set) or bit 0x2 (invalidateAll). For example,
    // dirtyFlags 0x1 gives 0x1 & 0x3 = 1, so the value is unboxed and applied.
    if ((dirtyFlags & 0x3L) != 0) {
      // read unbox(goneVisibility)
      goneVisibilityUnbox = com.velralin.utils.BoxUtils.unbox(goneVisibility, true);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, goneVisibilityUnbox);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): goneVisibility
      flag 1 (0x2L): null
    flag mapping end*/
}
