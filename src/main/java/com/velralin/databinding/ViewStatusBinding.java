/*
 * Declares the binding surface for the view_status layout. The end ImageView is exposed as a final
 * field, while a StatusViewModel and a nullable Boolean visibility flag sit in protected bindable
 * fields. The setters are abstract, so a subclass pushes the values into views, and the getters
 * return the last stored value. Instances come from the static inflate and bind methods, which go
 * through ViewDataBinding with R.layout.view_status.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.view.models.StatusViewModel;

public abstract class ViewStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView endView;

  @Bindable
  protected StatusViewModel mModel;

  /**
   * A boxed Boolean, so null is a separate state from false, and getGoneVisibility returns null
   * before any set.
   */
  @Bindable
  protected Boolean mGoneVisibility;

  protected ViewStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView endView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endView = endView;
  }

  public abstract void setModel(StatusViewModel Model);

  public StatusViewModel getModel() {
    return mModel;
  }

  public abstract void setGoneVisibility(Boolean GoneVisibility);

  public Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStatusBinding>inflateInternal(inflater, R.layout.view_status, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStatusBinding>inflateInternal(inflater, R.layout.view_status, null, false, component);
  }

  public static ViewStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_status.
    return (ViewStatusBinding) bind(component, view, R.layout.view_status);
  }
}
