/*
 * Base binding for list_item_diary_info. The layout includes an info-message layout, reached
 * through the nested infoMessage binding, and holds one bindable title string. The title is
 * written through an abstract setter that the concrete subclass implements and read through the
 * getter here. The static inflate overloads create the layout from its resource, and bind wraps an
 * already inflated view; each goes through ViewDataBinding, using the default component unless one
 * is supplied.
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

public abstract class ListItemDiaryInfoBinding extends ViewDataBinding {
  @NonNull
  public final ViewInfoMessageBinding infoMessage;

  /**
   * Holds the last title passed to the setter; it is null until set.
   */
  @Bindable
  protected String mTitle;

  protected ListItemDiaryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewInfoMessageBinding infoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoMessage = infoMessage;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ListItemDiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_diary_info, which also creates the nested info-message binding. When
    // attachToRoot is false, the view is not added to root.
    return ViewDataBinding.<ListItemDiaryInfoBinding>inflateInternal(inflater, R.layout.list_item_diary_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDiaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root view with no parent, so the caller must attach it.
    return ViewDataBinding.<ListItemDiaryInfoBinding>inflateInternal(inflater, R.layout.list_item_diary_info, null, false, component);
  }

  public static ListItemDiaryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiaryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of list_item_diary_info, and the cast relies on that.
    return (ListItemDiaryInfoBinding)bind(component, view, R.layout.list_item_diary_info);
  }
}
