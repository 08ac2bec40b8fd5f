/*
 * Binds a selectable-value row: a text input layout, a view named click, and three bindable values
 * for the field's name, its value and whether it is enabled. Each getter returns the last value
 * given to its setter and is null until then. The setters are abstract, so the concrete binding
 * records each change and schedules a rebind. The static inflate and bind methods create the
 * binding from the layout or from an inflated view, filling in the default component when none is
 * passed.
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

public abstract class ViewSelectableValueBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View click;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayout;

  /**
   * The concrete binding shows this as the hint of textInputLayout.
   */
  @Bindable
  protected java.lang.String mSelectableName;

  @Bindable
  protected java.lang.String mSelectableValue;

  /**
   * The concrete binding treats null as enabled, so the row stays enabled until false is set
   * explicitly.
   */
  @Bindable
  protected java.lang.Boolean mIsEnabled;

  protected ViewSelectableValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View click,
      com.google.android.material.textfield.TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click = click;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setSelectableName(@Nullable java.lang.String selectableName);

  @Nullable
  public java.lang.String getSelectableName() {
    return mSelectableName;
  }

  public abstract void setSelectableValue(@Nullable java.lang.String selectableValue);

  @Nullable
  public java.lang.String getSelectableValue() {
    return mSelectableValue;
  }

  public abstract void setIsEnabled(@Nullable java.lang.Boolean isEnabled);

  @Nullable
  public java.lang.Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static ViewSelectableValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectableValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view when attachToRoot is true.
    return ViewDataBinding.<ViewSelectableValueBinding>inflateInternal(inflater, R.layout.view_selectable_value, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectableValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectableValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSelectableValueBinding>inflateInternal(inflater, R.layout.view_selectable_value, null, false, component);
  }

  public static ViewSelectableValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectableValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the view's existing binding when it already has one.
    return (ViewSelectableValueBinding)bind(component, view, R.layout.view_selectable_value);
  }
}
