/*
 * Gives typed access to two AppCompatTextViews, dayByDay and expandAll, in the
 * list_item_diary_day_by_day layout. It declares no bindable variables, so callers use it only to
 * reach those views. The inflate overloads create the layout from its resource, and bind wraps a
 * view that already holds it; each goes through ViewDataBinding, using the default component
 * unless one is supplied.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ListItemDiaryDayByDayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dayByDay;

  @NonNull
  public final AppCompatTextView expandAll;

  /**
   * The subclass locates both text views in the inflated layout and passes them here to be stored.
   */
  protected ListItemDiaryDayByDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dayByDay, AppCompatTextView expandAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayByDay = dayByDay;
    this.expandAll = expandAll;
  }

  @NonNull
  public static ListItemDiaryDayByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDiaryDayByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_diary_day_by_day. When attachToRoot is false, the view is not added to
    // root.
    return ViewDataBinding.<ListItemDiaryDayByDayBinding>inflateInternal(inflater, R.layout.list_item_diary_day_by_day, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDiaryDayByDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDiaryDayByDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root view, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ListItemDiaryDayByDayBinding>inflateInternal(inflater, R.layout.list_item_diary_day_by_day, null, false, component);
  }

  public static ListItemDiaryDayByDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiaryDayByDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of list_item_diary_day_by_day, and the cast relies on
    // that.
    return (ListItemDiaryDayByDayBinding)bind(component, view, R.layout.list_item_diary_day_by_day);
  }
}
