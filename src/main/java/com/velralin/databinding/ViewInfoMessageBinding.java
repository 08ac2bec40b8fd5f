/*
 * Declares the binding handle for view_info_message, which carries a text value and a nullable
 * visibility flag but exposes no views as public fields. Subclasses implement the two setters, and
 * the getters read back the stored fields. The static inflate and bind overloads add the default
 * binding component. They then route through the deprecated overloads to the base class with the
 * fixed layout resource.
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

public abstract class ViewInfoMessageBinding extends ViewDataBinding {
  @Bindable
  protected String mValue;

  /**
   * May be null; the shown subclass treats null as true when applying it.
   */
  @Bindable
  protected Boolean mGoneVisibility;

  /**
   * No view references are passed; the subclass keeps its bound views private.
   */
  protected ViewInfoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setGoneVisibility(@Nullable Boolean goneVisibility);

  @Nullable
  public Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  @NonNull
  public static ViewInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, and a null root means the inflated tree is not
    // attached.
    return ViewDataBinding.<ViewInfoMessageBinding>inflateInternal(inflater, R.layout.view_info_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInfoMessageBinding>inflateInternal(inflater, R.layout.view_info_message, null, false, component);
  }

  @NonNull
  public static ViewInfoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewInfoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup resolves the view against view_info_message and casts the result to this type.
    return (ViewInfoMessageBinding)bind(component, view, R.layout.view_info_message);
  }
}
