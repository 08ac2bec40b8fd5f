/*
 * Exposes the views of the list_item_expense_cost layout as public fields and holds the
 * CostsSelectableAdapter.CostViewModel shown in one row. ListItemExpenseCostBindingImpl supplies
 * setModel and the logic that pushes model values into the views. Callers get an instance by
 * inflating the layout through an inflate overload, or by wrapping an already inflated view with
 * bind. Each short overload forwards to a deprecated one, passing
 * DataBindingUtil.getDefaultComponent(). After that, setModel stores the row's data and schedules
 * a rebind.
 */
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

public abstract class ListItemExpenseCostBinding extends ViewDataBinding {
  @NonNull
  public final ViewAmountWithCurrencyBinding costAmount;

  @NonNull
  public final AppCompatTextView costCurrencyAmount;

  @NonNull
  public final AppCompatImageView costImage;

  @NonNull
  public final AppCompatTextView costSubTitle;

  @NonNull
  public final AppCompatTextView costTitle;

  @NonNull
  public final AppCompatTextView costTypeHeader;

  @NonNull
  public final ConstraintLayout parentContainer;

  /**
   * Current row data, which may be null; setModel in the subclass writes it, and getModel and the
   * binding pass read it.
   */
  @Bindable
  protected CostsSelectableAdapter.CostViewModel mModel;

  /**
   * Receives views the subclass has already pulled out of the inflated hierarchy; _localFieldCount
   * is how many observable fields the base class tracks for change callbacks.
   */
  protected ListItemExpenseCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAmountWithCurrencyBinding costAmount, AppCompatTextView costCurrencyAmount,
      AppCompatImageView costImage, AppCompatTextView costSubTitle, AppCompatTextView costTitle,
      AppCompatTextView costTypeHeader, ConstraintLayout parentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costAmount = costAmount;
    this.costCurrencyAmount = costCurrencyAmount;
    this.costImage = costImage;
    this.costSubTitle = costSubTitle;
    this.costTitle = costTitle;
    this.costTypeHeader = costTypeHeader;
    this.parentContainer = parentContainer;
  }

  public abstract void setModel(@Nullable CostsSelectableAdapter.CostViewModel model);

  @Nullable
  public CostsSelectableAdapter.CostViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemExpenseCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpenseCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ListItemExpenseCostBinding>inflateInternal(inflater, R.layout.list_item_expense_cost, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExpenseCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpenseCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ListItemExpenseCostBinding>inflateInternal(inflater, R.layout.list_item_expense_cost, null, false, component);
  }

  public static ListItemExpenseCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExpenseCostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to create for this view.
    return (ListItemExpenseCostBinding)bind(component, view, R.layout.list_item_expense_cost);
  }
}
