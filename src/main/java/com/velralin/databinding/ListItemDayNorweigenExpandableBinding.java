/*
 * Declares the binding for the list_item_day_norweigen_expandable layout, with three view fields
 * (arrow, date, travelName) and two bindable strings, mDate and mArea. The setters are abstract so
 * the implementation can record which value changed and refresh the views. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout's id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ListItemDayNorweigenExpandableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView travelName;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mArea;

  /**
   * Receives views the implementation has already found. They are stored in final fields, so they
   * stay fixed for the life of the binding; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ListItemDayNorweigenExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow, AppCompatTextView date,
      AppCompatTextView travelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.date = date;
    this.travelName = travelName;
  }

  /**
   * Abstract so the implementation can mark the date as changed and schedule a rebind; getDate
   * only returns the last value stored in mDate, including null.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setArea(@Nullable String area);

  @Nullable
  public String getArea() {
    return mArea;
  }

  @NonNull
  public static ListItemDayNorweigenExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDayNorweigenExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated row to root, while false
    // only uses root for layout parameters.
    return ViewDataBinding.<ListItemDayNorweigenExpandableBinding>inflateInternal(inflater, R.layout.list_item_day_norweigen_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDayNorweigenExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDayNorweigenExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ListItemDayNorweigenExpandableBinding>inflateInternal(inflater, R.layout.list_item_day_norweigen_expandable, null, false, component);
  }

  public static ListItemDayNorweigenExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDayNorweigenExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding framework which implementation to build, so view must have
    // been inflated from list_item_day_norweigen_expandable for the cast to hold.
    return (ListItemDayNorweigenExpandableBinding)bind(component, view, R.layout.list_item_day_norweigen_expandable);
  }
}
