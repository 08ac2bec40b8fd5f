/*
 * Concrete binding for the cost center row. It copies a CostCenter's name, id and department into
 * TextViews, sets the check image from isSelected, and fills the header title and its container.
 * Each setter stores its value, sets one bit of mDirtyFlags and requests a rebind. executeBindings
 * swaps out the pending bits under the lock and tests three masks, each joining one variable's bit
 * with the invalidate bit 0x8, so a change touches only the views that depend on that variable.
 */
package com.velralin.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velralin.R;
import com.velralin.db.entities.CostCenter;
import com.velralin.utils.AppTextUtils;
import com.velralin.view.BindingAdapters;

public class ListItemCostCenterBindingImpl extends ListItemCostCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, all seven slots are filled from binding tags in the layout.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ListItemCostCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root LinearLayout; slots 1 to 6 are the header container, title, cost center
    // title, check image, cost center id and department views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListItemCostCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        );
    this.checkImage.setTag(null);
    this.costCenterId.setTag(null);
    this.costCenterTitle.setTag(null);
    this.departmentId.setTag(null);
    this.headerContainer.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Reduces the all-ones starting flags to the single invalidate bit, so the first pass runs
    // every block in executeBindings.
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
   * Dispatches by variable id: 121 is the model, 104 is isSelected and 63 is the header. Other ids
   * return false and change nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (121 == variableId) {
      setModel((CostCenter) variable);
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
  public void setModel(@Nullable CostCenter Model) {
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
      // Reading and clearing happen together under the lock, so a setter called during a pass sets
      // a fresh bit and requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velralin.db.entities.CostCenter model = mModel;
    boolean isSelected = mIsSelected;
    java.lang.String header = mHeader;
    java.lang.String costCenterTitleJavaLangString = null;
    java.lang.String headerJavaLangString = null;
    boolean departmentIdGone = false;
    java.lang.String costCenterIdJavaLangString = null;
    java.lang.String departmentIdGetResour = null;
    boolean headerContainerGone = false;
    java.lang.String departmentIdModelDepartmentId = null;
    boolean departmentIdModelDepartmentIdIsEmptyGet = false;

    // Runs when the model changed (0x1) or everything is invalidated (0x8). For example, flags 0x1
    // give 0x1 & 0x9 = 0x1, while flags 0x4 from setHeader alone skip this block.
    if ((dirtyFlags & 0x9L) != 0) {



        // With a null model the name, id and department id stay null, and the department text and
        // visibility are still computed from that null.
        if (model != null) {
          // read model.name
          costCenterTitleJavaLangString = model.name;
          // read model.departmentId
          departmentIdModelDepartmentId = model.departmentId;
          // read model.id
          costCenterIdJavaLangString = model.id;
        }
        // read AppTextUtils.isEmpty(model.departmentId)
        departmentIdModelDepartmentIdIsEmptyGet = AppTextUtils.isEmpty(departmentIdModelDepartmentId);
        // read AppTextUtils.concat(departmentId.getResources().getString(R.string.people_profile_label_department), ": ", model.departmentId)
        departmentIdGetResour = AppTextUtils.concat(departmentId.getResources().getString(R.string.people_profile_label_department), ": ", departmentIdModelDepartmentId);


        // True exactly when AppTextUtils reports the department id as not empty.
        departmentIdGone = !departmentIdModelDepartmentIdIsEmptyGet;
    }
    if ((dirtyFlags & 0xcL) != 0) {



        // A null header leaves headerContainerGone false and sends null to the title.
        if (header != null) {
          // read !TextUtils.isEmpty(header)
          headerContainerGone = !TextUtils.isEmpty(header);
        }
        // read header
        headerJavaLangString = header;
    }
    // Mask 0xa joins the isSelected bit 0x2 with the invalidate bit, so the check image updates
    // only for those two causes.
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setGoneVisibility(this.checkImage, isSelected);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.costCenterId, costCenterIdJavaLangString);
      TextViewBindingAdapter.setText(this.costCenterTitle, costCenterTitleJavaLangString);
      TextViewBindingAdapter.setText(this.departmentId, departmentIdGetResour);
      BindingAdapters.setGoneVisibility(this.departmentId, departmentIdGone);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setGoneVisibility(this.headerContainer, headerContainerGone);
      TextViewBindingAdapter.setText(this.title, headerJavaLangString);
    }
  }

  /**
   * The local field count is 0, so no observable field ever reports a change here.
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
