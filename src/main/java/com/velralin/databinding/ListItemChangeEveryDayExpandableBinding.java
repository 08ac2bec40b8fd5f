package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Binding for list_item_change_every_day_expandable with no bindable variables. It only holds the
 * arrow and title views, and callers set them directly.
 */
public abstract class ListItemChangeEveryDayExpandableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView title;

  protected ListItemChangeEveryDayExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.title = title;
  }

  @NonNull
  public static ListItemChangeEveryDayExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; pass a component to the four-argument overload to use
    // other adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static ListItemChangeEveryDayExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the view is returned detached.
    return ViewDataBinding.<ListItemChangeEveryDayExpandableBinding>inflateInternal(inflater, R.layout.list_item_change_every_day_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChangeEveryDayExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static ListItemChangeEveryDayExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached; the caller adds the view to a parent.
    return ViewDataBinding.<ListItemChangeEveryDayExpandableBinding>inflateInternal(inflater, R.layout.list_item_change_every_day_expandable, null, false, component);
  }

  public static ListItemChangeEveryDayExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @Deprecated
  public static ListItemChangeEveryDayExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of list_item_change_every_day_expandable, or no binding of this
    // type comes back.
    return (ListItemChangeEveryDayExpandableBinding)bind(component, view, R.layout.list_item_change_every_day_expandable);
  }
}
