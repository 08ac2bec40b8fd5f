/*
 * Implements the view_loading_person_search binding. The root LinearLayout contains a section
 * header and two people placeholders, each with its own child binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the three children, so
 * one call on the parent refreshes the whole layout. The visibility LiveData sits in observable
 * slot 0: a value change sets bit 0x1, and a full refresh sets 0x2.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.velralin.R;

public class ViewLoadingPersonSearchBindingImpl extends ViewLoadingPersonSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Uses four binding slots: 0 is the root, and 1 to 3 are the included layouts placed under the
    // root at index 0, in the order header, placeholder, placeholder.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"view_section_header", "list_item_people_placeholder", "list_item_people_placeholder"},
        new int[] {1, 2, 3},
        new int[] {R.layout.view_section_header,
            R.layout.list_item_people_placeholder,
            R.layout.list_item_people_placeholder});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ViewSectionHeaderBinding mboundView0;
  @NonNull
  private final ListItemPeoplePlaceholderBinding mboundView01;
  @NonNull
  private final ListItemPeoplePlaceholderBinding mboundView02;

  private long mDirtyFlags = -1L;

  public ViewLoadingPersonSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewLoadingPersonSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        );
    this.mboundView0 = (com.velralin.databinding.ViewSectionHeaderBinding) bindings[1];
    // Registers each child as contained in this binding, so the child's rebind requests are routed
    // through the parent.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (com.velralin.databinding.ListItemPeoplePlaceholderBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    this.mboundView02 = (com.velralin.databinding.ListItemPeoplePlaceholderBinding) bindings[3];
    setContainedBinding(this.mboundView02);
    this.peopleListItemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The children are invalidated too, so a full refresh covers all four layouts and not only the
    // parent's own bindings.
    mboundView0.invalidateAll();
    mboundView01.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any child counts as pending for the parent.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (mboundView02.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (172 == variableId) {
      setVisibility((LiveData<Boolean>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVisibility(@Nullable LiveData<Boolean> Visibility) {
    // Moves the slot 0 observer to the new LiveData, so its later value changes reach
    // onFieldChange with local field id 0.
    updateLiveDataRegistration(0, Visibility);
    this.mVisibility = Visibility;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child needs the owner too, or LiveData bound inside it would not be observed.
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVisibility((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVisibility(LiveData<Boolean> Visibility, int fieldId) {
    // fieldId 0 is a change of the LiveData's value; returning true asks the base class to
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
        boolean visibilityJavaLangBooleanFalse = false;
    java.lang.Boolean visibilityGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> visibility = mVisibility;

    if ((dirtyFlags & 0x3L) != 0) {



                if (visibility != null) {
            // read visibility.getValue()
            visibilityGetValue = visibility.getValue();
        }


        // read safeUnbox(visibility.getValue())
        visibilityJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(visibilityGetValue);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Bit 0x2 is set only by invalidateAll, so the header title is written on the first pass and
      // on each full refresh, but not on visibility changes.
      this.mboundView0.setTitle(getRoot().getResources().getString(R.string.loading_contacts_list_message));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.velralin.view.BindingAdapters.setGoneVisibility(this.peopleListItemLayout, visibilityJavaLangBooleanFalse);
    }
    // Runs after the title is set above, so the header applies that title in the same pass.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView01);
    executeBindingsOn(mboundView02);
  }
}
