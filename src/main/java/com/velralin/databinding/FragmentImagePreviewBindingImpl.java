/*
 * Binds the image-preview layout to an ImagePreviewViewModel: it feeds two LiveData values to the
 * visibility of the remove button and progress bar, and routes clicks on back, close and remove to
 * the view model. Dirty bits in mDirtyFlags record what changed. setViewModel, invalidateAll and
 * LiveData callbacks in onFieldChange set them under the object lock, and executeBindings takes
 * and clears them in one step before refreshing only the affected views. The constructor ends with
 * invalidateAll, so the first pass rebinds both visibility and listeners.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentImagePreviewBindingImpl extends FragmentImagePreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids of views that have no expression, mapped to their slot in the bindings array; the slots
    // must agree with the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.velralin.R.id.touch_image_view, 5);
    sViewsWithIds.put(com.velralin.R.id.unable_download_picture_text, 6);
    sViewsWithIds.put(com.velralin.R.id.toolbar, 7);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView1;

  public FragmentImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array, one slot for each index 0 to 7 cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves local field ids 0 and 1, the properties and loading LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (android.widget.FrameLayout) bindings[7]
      , (com.ortiz.touchview.TouchImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    mboundView1.setTag(null);
    this.back.setTag(null);
    this.closeButton.setTag(null);
    this.remove.setTag(null);
    setRootTag(root);
    // Sets flag 0x8 so the first executeBindings refreshes visibility and listeners even before a
    // view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the view-model id is accepted; any other id returns false so the caller can tell the
    // variable was not set.
    if (171 == variableId) {
      setViewModel((com.velralin.modules.preview.ImagePreviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.velralin.modules.preview.ImagePreviewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x4 makes both blocks in executeBindings run, re-registering the LiveData and
      // replacing the click listeners.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(171);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only a whole-object change (BR._all) marks the flag; returning true asks the base class
        // to schedule a rebind.
        if (fieldId == com.velralin.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == com.velralin.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear the flags together under the lock, so a change arriving during this pass
      // sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velralin.modules.preview.ImagePreviewViewModel viewModel = mViewModel;
    boolean removable = false;
    boolean loading = false;
    // Each mask pairs 0x8 or 0x4 with one LiveData bit, so any flag enters here. For example, a
    // loading change sets only 0x2: 0x2 & 0xa is nonzero, so visibility is updated, but 0x2 & 0xc
    // is 0, so the listener block below is skipped.
    if ((dirtyFlags & (0xcL | 0x9L | 0xaL)) != 0) {
        androidx.lifecycle.LiveData<com.velralin.modules.preview.ImagePreviewViewModel.Properties> viewModelProperties = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        if (viewModel != null) {
            viewModelProperties = viewModel.getProperties();
            viewModelLoading = viewModel.getLoading();
        }
        // Ids 0 and 1 here are the localFieldId values handled in onFieldChange.
        updateLiveDataRegistration(0, viewModelProperties);
        updateLiveDataRegistration(1, viewModelLoading);
        // With no view model or no properties value yet, removable stays false.
        if (viewModelProperties != null && viewModelProperties.getValue() != null) {
            removable = viewModelProperties.getValue().isRemovable();
        }
        if (viewModelLoading != null) {
            // safeUnbox turns a null value into false, so an unset loading value counts as not
            // loading.
            loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
        }
        com.velralin.view.BindingAdapters.setGoneVisibility(this.remove, removable);
        com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView1, loading);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        final com.velralin.modules.preview.ImagePreviewViewModel clickViewModel = viewModel;
        // Back and close share one listener that calls cancel; with no view model all three
        // listeners are set to null.
        android.view.View.OnClickListener cancel = clickViewModel == null ? null : v -> clickViewModel.cancel();
        this.back.setOnClickListener(cancel);
        this.closeButton.setOnClickListener(cancel);
        this.remove.setOnClickListener(clickViewModel == null ? null : v -> clickViewModel.remove());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelProperties
      flag 1 (0x2L): viewModelLoading
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
