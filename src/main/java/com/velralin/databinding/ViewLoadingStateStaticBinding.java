/*
 * Gives typed access to the view_loading_state_static layout, without exposing any view fields. It
 * holds two variables of different kinds. visibility is a plain Boolean that changes only when its
 * setter is called again, while transparent is a LiveData of Boolean that a binding can observe
 * for later values. Both setters are abstract, so applying them to the views is left to a
 * subclass. The static inflate and bind overloads either inflate this layout or wrap an existing
 * view of it.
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
import androidx.lifecycle.LiveData;

import com.velralin.R;

public abstract class ViewLoadingStateStaticBinding extends ViewDataBinding {
  /**
   * A plain Boolean, not LiveData, so a new value takes effect only through a new setVisibility
   * call; it is null until set.
   */
  @Bindable
  protected Boolean mVisibility;

  @Bindable
  protected LiveData<Boolean> mTransparent;

  /**
   * No views are passed in, so this binding gives no direct field access to anything in the
   * layout.
   */
  protected ViewLoadingStateStaticBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibility(@Nullable Boolean Visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  public abstract void setTransparent(@Nullable LiveData<Boolean> Transparent);

  @Nullable
  public LiveData<Boolean> getTransparent() {
    return mTransparent;
  }

  @NonNull
  public static ViewLoadingStateStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_loading_state_static, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewLoadingStateStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingStateStaticBinding>inflateInternal(inflater, R.layout.view_loading_state_static, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingStateStaticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_loading_state_static, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewLoadingStateStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingStateStaticBinding>inflateInternal(inflater, R.layout.view_loading_state_static, null, false, component);
  }

  public static ViewLoadingStateStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewLoadingStateStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the view_loading_state_static layout id and casts the result to this
    // type.
    return (ViewLoadingStateStaticBinding)bind(component, view, R.layout.view_loading_state_static);
  }
}
