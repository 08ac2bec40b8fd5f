/*
 * Shows a header string in editTripTitle inside a ConstraintLayout root. setHead stores the text,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the lock and writes the stored text when either bit is set. If
 * setHead runs several times before a pass, only the latest text reaches the view.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ListItemHeaderBindingImpl extends ListItemHeaderBinding {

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
  private final ConstraintLayout mboundView0;

  public ListItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots: 0 is the ConstraintLayout root and 1 is the title view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    this.editTripTitle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass with bit 0x2, which writes the current head to the title; before
    // any setHead call that head is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 62 is the id matched to head; any other id returns false.
    if (62 == variableId) {
      setHead((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHead(@Nullable String Head) {
    this.mHead = Head;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags under the lock keeps the bit from a setHead that runs during this pass
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String head = mHead;
    // The 0x3 mask covers both head (0x1) and invalidateAll (0x2); a null head is passed straight
    // to TextViewBindingAdapter.setText.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.editTripTitle, head);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): head
      flag 1 (0x2L): null
    flag mapping end*/
}
