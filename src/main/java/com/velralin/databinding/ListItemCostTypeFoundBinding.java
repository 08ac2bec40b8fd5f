/*
 * Abstract data-binding base for the list_item_cost_type_found layout. It holds one bindable
 * String and offers static factories that inflate or bind that layout. The factories without a
 * component pass DataBindingUtil's default component to their deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with the layout id. A subclass implements setFound to
 * store the value, and getFound reads the stored field directly.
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
import java.lang.String;

/**
 * Binding for list_item_cost_type_found.
 */
public abstract class ListItemCostTypeFoundBinding extends ViewDataBinding {
  /**
   * Holds the last value given to a subclass setter; it is null until one is called and may be set
   * to null.
   */
  @Bindable
  protected String mFound;

  protected ListItemCostTypeFoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFound(@Nullable String found);

  @Nullable
  public String getFound() {
    return mFound;
  }

  @NonNull
  public static ListItemCostTypeFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCostTypeFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged; with attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ListItemCostTypeFoundBinding>inflateInternal(inflater, R.layout.list_item_cost_type_found, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCostTypeFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCostTypeFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ListItemCostTypeFoundBinding>inflateInternal(inflater, R.layout.list_item_cost_type_found, null, false, component);
  }

  public static ListItemCostTypeFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCostTypeFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout inflated from list_item_cost_type_found, since the
    // result is cast to this binding type.
    return (ListItemCostTypeFoundBinding)bind(component, view, R.layout.list_item_cost_type_found);
  }
}
