/*
 * Binds the avatar layout's root FrameLayout to one derived boolean: whether the fields list
 * contains the entry "Person.ImageUrl". setFields stores the list, sets its dirty bit and
 * schedules a rebind. executeBindings takes and clears the bits, tests the list and hands the
 * result to BindingAdapters.setGoneVisibility for the root. The image and pickImage views are
 * found by id but receive no bindings here.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

import java.util.ArrayList;

public class ViewAvatarHolderBindingImpl extends ViewAvatarHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    // Slots 1 and 2 of the three-slot array are the two ImageViews; the constructor reads slot 0
    // as the FrameLayout.
    sViewsWithIds.put(R.id.pick_image, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewAvatarHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewAvatarHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass evaluates the list even if setFields is never called.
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
    // 55: variable id of fields
    if (55 == variableId) {
      setFields((java.util.ArrayList<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFields(@Nullable ArrayList<String> Fields) {
    this.mFields = Fields;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    // Only a call to this setter sets a bit. Changing the same list afterwards triggers no rebind,
    // since onFieldChange returns false.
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
      // Zeroing the bits under the lock means a setFields call during this pass sets its bit again
      // rather than being lost.
      mDirtyFlags = 0;
    }
    java.util.ArrayList<java.lang.String> fields = mFields;
    boolean loadImage = false;
    boolean fieldsNotNull = false;
    boolean listFieldsContainsPersonImageUrl = false;

    // Mask 0x3 matches fields set (0x1) or a full refresh (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
            // read fields != null
            fieldsNotNull = (fields) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(fieldsNotNull) {
                    // Bits 0x4 and 0x8 live only in this local copy. Bit 0x8 means the list is
                    // non-null and gates the contains call below, so a null list is never
                    // dereferenced.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    if((dirtyFlags & 0x8L) != 0) {
            // read fields != null ? fields.contains("Person.ImageUrl") : false
            listFieldsContainsPersonImageUrl = fieldsNotNull ? fields.contains("Person.ImageUrl") : false;
    }
    // Examples: ["Person.ImageUrl"] gives loadImage true, while an empty or null list leaves it
    // false. The root receives the result on every pass that matches this mask.
    if ((dirtyFlags & 0x3L) != 0) {

        if(fieldsNotNull) {
            // read fields != null ? fields.contains("Person.ImageUrl") : false
                loadImage = listFieldsContainsPersonImageUrl;
        }

        com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView0, loadImage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fields
      flag 1 (0x2L): null
      flag 2 (0x4L): fields == null
      flag 3 (0x8L): fields != null
    flag mapping end*/
}
