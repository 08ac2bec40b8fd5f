/*
 * Abstract binding for a cost center list row. It holds the six views of the list_item_cost_center
 * layout and three bindable values: a CostCenter model, a selection flag and a header string. The
 * setters are abstract, so a subclass must store each change and rebind the views; the getters
 * only return the stored fields. The static inflate overloads create the row from the layout, and
 * bind attaches to a view already inflated from it.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.db.entities.CostCenter;

@SuppressWarnings("unchecked")
public abstract class ListItemCostCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView costCenterId;

  @NonNull
  public final TextView costCenterTitle;

  @NonNull
  public final TextView departmentId;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView title;

  /**
   * Read back by getModel and written only through the subclass's setModel, which also marks the
   * binding dirty.
   */
  @Bindable
  protected CostCenter mModel;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected String mHeader;

  /**
   * The local field count goes to the base class. The views are final and stay fixed for the life
   * of the binding.
   */
  protected ListItemCostCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage, TextView costCenterId, TextView costCenterTitle,
      TextView departmentId, LinearLayout headerContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.costCenterId = costCenterId;
    this.costCenterTitle = costCenterTitle;
    this.departmentId = departmentId;
    this.headerContainer = headerContainer;
    this.title = title;
  }

  public abstract void setModel(@Nullable CostCenter model);

  @Nullable
  public CostCenter getModel() {
    return mModel;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  /**
   * With attachToRoot false the root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static ListItemCostCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCostCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through as given, while the non-deprecated overloads supply
    // the default component.
    return inflateInternal(inflater, R.layout.list_item_cost_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ListItemCostCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCostCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.list_item_cost_center, null, false, component);
  }

  /**
   * The view must come from list_item_cost_center, since that layout id is passed to bind and the
   * result is cast to this type.
   */
  public static ListItemCostCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCostCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCostCenterBinding)bind(component, view, R.layout.list_item_cost_center);
  }
}
