/*
 * Shows a message in a TextView inside a FrameLayout, and drives the FrameLayout's visibility from
 * whether that message is empty. setMessage stores the text, sets bit 0x1 under the lock, notifies
 * observers and requests a rebind. invalidateAll sets the full-refresh bit 0x2 and is called from
 * the constructor. executeBindings clears the flags, and when either bit was set it updates the
 * visibility and the text together.
 */
package com.velralin.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewValidationErrorBindingImpl extends ViewValidationErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  public ViewValidationErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots are collected: the root FrameLayout at 0 and the message TextView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewValidationErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);

    this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
    this.mboundView0.setTag(null);

    this.mboundView1 = ((android.widget.TextView) bindings[1]);
    this.mboundView1.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 matches mask 0x3 in executeBindings, so both the visibility and the text are
        // rewritten.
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
    if (119 == variableId) {
      // A non-String value throws ClassCastException; null is accepted and handled like an empty
      // message.
      setMessage((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMessage(String Message) {
    this.mMessage = Message;
    synchronized(this) {
      // Bit 0x1 also falls within mask 0x3, so a new message reapplies both the text and the
      // visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no field change ever triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are cleared under the lock, so a setMessage that runs after this point sets its
      // bit again instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String message = mMessage;
    boolean messageIsEmptyViewsBooleanFalseViewsBooleanTrue = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // read !TextUtils.isEmpty(message)
        messageIsEmptyViewsBooleanFalseViewsBooleanTrue = !TextUtils.isEmpty(message);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both calls share one mask, so after setMessage (flags 0x1) or invalidateAll (flags 0x2)
      // both are reapplied; the adapter receives true only for a non-empty message.
      com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, messageIsEmptyViewsBooleanFalseViewsBooleanTrue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
    }
  }
  // dirty flag
  private long mDirtyFlags = -1;
  /* flag mapping
      flag 0 (0x1L): message
      flag mapping end*/
}
