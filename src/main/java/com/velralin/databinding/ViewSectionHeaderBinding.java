/*
 * Gives typed access to the view_section_header layout's title view and two bindable values, a
 * title string and a nullable topMargin flag, whose setters a subclass implements. The getters
 * return the protected fields as last stored. The static inflate and bind methods create or attach
 * the binding. The component-free overloads forward DataBindingUtil.getDefaultComponent() to the
 * ones that pass the fixed layout id to ViewDataBinding.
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

public abstract class ViewSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.Boolean mTopMargin;

  /**
   * Stores the title view passed in already cast. The root view itself is not kept as a field
   * here.
   */
  protected ViewSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setTopMargin(@Nullable java.lang.Boolean topMargin);

  @Nullable
  public java.lang.Boolean getTopMargin() {
    return mTopMargin;
  }

  @NonNull
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSectionHeaderBinding>inflateInternal(inflater, R.layout.view_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewSectionHeaderBinding>inflateInternal(inflater, R.layout.view_section_header, null, false, component);
  }

  public static ViewSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_section_header.
    return (ViewSectionHeaderBinding)bind(component, view, R.layout.view_section_header);
  }
}
