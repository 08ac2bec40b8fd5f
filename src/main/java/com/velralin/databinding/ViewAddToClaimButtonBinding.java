/*
 * Declares the binding type for the view_add_to_claim_button layout: one bindable title string
 * with its getter, an abstract setter that the generated implementation supplies, and static
 * inflate and bind factories. Each factory without a component argument forwards to its overload
 * with DataBindingUtil's default component. The Object-component overloads then do the actual
 * inflating or binding against R.layout.view_add_to_claim_button.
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
import java.lang.String;

/**
 * Binding for view_add_to_claim_button.
 */
public abstract class ViewAddToClaimButtonBinding extends ViewDataBinding {
  /**
   * setTitle in the implementation writes this field, and getTitle returns the last value set, or
   * null before any value is set.
   */
  @Bindable
  protected String mTitle;

  protected ViewAddToClaimButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewAddToClaimButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through unchanged, so the caller decides whether the
    // new view joins the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddToClaimButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAddToClaimButtonBinding>inflateInternal(inflater, R.layout.view_add_to_claim_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddToClaimButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is not attached; the caller must add the returned
    // binding's root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddToClaimButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAddToClaimButtonBinding>inflateInternal(inflater, R.layout.view_add_to_claim_button, null, false, component);
  }

  public static ViewAddToClaimButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddToClaimButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view already exists here, and the layout id tells the data binding library which
    // implementation to create for it.
    return (ViewAddToClaimButtonBinding)bind(component, view, R.layout.view_add_to_claim_button);
  }
}
