/*
 * Gives a handle to the view_no_connection_error layout, which exposes no views as public fields
 * and no bindable values. Its static inflate and bind methods create the binding from a
 * LayoutInflater or attach it to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the others hand the fixed layout id to
 * ViewDataBinding.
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

public abstract class ViewNoConnectionErrorBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, unlike bindings with public view fields. Only the component, root and
   * local field count reach ViewDataBinding.
   */
  protected ViewNoConnectionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNoConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoConnectionErrorBinding>inflateInternal(inflater, R.layout.view_no_connection_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view unattached.
    return ViewDataBinding.<ViewNoConnectionErrorBinding>inflateInternal(inflater, R.layout.view_no_connection_error, null, false, component);
  }

  public static ViewNoConnectionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoConnectionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNoConnectionErrorBinding)bind(component, view, R.layout.view_no_connection_error);
  }
}
