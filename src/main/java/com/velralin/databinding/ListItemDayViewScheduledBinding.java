/*
 * Base binding for the list_item_day_view_scheduled layout. It exposes the description, subtitle
 * and title TextViews and holds two bindable variables, a title string and a gone-visibility flag.
 * Callers write the variables through abstract setters that the concrete subclass implements, and
 * read them back through the getters here. Instances come from the static inflate overloads, which
 * inflate the layout, or from bind, which wraps an already inflated view; every path goes through
 * ViewDataBinding.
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

public abstract class ListItemDayViewScheduledBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Backing value for the title variable. The getter returns whatever the subclass setter last
   * stored, or null if it was never set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed, so a flag that was never set reads as null rather than false.
   */
  @Bindable
  protected Boolean mGoneVisibility;

  protected ListItemDayViewScheduledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The subclass decides whether a new title also marks the binding for a rebind.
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
  public static ListItemDayViewScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDayViewScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_day_view_scheduled. attachToRoot decides whether the new view is added to
    // root straight away.
    return ViewDataBinding.<ListItemDayViewScheduledBinding>inflateInternal(inflater, R.layout.list_item_day_view_scheduled, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDayViewScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDayViewScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place the returned view in a
    // hierarchy itself.
    return ViewDataBinding.<ListItemDayViewScheduledBinding>inflateInternal(inflater, R.layout.list_item_day_view_scheduled, null, false, component);
  }

  public static ListItemDayViewScheduledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDayViewScheduledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of list_item_day_view_scheduled, and the cast relies on
    // that.
    return (ListItemDayViewScheduledBinding)bind(component, view, R.layout.list_item_day_view_scheduled);
  }
}
