/*
 * Fills a FrameLayout that includes the section header layout, and sets that header's title from a
 * string resource. The included header binding is created by mapBindings and registered as a
 * contained binding. invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to
 * it. executeBindings runs the header's bindings right after setting its title. The only dirty bit
 * is the full-refresh bit, so the title is written on the first pass and after each invalidateAll.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ViewTravelClaimTripsBindingImpl extends ViewTravelClaimTripsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized for the two binding slots; slot 0, the root, includes view_section_header, and that
    // header's binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"view_section_header"},
        new int[] {1},
        new int[] {R.layout.view_section_header});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final com.velralin.databinding.ViewSectionHeaderBinding mboundView01;

  public ViewTravelClaimTripsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The two slots are the root FrameLayout and the included header's binding, as laid out in
    // sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewTravelClaimTripsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);

    this.mboundView01 = ((com.velralin.databinding.ViewSectionHeaderBinding) bindings[1]);
    // Makes this binding the header's container, so the header's rebinds are driven through this
    // binding.
    setContainedBinding(this.mboundView01);

    this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Forwarded so the header also marks all of its own views for rewriting, not just the title
    // set here.
    this.mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts too, even when this binding's own flags are clear.
    if (this.mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header is given the same owner as this binding.
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewSectionHeaderTitleAndroidStringClaimDetailsTrips = null;

    // The resource is read only when bit 0x1 is set; on other passes the header keeps the title
    // last written.
    if ((dirtyFlags & 0x1L) != 0) {

        // read @string/claim_details_trips
        viewSectionHeaderTitleAndroidStringClaimDetailsTrips = getRoot().getResources().getString(R.string.claim_details_trips);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      this.mboundView01.setTitle(viewSectionHeaderTitleAndroidStringClaimDetailsTrips);
    }
    // Runs after setTitle so the header applies the new title within this same pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private long mDirtyFlags = -1;
}
