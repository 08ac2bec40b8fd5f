/*
 * Typed binding for the list_item_text_link layout. It exposes the row's TextView and holds one
 * bindable Link whose name the subclass writes into that view. Callers get an instance in one of
 * two ways: inflate builds the layout and its binding together, and bind attaches a binding to a
 * view already inflated from this layout.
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
 * Link of a text group: the link name.
 */
public abstract class ListItemTextLinkBinding extends ViewDataBinding {
  /**
   * The row's only exposed view, passed in by the subclass constructor; the link name is bound
   * into it.
   */
  @NonNull
  public final android.widget.TextView text;

  /**
   * Holds the last Link given to setLink and is null until then; getLink returns it unchanged.
   */
  @Bindable
  protected com.velralin.modules.home.links.data.Link mLink;

  protected ListItemTextLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * The subclass stores the value, marks the binding dirty and queues a rebind, so the text
   * changes later rather than inside this call.
   */
  public abstract void setLink(@Nullable com.velralin.modules.home.links.data.Link link);

  @Nullable
  public com.velralin.modules.home.links.data.Link getLink() {
    return mLink;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters for
   * the inflated row.
   */
  @NonNull
  public static ListItemTextLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTextLinkBinding>inflateInternal(inflater, R.layout.list_item_text_link, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, the same as passing null and false.
   */
  @NonNull
  public static ListItemTextLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTextLinkBinding>inflateInternal(inflater, R.layout.list_item_text_link, null, false, component);
  }

  /**
   * The view must be the root of a list_item_text_link layout.
   */
  public static ListItemTextLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTextLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTextLinkBinding)bind(component, view, R.layout.list_item_text_link);
  }
}
