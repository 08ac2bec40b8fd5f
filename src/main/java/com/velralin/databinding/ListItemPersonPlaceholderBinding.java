/*
 * Gives typed ways to create or attach a binding for the list_item_person_placeholder layout. The
 * overloads that take no component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass R.layout.list_item_person_placeholder to ViewDataBinding. The
 * class declares no views or variables, so callers get only what ViewDataBinding itself offers.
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

public abstract class ListItemPersonPlaceholderBinding extends ViewDataBinding {
  protected ListItemPersonPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemPersonPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here makes this call behave the same as the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPersonPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPersonPlaceholderBinding>inflateInternal(inflater, R.layout.list_item_person_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPersonPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPersonPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<ListItemPersonPlaceholderBinding>inflateInternal(inflater, R.layout.list_item_person_placeholder, null, false, component);
  }

  public static ListItemPersonPlaceholderBinding bind(@NonNull View view) {
    // Delegates with the default component so bind and inflate resolve bindings the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPersonPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, so the cast holds only for
    // a view inflated from list_item_person_placeholder.
    return (ListItemPersonPlaceholderBinding)bind(component, view, R.layout.list_item_person_placeholder);
  }
}
