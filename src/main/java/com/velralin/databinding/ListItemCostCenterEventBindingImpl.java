/*
 * Concrete binding for the event cost center row. It puts a lookup entry's value and displayValue
 * into two text views, sets the check image from isSelected, and shows the header text with a
 * visibility flag on the same view. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings clears the bits under the lock and tests three masks, each joining one
 * variable's bit with the invalidate bit 0x8.
 */
package com.velralin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velralin.R;
import com.velralin.modules.time.event.data.reason.FieldDefinition;
import com.velralin.view.BindingAdapters;

public class ListItemCostCenterEventBindingImpl extends ListItemCostCenterEventBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The event layout goes into slot 5 by id, so it needs no binding tag, and the constructor
    // does not clear its tag.
    sViewsWithIds.put(R.id.cost_center_event_layout, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListItemCostCenterEventBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root ConstraintLayout, 1 the header title, 2 the cost center title, 3
    // the check image, 4 the cost center id, and 5 the id-mapped layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListItemCostCenterEventBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.checkImage.setTag(null);
    this.costCenterId.setTag(null);
    this.costCenterTitle.setTag(null);
    this.headerTitle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Drops the all-ones starting flags to the invalidate bit alone, so the first pass binds every
    // view.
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

  /**
   * Ids 121, 104 and 63 select model, isSelected and header. Any other id returns false, and a
   * null value for 104 throws on unboxing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (121 == variableId) {
      setModel((FieldDefinition.LookupValues) variable);
    }
    else if (104 == variableId) {
      setIsSelected((boolean) variable);
    }
    else if (63 == variableId) {
      setHeader((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable FieldDefinition.LookupValues Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  public void setHeader(@Nullable String Header) {
    this.mHeader = Header;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velralin.modules.time.event.data.reason.FieldDefinition.LookupValues model = mModel;
    boolean isSelected = mIsSelected;
    java.lang.String header = mHeader;
    java.lang.String modelDisplayValue = null;
    java.lang.String headerJavaLangString = null;
    boolean headerTitleGone = false;
    java.lang.String modelValue = null;

    // For example, setModel alone gives flags 0x1 and 0x1 & 0x9 is nonzero, while setIsSelected
    // alone gives 0x2 and skips this block.
    if ((dirtyFlags & 0x9L) != 0) {



        // A null model leaves both strings null, so both text views receive null.
        if (model != null) {
          // read model.displayValue
          modelDisplayValue = model.displayValue;
          // read model.value
          modelValue = model.value;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {



        // A null header keeps headerTitleGone false and passes null as the title text.
        if (header != null) {
          // read !TextUtils.isEmpty(header)
          headerTitleGone = !TextUtils.isEmpty(header);
        }
        // read header
        headerJavaLangString = header;
    }
    // Only the isSelected bit 0x2 or the invalidate bit reaches this call.
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setGoneVisibility(this.checkImage, isSelected);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The id view shows model.value and the title view shows model.displayValue.
      TextViewBindingAdapter.setText(this.costCenterId, modelValue);
      TextViewBindingAdapter.setText(this.costCenterTitle, modelDisplayValue);
    }
    // Text and visibility both go to headerTitle, because this layout has no separate header
    // container.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.headerTitle, headerJavaLangString);
      BindingAdapters.setGoneVisibility(this.headerTitle, headerTitleGone);
    }
  }

  /**
   * No observable fields are registered, so this always reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): isSelected
      flag 2 (0x4L): header
      flag 3 (0x8L): null
    flag mapping end*/
}
