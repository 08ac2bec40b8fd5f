/*
 * Declares the binding handle for view_item_date, exposing one placeholder view and two nullable
 * string properties, month and day, whose setters a subclass implements. The getters return the
 * stored fields. The static inflate and bind overloads add the default binding component. They
 * then delegate to the deprecated overloads, which call the base class with the fixed layout
 * resource.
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

public abstract class ViewItemDateBinding extends ViewDataBinding {
  @NonNull
  public final View datePlaceholderIcon;

  @Bindable
  protected String mMonth;

  @Bindable
  protected String mDay;

  /**
   * The placeholder view is supplied by the subclass from its mapped view slots and is kept final.
   */
  protected ViewItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View datePlaceholderIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePlaceholderIcon = datePlaceholderIcon;
  }

  public abstract void setMonth(@Nullable String month);

  @Nullable
  public String getMonth() {
    return mMonth;
  }

  public abstract void setDay(@Nullable String day);

  @Nullable
  public String getDay() {
    return mDay;
  }

  @NonNull
  public static ViewItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the base class inflation, and attachToRoot true adds
    // the tree to root.
    return ViewDataBinding.<ViewItemDateBinding>inflateInternal(inflater, R.layout.view_item_date, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<ViewItemDateBinding>inflateInternal(inflater, R.layout.view_item_date, null, false, component);
  }

  @NonNull
  public static ViewItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup result, so the view must come from view_item_date.
    return (ViewItemDateBinding)bind(component, view, R.layout.view_item_date);
  }
}
