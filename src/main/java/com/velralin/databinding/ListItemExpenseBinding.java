/*
 * Base binding type for the list_item_expense layout, exposing the date, header and icon views and
 * a nullable ExpenseViewModel variable that the implementing class sets. Its static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or bind with this layout id. They fill
 * in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.details.data.expense.ExpenseViewModel;

public abstract class ListItemExpenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  /**
   * Written by the implementing setModel and returned unchanged by getModel.
   */
  @Bindable
  protected ExpenseViewModel mModel;

  /**
   * The implementing class passes slot 3 as date, slot 2 as header and slot 1 as icon, so this
   * parameter order is what ties each view to its field.
   */
  protected ListItemExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView header, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.header = header;
    this.icon = icon;
  }

  public abstract void setModel(@Nullable ExpenseViewModel Model);

  @Nullable
  public ExpenseViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false only uses root to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemExpenseBinding>inflateInternal(inflater, R.layout.list_item_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemExpenseBinding>inflateInternal(inflater, R.layout.list_item_expense, null, false, component);
  }

  @NonNull
  public static ListItemExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_expense.
    return (ListItemExpenseBinding)bind(component, view, R.layout.list_item_expense);
  }
}
