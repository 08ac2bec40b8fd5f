/*
 * Declares the binding for list_item_day_view_cost_center, with two image views (openEndDateIcon,
 * statusIcon), two text views (subtitle, title) and one bindable DayEvent, mDayEvent. The event is
 * set through an abstract setter that the implementation overrides to schedule a refresh. Every
 * inflate and bind overload routes to ViewDataBinding.inflateInternal or bind with this layout's
 * id. DataBindingUtil.getDefaultComponent() is used when no component is passed.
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
import com.velralin.modules.time.day.data.DayEvent;

public abstract class ListItemDayViewCostCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView openEndDateIcon;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected DayEvent mDayEvent;

  /**
   * The views arrive already found by the implementation and are fixed as final fields; the order
   * of the image and text parameters must match the implementation's casts.
   */
  protected ListItemDayViewCostCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView openEndDateIcon, AppCompatImageView statusIcon,
      AppCompatTextView subtitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openEndDateIcon = openEndDateIcon;
    this.statusIcon = statusIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * getDayEvent returns whatever was last passed here, null included.
   */
  public abstract void setDayEvent(@Nullable DayEvent dayEvent);

  @Nullable
  public DayEvent getDayEvent() {
    return mDayEvent;
  }

  @NonNull
  public static ListItemDayViewCostCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDayViewCostCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemDayViewCostCenterBinding>inflateInternal(inflater, R.layout.list_item_day_view_cost_center, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDayViewCostCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDayViewCostCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no parent layout parameters.
    return ViewDataBinding.<ListItemDayViewCostCenterBinding>inflateInternal(inflater, R.layout.list_item_day_view_cost_center, null, false, component);
  }

  public static ListItemDayViewCostCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDayViewCostCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from list_item_day_view_cost_center for this cast to succeed.
    return (ListItemDayViewCostCenterBinding)bind(component, view, R.layout.list_item_day_view_cost_center);
  }
}
