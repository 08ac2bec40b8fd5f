/*
 * Exposes the single progress view of the view_horizontal_progress_bar layout, along with the
 * static factories that create or attach that binding. The short inflate and bind overloads add
 * the default binding component and delegate to the deprecated overloads. Those call the base
 * class with the fixed layout resource. There are no bindable properties.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewHorizontalProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progress;

  /**
   * The progress reference is final and is set only here.
   */
  protected ViewHorizontalProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static ViewHorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewHorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, a non-null
    // root supplies only the layout parameters.
    return ViewDataBinding.<ViewHorizontalProgressBarBinding>inflateInternal(inflater, R.layout.view_horizontal_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewHorizontalProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and its XML layout parameters are not
    // resolved.
    return ViewDataBinding.<ViewHorizontalProgressBarBinding>inflateInternal(inflater, R.layout.view_horizontal_progress_bar, null, false, component);
  }

  @NonNull
  public static ViewHorizontalProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewHorizontalProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from view_horizontal_progress_bar, because the result is cast to this
    // type.
    return (ViewHorizontalProgressBarBinding)bind(component, view, R.layout.view_horizontal_progress_bar);
  }
}
