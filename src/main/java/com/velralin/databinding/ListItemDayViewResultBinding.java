/*
 * Gives typed access to the three views of the list_item_day_view_result layout: a
 * ConstraintLayout and two TextViews. Every static inflate and bind method ends in
 * ViewDataBinding, which either inflates the layout resource or wraps a view already inflated from
 * it, and returns an instance whose fields hold the matched views. The non-deprecated overloads
 * only add DataBindingUtil's default component and then delegate to the deprecated ones.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ListItemDayViewResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * The concrete subclass matches the views in the inflated layout and passes them in; this base
   * class only stores them.
   */
  protected ListItemDayViewResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout resultLayout, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultLayout = resultLayout;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static ListItemDayViewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDayViewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id fixes which layout is inflated. When attachToRoot is false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ListItemDayViewResultBinding>inflateInternal(inflater, R.layout.list_item_day_view_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDayViewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDayViewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent until the caller
    // adds it to a hierarchy.
    return ViewDataBinding.<ListItemDayViewResultBinding>inflateInternal(inflater, R.layout.list_item_day_view_result, null, false, component);
  }

  public static ListItemDayViewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDayViewResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of list_item_day_view_result, and the cast relies on
    // that.
    return (ListItemDayViewResultBinding)bind(component, view, R.layout.list_item_day_view_result);
  }
}
