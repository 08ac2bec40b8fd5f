/*
 * Shows one cost type choice: an optional header, the type name, an optional description and a
 * check image for the selected state. Four setters each store a value, set their own dirty bit,
 * notify listeners and request a rebind. executeBindings applies only the blocks whose bit, or the
 * full-rebind bit 0x10, is pending. The header and description also decide their own views'
 * visibility through BindingAdapters, and the selected flag is passed to the check image.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemCostTypeBindingImpl extends ListItemCostTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the container is found by id, in slot 5. The four bound views in slots 1 to 4 are found
    // by binding tag, which is why only they and the root have their tags cleared below.
    sViewsWithIds.put(com.velralin.R.id.cost_type_container, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListItemCostTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, four tagged views at 1 to 4 and the container at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ListItemCostTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    mboundView0.setTag(null);
    this.title.setTag(null);
    this.costTypeTextView.setTag(null);
    this.costTypeDescriptionTextView.setTag(null);
    this.checkImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit, and every block in executeBindings includes it in its mask.
        mDirtyFlags = 0x10L;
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
    if (63 == variableId) {
      setHeader((java.lang.String) variable);
    }
    else if (166 == variableId) {
      setValue((java.lang.String) variable);
    }
    else if (41 == variableId) {
      setDescription((java.lang.String) variable);
    }
    else if (104 == variableId) {
      // The cast unboxes a Boolean, so a null argument throws NullPointerException and a
      // non-Boolean throws ClassCastException.
      setIsSelected((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeader(@Nullable java.lang.String Header) {
    this.mHeader = Header;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  public void setValue(@Nullable java.lang.String Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }

  public void setDescription(@Nullable java.lang.String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  public void setIsSelected(@Nullable boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      // Bit 0x8 is checked only by the check image block.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(104);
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
      dirtyFlags = mDirtyFlags;
      // Swapping the flags out under the lock lets a setter called mid-pass add its bit to the
      // fresh flags for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String header = mHeader;
    java.lang.String value = mValue;
    java.lang.String description = mDescription;
    boolean isSelected = mIsSelected;
    // Example: after setValue alone dirtyFlags is 0x2, so only the 0x12 block runs and the header,
    // description and check image stay as they were. After invalidateAll, 0x10 matches all four
    // masks.
    if ((dirtyFlags & 0x11L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, header);
        // TextUtils.isEmpty is true for null or for length 0, so the header view gets false in
        // either case and true for any non-empty text.
        com.velralin.view.BindingAdapters.setGoneVisibility(this.title, !android.text.TextUtils.isEmpty(header));
    }
    if ((dirtyFlags & 0x12L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costTypeTextView, value);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costTypeDescriptionTextView, description);
        // Same rule as the header: null or empty text passes false.
        com.velralin.view.BindingAdapters.setGoneVisibility(this.costTypeDescriptionTextView, !android.text.TextUtils.isEmpty(description));
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // Runs only when isSelected changed or on a full rebind, passing the flag straight
        // through.
        com.velralin.view.BindingAdapters.setInvisibleVisibility(this.checkImage, isSelected);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): value
      flag 2 (0x4L): description
      flag 3 (0x8L): isSelected
      flag 4 (0x10L): null
  flag mapping end*/
}
