/*
 * Base binding for the list_item_day_view_status layout. It exposes one TextView and holds two
 * bindable variables, a title string and a gone-visibility flag, which are written through
 * abstract setters and read through the getters here. The static inflate overloads create the
 * layout from its resource, and bind wraps a view that already holds it; all of them go through
 * ViewDataBinding, using the default component unless one is supplied.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ListItemDayViewStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds the last title given to the subclass setter; it is null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed, so an unset flag is null rather than false.
   */
  @Bindable
  protected Boolean mGoneVisibility;

  protected ListItemDayViewStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The subclass decides whether setting a title schedules a rebind of the TextView.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setGoneVisibility(@Nullable Boolean GoneVisibility);

  @Nullable
  public Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  @NonNull
  public static ListItemDayViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDayViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_day_view_status. If attachToRoot is true, the new view is added to root
    // at once.
    return ViewDataBinding.<ListItemDayViewStatusBinding>inflateInternal(inflater, R.layout.list_item_day_view_status, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDayViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDayViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent; the caller must attach it.
    return ViewDataBinding.<ListItemDayViewStatusBinding>inflateInternal(inflater, R.layout.list_item_day_view_status, null, false, component);
  }

  public static ListItemDayViewStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDayViewStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of list_item_day_view_status, and the cast relies on
    // that.
    return (ListItemDayViewStatusBinding)bind(component, view, R.layout.list_item_day_view_status);
  }
}
