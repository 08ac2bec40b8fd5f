/*
 * Declares the binding type for a navigation row with an icon, a title, a badge string and a
 * visibility switch. The four inputs live in bindable fields. The concrete subclass's setters
 * write these fields and its rebind reads them. The getters return the stored values, which are
 * null until set. Static factories inflate the row layout or bind an existing view; the
 * non-deprecated ones supply the default binding component.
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

/**
 * A navigation row with an icon, a title and a count badge; hidden when goneVisibility is false.
 */
public abstract class ViewNavigateWithImageBadgeBinding extends ViewDataBinding {
  /**
   * Kept as a String, so the badge text is shown as given, with no numeric formatting here.
   */
  @Bindable
  protected java.lang.String mBadgeCount;

  /**
   * Boxed so it can be null. The subclass treats null as true when applying it to the root view.
   */
  @Bindable
  protected java.lang.Boolean mGoneVisibility;

  /**
   * Held as a Drawable reference and passed straight to the icon view on rebind.
   */
  @Bindable
  protected android.graphics.drawable.Drawable mIcon;

  @Bindable
  protected java.lang.String mTitle;

  protected ViewNavigateWithImageBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBadgeCount(@Nullable java.lang.String badgeCount);

  @Nullable
  public java.lang.String getBadgeCount() {
    return mBadgeCount;
  }

  public abstract void setGoneVisibility(@Nullable java.lang.Boolean goneVisibility);

  @Nullable
  public java.lang.Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

  @Nullable
  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewNavigateWithImageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigateWithImageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNavigateWithImageBadgeBinding>inflateInternal(inflater, R.layout.view_navigate_with_image_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNavigateWithImageBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigateWithImageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<ViewNavigateWithImageBadgeBinding>inflateInternal(inflater, R.layout.view_navigate_with_image_badge, null, false, component);
  }

  public static ViewNavigateWithImageBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavigateWithImageBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result to this type, with the layout id fixed to the image-badge
    // row layout.
    return (ViewNavigateWithImageBadgeBinding)bind(component, view, R.layout.view_navigate_with_image_badge);
  }
}
