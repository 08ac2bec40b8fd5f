/*
 * Declares the binding for list_item_announcement: a title string variable plus an included date
 * layout exposed as its own binding, dateIcon. Callers set the title through the abstract setTitle
 * and reach the date binding directly to fill it. The static inflate and bind overloads hand the
 * list_item_announcement layout id to the data binding library, which creates the concrete
 * subclass.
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

/**
 * One announcement row: the publish date icon and the title.
 */
public abstract class ListItemAnnouncementBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned. The subclass registers it as a
   * contained binding so its pending work runs along with this one.
   */
  @NonNull
  public final com.velralin.databinding.ViewItemDateBinding dateIcon;

  /**
   * Last title passed to setTitle, null until then.
   */
  @Bindable
  protected java.lang.String mTitle;

  protected ListItemAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velralin.databinding.ViewItemDateBinding dateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateIcon = dateIcon;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ListItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAnnouncementBinding>inflateInternal(inflater, R.layout.list_item_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<ListItemAnnouncementBinding>inflateInternal(inflater, R.layout.list_item_announcement, null, false, component);
  }

  public static ListItemAnnouncementBinding bind(@NonNull View view) {
    // Uses the default component; the view must already carry the list_item_announcement layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAnnouncementBinding)bind(component, view, R.layout.list_item_announcement);
  }
}
