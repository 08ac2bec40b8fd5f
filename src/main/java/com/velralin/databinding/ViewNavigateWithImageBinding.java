/*
 * Gives typed access to the view_navigate_with_image layout: an icon view, a title view and three
 * bindable values (title, icon and goneVisibility), whose setters are left abstract for a subclass
 * to implement. The static inflate and bind methods create the binding or attach it to an existing
 * view. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * component-taking twin, and the twin hands the fixed layout id to ViewDataBinding. The getters
 * only read the protected fields, so they return whatever a subclass setter last stored, or null
 * before any set.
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

public abstract class ViewNavigateWithImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected android.graphics.drawable.Drawable mIcon;

  @Bindable
  protected java.lang.Boolean mGoneVisibility;

  /**
   * Stores the two views found in the layout. The caller supplies them already cast, and the local
   * field count goes straight to ViewDataBinding.
   */
  protected ViewNavigateWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

  @Nullable
  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }

  public abstract void setGoneVisibility(@Nullable java.lang.Boolean goneVisibility);

  @Nullable
  public java.lang.Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  @NonNull
  public static ViewNavigateWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigateWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent. When attachToRoot is false, the parent only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<ViewNavigateWithImageBinding>inflateInternal(inflater, R.layout.view_navigate_with_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNavigateWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigateWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ViewNavigateWithImageBinding>inflateInternal(inflater, R.layout.view_navigate_with_image, null, false, component);
  }

  public static ViewNavigateWithImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavigateWithImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_navigate_with_image.
    return (ViewNavigateWithImageBinding)bind(component, view, R.layout.view_navigate_with_image);
  }
}
