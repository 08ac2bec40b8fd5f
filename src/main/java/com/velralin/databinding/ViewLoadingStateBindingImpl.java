/*
 * Implements the view_loading_state binding. It observes transparent in slot 0 and visibility in
 * slot 1, and turns their values into an inner view's alpha and a flag passed to the root's
 * gone-visibility adapter. The dirty bits are 0x1 transparent, 0x2 visibility and 0x4 full
 * refresh. executeBindings tests 0x5 and 0x6, so each view is touched only when its own variable
 * changed or everything was invalidated.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class ViewLoadingStateBindingImpl extends ViewLoadingStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.view.View mboundView1;

  private long mDirtyFlags = -1L;

  public ViewLoadingStateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps two views: index 0 is the root FrameLayout, and index 1 is a plain View inside it whose
    // alpha follows transparent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewLoadingStateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed LiveData slots, matching the registrations in the two setters.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[0]
        );
    this.loading.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x4 is part of both masks tested in executeBindings.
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
    // These ids must match the notifyPropertyChanged ids in the setters; any other id returns
    // false.
    if (159 == variableId) {
      setTransparent((LiveData<Boolean>) variable);
    }
    else if (172 == variableId) {
      setVisibility((LiveData<Boolean>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTransparent(@Nullable LiveData<Boolean> Transparent) {
    // Slot 0 must match the case 0 branch of onFieldChange; swapping slots here would mark the
    // wrong dirty bit when a value changes.
    updateLiveDataRegistration(0, Transparent);
    this.mTransparent = Transparent;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(159);
    super.requestRebind();
  }
  @Override
  public void setVisibility(@Nullable LiveData<Boolean> Visibility) {
    updateLiveDataRegistration(1, Visibility);
    this.mVisibility = Visibility;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTransparent((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeVisibility((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTransparent(LiveData<Boolean> Transparent, int fieldId) {
    // fieldId 0 is a change of the LiveData's value; returning true asks the base class for a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisibility(LiveData<Boolean> Visibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reads and clears the flags under the lock, so bits set by a concurrent change survive for
      // the next pass.
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> transparent = mTransparent;
    float viewAlpha = 0.0f;
    androidx.lifecycle.LiveData<java.lang.Boolean> visibility = mVisibility;
    boolean transparentJavaLangBooleanFalse = false;
    java.lang.Boolean transparentGetValue = null;
    java.lang.Boolean visibilityGetValue = null;
    boolean visibilityJavaLangBooleanFalse = false;

    if ((dirtyFlags & 0x5L) != 0) {


        if (transparent != null) {
            // read transparent.getValue()
            transparentGetValue = transparent.getValue();
        }


        // read safeUnbox(transparent.getValue())
        transparentJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(transparentGetValue);
                // read safeUnbox(transparent.getValue()) ? 0.60f : 1.0f
        viewAlpha = ((transparentJavaLangBooleanFalse) ? (0.60f) : (1.0f));
    }
    if ((dirtyFlags & 0x6L) != 0) {



                if (visibility != null) {
            // read visibility.getValue()
            visibilityGetValue = visibility.getValue();
        }


        // read safeUnbox(visibility.getValue())
        visibilityJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(visibilityGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.velralin.view.BindingAdapters.setGoneVisibility(this.loading, visibilityJavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // View.setAlpha exists only from API level 11, so older runtimes skip the call and keep the
      // view's current alpha.
      if(getBuildSdkInt() >= 11) {

        this.mboundView1.setAlpha(viewAlpha);
      }
    }
  }
}
