/*
 * Declares the typed handle for the home toolbar layout, holding its inbox image button and logo
 * image as public final fields. It has no bindable variables, so listeners and images are set by
 * the caller through these fields. The static overloads forward to the library's inflateInternal
 * or bind with R.layout.view_home_toolbar, using the default binding component when none is
 * supplied.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewHomeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton inboxButton;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Both views are fixed at construction, and the local field count passes to ViewDataBinding
   * unchanged.
   */
  protected ViewHomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton inboxButton, AppCompatImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxButton = inboxButton;
    this.logo = logo;
  }

  @NonNull
  public static ViewHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root during inflation; otherwise root only
    // lends layout parameters.
    return ViewDataBinding.<ViewHomeToolbarBinding>inflateInternal(inflater, R.layout.view_home_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<ViewHomeToolbarBinding>inflateInternal(inflater, R.layout.view_home_toolbar, null, false, component);
  }

  @NonNull
  public static ViewHomeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library produces for a view_home_toolbar root.
    return (ViewHomeToolbarBinding)bind(component, view, R.layout.view_home_toolbar);
  }
}
