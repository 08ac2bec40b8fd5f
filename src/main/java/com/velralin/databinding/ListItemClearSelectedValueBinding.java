package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Binding for list_item_clear_selected_value; it exposes the all and button text views and one
 * bindable flag.
 */
public abstract class ListItemClearSelectedValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView button;

  /**
   * A primitive, so it reads false until it is set; it can never be null.
   */
  @Bindable
  protected boolean mIsFieldObligatory;

  protected ListItemClearSelectedValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView all, TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.button = button;
  }

  /**
   * Abstract so the subclass can set its dirty bit and schedule a rebind when the flag changes.
   */
  public abstract void setIsFieldObligatory(boolean isFieldObligatory);

  public boolean getIsFieldObligatory() {
    return mIsFieldObligatory;
  }

  @NonNull
  public static ListItemClearSelectedValueBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ListItemClearSelectedValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the view is returned detached.
    return ViewDataBinding.<ListItemClearSelectedValueBinding>inflateInternal(inflater, R.layout.list_item_clear_selected_value, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemClearSelectedValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static ListItemClearSelectedValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemClearSelectedValueBinding>inflateInternal(inflater, R.layout.list_item_clear_selected_value, null, false, component);
  }

  public static ListItemClearSelectedValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @Deprecated
  public static ListItemClearSelectedValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of list_item_clear_selected_value; the layout id selects which
    // binding is built.
    return (ListItemClearSelectedValueBinding)bind(component, view, R.layout.list_item_clear_selected_value);
  }
}
