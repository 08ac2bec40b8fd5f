/*
 * Gives typed access to the view_key_value layout. It holds the layout's two text views and the
 * title, value and gone-visibility variables bound to them. The setters are abstract, so a
 * subclass stores each value, marks it dirty and applies it to the views. The getters here only
 * return the last value stored. The static inflate and bind overloads either inflate the layout or
 * wrap an already inflated view, and each one ends in a library call that takes
 * R.layout.view_key_value.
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

public abstract class ViewKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textStart;

  /**
   * Protected so the subclass setter can write it; it stays null until a setter or setVariable
   * assigns it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  @Bindable
  protected Boolean mGoneVisibility;

  /**
   * _localFieldCount is the number of observable variables the base class tracks; the subclass in
   * this document passes 0 because none of these three variables is observed.
   */
  protected ViewKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textEnd, TextView textStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textEnd = textEnd;
    this.textStart = textStart;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setGoneVisibility(@Nullable Boolean GoneVisibility);

  @Nullable
  public Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  @NonNull
  public static ViewKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_key_value, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewKeyValueBinding>inflateInternal(inflater, R.layout.view_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_key_value, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewKeyValueBinding>inflateInternal(inflater, R.layout.view_key_value, null, false, component);
  }

  public static ViewKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the view_key_value layout id and casts the result to this type.
    return (ViewKeyValueBinding)bind(component, view, R.layout.view_key_value);
  }
}
