/*
 * Declares the typed handle for the home current-status layout. It holds two badge-and-image
 * navigation includes, a divider view for each, and two nullable Integer counts for to-dos and
 * unread messages. The static inflate and bind overloads forward to the library with
 * R.layout.view_home_current, using the default binding component when none is given. Counts are
 * set through the abstract setters, and the getters return the last value stored, which may be
 * null.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewHomeCurrentBinding extends ViewDataBinding {
  @NonNull
  public final ViewNavigateWithImageBadgeBinding todo;

  @NonNull
  public final View todoDivider;

  @NonNull
  public final ViewNavigateWithImageBadgeBinding unreadNotifications;

  @NonNull
  public final View unreadNotificationsDivider;

  /**
   * A boxed Integer, so it can hold null as well as a number. The concrete binding treats null
   * like zero when choosing visibility.
   */
  @Bindable
  protected Integer mTodosCount;

  @Bindable
  protected Integer mUnreadMessagesCount;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its table of observed fields.
   */
  protected ViewHomeCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNavigateWithImageBadgeBinding todo, View todoDivider,
      ViewNavigateWithImageBadgeBinding unreadNotifications,
      View unreadNotificationsDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todo = todo;
    this.todoDivider = todoDivider;
    this.unreadNotifications = unreadNotifications;
    this.unreadNotificationsDivider = unreadNotificationsDivider;
  }

  public abstract void setTodosCount(@Nullable Integer todosCount);

  @Nullable
  public Integer getTodosCount() {
    return mTodosCount;
  }

  public abstract void setUnreadMessagesCount(@Nullable Integer unreadMessagesCount);

  @Nullable
  public Integer getUnreadMessagesCount() {
    return mUnreadMessagesCount;
  }

  @NonNull
  public static ViewHomeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ViewHomeCurrentBinding>inflateInternal(inflater, R.layout.view_home_current, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is created unattached and without container layout parameters, so the
    // caller must add it.
    return ViewDataBinding.<ViewHomeCurrentBinding>inflateInternal(inflater, R.layout.view_home_current, null, false, component);
  }

  @NonNull
  public static ViewHomeCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for a view_home_current root.
    return (ViewHomeCurrentBinding)bind(component, view, R.layout.view_home_current);
  }
}
