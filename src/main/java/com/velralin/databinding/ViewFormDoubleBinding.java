/*
 * Gives typed access to the input field and text-input layout of the numeric form layout, plus
 * three bindable values: label, units and IME options. Instances come from inflate, which creates
 * the layout, or from bind, which wraps an existing view. Every overload uses the view_form_double
 * resource. The setters are abstract, so the subclass decides how each value reaches the views,
 * and each getter returns what its setter last stored.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewFormDoubleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Each of these values may be null, and the getters return the stored value without substituting
   * a default.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected String mUnits;

  @Bindable
  protected Integer mImeOptions;

  /**
   * Keeps the input field and its text-input layout exactly as the subclass located them.
   */
  protected ViewFormDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText input, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.textInputLayout = textInputLayout;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setUnits(@Nullable String units);

  @Nullable
  public String getUnits() {
    return mUnits;
  }

  public abstract void setImeOptions(@Nullable Integer imeOptions);

  @Nullable
  public Integer getImeOptions() {
    return mImeOptions;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ViewFormDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormDoubleBinding>inflateInternal(inflater, R.layout.view_form_double, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static ViewFormDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFormDoubleBinding>inflateInternal(inflater, R.layout.view_form_double, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_form_double instead of creating a new one.
   */
  public static ViewFormDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFormDoubleBinding)bind(component, view, R.layout.view_form_double);
  }
}
