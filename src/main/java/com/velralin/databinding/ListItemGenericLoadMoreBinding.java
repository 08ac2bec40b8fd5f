/*
 * Exposes the list_item_generic_load_more layout as a binding with no view fields or variables
 * beyond its root. Instances come from inflating the layout through an inflate overload, or from
 * wrapping an already inflated view with bind. The short overloads forward to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ListItemGenericLoadMoreBinding extends ViewDataBinding {
  /**
   * No view fields are passed in, so the constructor hands only the root and the observed-field
   * count to ViewDataBinding.
   */
  protected ListItemGenericLoadMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemGenericLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGenericLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ListItemGenericLoadMoreBinding>inflateInternal(inflater, R.layout.list_item_generic_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGenericLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGenericLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ListItemGenericLoadMoreBinding>inflateInternal(inflater, R.layout.list_item_generic_load_more, null, false, component);
  }

  public static ListItemGenericLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGenericLoadMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to create for this view.
    return (ListItemGenericLoadMoreBinding)bind(component, view, R.layout.list_item_generic_load_more);
  }
}
