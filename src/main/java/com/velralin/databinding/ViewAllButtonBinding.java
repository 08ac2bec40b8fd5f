/*
 * Gives typed access to a layout that holds one title TextView and a nullable Boolean property
 * named goneVisibility. Subclasses supply the setter for that property. Every static inflate and
 * bind overload ends in ViewDataBinding with R.layout.view_all_button, and the overloads without a
 * component argument fetch DataBindingUtil's default component first.
 */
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

public abstract class ViewAllButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds the last value passed to setGoneVisibility. It may be null, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mGoneVisibility;

  protected ViewAllButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * ViewAllButtonBindingImpl implements this by storing the value, setting a dirty bit and
   * scheduling a rebind.
   */
  public abstract void setGoneVisibility(@Nullable Boolean goneVisibility);

  @Nullable
  public Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  @NonNull
  public static ViewAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, LayoutInflater uses root only for layout parameters and does not
    // add the new view to it.
    return ViewDataBinding.<ViewAllButtonBinding>inflateInternal(inflater, R.layout.view_all_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so the returned root is attached nowhere and the caller must
    // place getRoot() itself.
    return ViewDataBinding.<ViewAllButtonBinding>inflateInternal(inflater, R.layout.view_all_button, null, false, component);
  }

  public static ViewAllButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAllButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_all_button.
    return (ViewAllButtonBinding)bind(component, view, R.layout.view_all_button);
  }
}
