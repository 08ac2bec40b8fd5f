package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.edit.cost.CostsSelectableAdapter;

/**
 * Exposes the views of list_item_mileage_cost and the bindable model. The concrete subclass
 * implements setModel.
 */
public abstract class ListItemMileageCostBinding extends ViewDataBinding {
  @NonNull
  public final ViewAmountWithCurrencyBinding costDistance;

  @NonNull
  public final AppCompatImageView costImage;

  @NonNull
  public final AppCompatTextView costSubTitle;

  @NonNull
  public final AppCompatTextView costTitle;

  /**
   * This view receives no data from the layout. It is only reachable through this field.
   */
  @NonNull
  public final AppCompatTextView costTypeHeader;

  @NonNull
  public final ConstraintLayout parentContainer;

  @Bindable
  protected CostsSelectableAdapter.CostMileageViewModel mModel;

  protected ListItemMileageCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAmountWithCurrencyBinding costDistance, AppCompatImageView costImage,
      AppCompatTextView costSubTitle, AppCompatTextView costTitle,
      AppCompatTextView costTypeHeader, ConstraintLayout parentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costDistance = costDistance;
    this.costImage = costImage;
    this.costSubTitle = costSubTitle;
    this.costTitle = costTitle;
    this.costTypeHeader = costTypeHeader;
    this.parentContainer = parentContainer;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind. A null model binds
   * default values.
   */
  public abstract void setModel(@Nullable CostsSelectableAdapter.CostMileageViewModel model);

  @Nullable
  public CostsSelectableAdapter.CostMileageViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemMileageCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMileageCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot behave as in LayoutInflater.inflate. The component may be null.
    return ViewDataBinding.<ListItemMileageCostBinding>inflateInternal(inflater, R.layout.list_item_mileage_cost, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMileageCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMileageCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is never attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ListItemMileageCostBinding>inflateInternal(inflater, R.layout.list_item_mileage_cost, null, false, component);
  }

  public static ListItemMileageCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMileageCostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_mileage_cost layout.
    return (ListItemMileageCostBinding)bind(component, view, R.layout.list_item_mileage_cost);
  }
}
