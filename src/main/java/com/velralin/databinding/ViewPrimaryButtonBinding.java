/*
 * Declares the typed binding for the primary-button layout: one text view, a nullable title string
 * and a nullable Boolean visibility flag. The setters are abstract, so the subclass stores each
 * value, marks its dirty bit and asks for a rebind. The getters return the last stored value.
 * Every static inflate and bind overload resolves to the same layout resource, and the short forms
 * pass DataBindingUtil's default component.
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

public abstract class ViewPrimaryButtonBinding extends ViewDataBinding {
  /**
   * Non-null view that the subclass constructor supplies from the mapped layout, so callers can
   * use the button directly.
   */
  @NonNull
  public final TextView button;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mGoneVisibility;

  protected ViewPrimaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setGoneVisibility(@Nullable Boolean GoneVisibility);

  @Nullable
  public Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  /**
   * When attachToRoot is false, the parent supplies only layout parameters and the inflated root
   * is not added to it.
   */
  @NonNull
  public static ViewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPrimaryButtonBinding>inflateInternal(inflater, R.layout.view_primary_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ViewPrimaryButtonBinding>inflateInternal(inflater, R.layout.view_primary_button, null, false, component);
  }

  @NonNull
  public static ViewPrimaryButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimaryButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on an already inflated view and casts the
    // result to this type.
    return (ViewPrimaryButtonBinding)bind(component, view, R.layout.view_primary_button);
  }
}
