/*
 * Keeps one text view showing the current error message. setErrorMessage stores the value, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the bits under the instance lock and rewrites the text if either bit is
 * set. mDirtyFlags is the state these methods share, guarded by synchronizing on this.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PartialBindingListResultMessageBindingImpl extends PartialBindingListResultMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // mapBindings puts the button found by this id into slot 2 of its array. Slot 0 holds the root
    // layout and slot 1 the text view, as the casts in the private constructor show.
    sViewsWithIds.put(com.velralin.R.id.list_message_button, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public PartialBindingListResultMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root layout, the message text view and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PartialBindingListResultMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears each captured view's tag once it has been placed in the bindings array.
    mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    mboundView1.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass writes the current message into the view even if
    // setErrorMessage was never called.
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
    // For any other id, false is returned and nothing changes. The cast is unchecked, so a
    // non-String value for this id throws ClassCastException.
    if (50 == variableId) {
      setErrorMessage((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
    this.mErrorMessage = ErrorMessage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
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
      // Reading and zeroing the flags under one lock means a setter running during this pass sets
      // a fresh bit and schedules another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String errorMessage = mErrorMessage;
    // Mask 0x3 covers both bits, a new message (0x1) and a full invalidation (0x2). For example,
    // flags of 0x2 right after construction pass this test.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, errorMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errorMessage
      flag 1 (0x2L): null
  flag mapping end*/
}
