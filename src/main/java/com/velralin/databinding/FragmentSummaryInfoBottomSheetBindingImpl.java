/*
 * Binds the bottom sheet's two TextViews to the title and description strings and leaves the
 * submit button unbound. Each setter stores its value, sets a dirty bit and schedules a rebind.
 * executeBindings then snapshots and clears the mask and updates only the views whose bits are
 * set. Bit 0x1 is title, 0x2 is description, and 0x4 is a full invalidation that refreshes both.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velralin.R;

public class FragmentSummaryInfoBottomSheetBindingImpl extends FragmentSummaryInfoBottomSheetBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the submit button is looked up by id, in slot 3. Slots 0 to 2 hold the root
    // LinearLayout and the two TextViews that expressions fill.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submit_button, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentSummaryInfoBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSummaryInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because plain strings are not observed; changes arrive only through the
    // setters.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both masks in executeBindings, so the next pass rewrites both TextViews.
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

  // 154 is the variable id of "title", 41 the one of "description"
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (154 == variableId) {
      setTitle((String) variable);
    }
    else if (41 == variableId) {
      setDescription((String) variable);
    }
    else {
      // Unknown ids return false, so the caller learns that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's own title property before scheduling the rebind.
    notifyPropertyChanged(154);
    super.requestRebind();
  }
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The mask is copied and cleared under the lock. A setter that runs during the update sets
        // a new bit for the next pass instead of having it wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String description = mDescription;

    // 0x5 is the title bit plus the full-invalidate bit. After setTitle alone the mask is 0x1: 0x1
    // & 0x5 is non-zero, so the title view is updated. 0x1 & 0x6 is zero, so the description view
    // is left untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, description);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): null
    flag mapping end*/
}
