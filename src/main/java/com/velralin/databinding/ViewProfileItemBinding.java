/*
 * Declares the typed binding for the profile-item layout. It has a nullable title, a Drawable icon
 * and a Boolean visibility flag, but no public view fields, so callers reach its view only through
 * the root. The setters are abstract and the subclass applies them, while the getters return the
 * last stored values. The static inflate and bind overloads all target the same layout, and the
 * short forms pass DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewProfileItemBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected Boolean mGoneVisibility;

  /**
   * No views are passed up. The subclass keeps its single text view in a private field.
   */
  protected ViewProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract so that the subclass can store the icon, set its own dirty bit and ask for a rebind
   * together.
   */
  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * A null value is allowed; the subclass treats null the same as true.
   */
  public abstract void setGoneVisibility(@Nullable Boolean GoneVisibility);

  @Nullable
  public Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  @NonNull
  public static ViewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload names the same layout resource, so each path produces a binding for the same
    // view tree.
    return ViewDataBinding.<ViewProfileItemBinding>inflateInternal(inflater, R.layout.view_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileItemBinding>inflateInternal(inflater, R.layout.view_profile_item, null, false, component);
  }

  @NonNull
  public static ViewProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on an already inflated view and casts the
    // result.
    return (ViewProfileItemBinding)bind(component, view, R.layout.view_profile_item);
  }
}
