/*
 * Holds typed references to the fragment_actionbar_container layout: an included back-title action
 * bar and a FrameLayout for content. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout id. The shorter overloads supply
 * DataBindingUtil's default component, and bind casts the base lookup for an existing view. The
 * two public fields are final and set only through the protected constructor.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class FragmentActionbarContainerBinding extends ViewDataBinding {
  /**
   * Nested binding for the included action bar, so its own views are reached through this field.
   */
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  /**
   * FrameLayout for content placed under the action bar; the binding only exposes it and never
   * changes it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The Impl passes 1 as _localFieldCount, for the single included binding it watches.
   */
  protected FragmentActionbarContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
  }

  @NonNull
  public static FragmentActionbarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionbarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentActionbarContainerBinding>inflateInternal(inflater, R.layout.fragment_actionbar_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionbarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added.
    return ViewDataBinding.<FragmentActionbarContainerBinding>inflateInternal(inflater, R.layout.fragment_actionbar_container, null, false, component);
  }

  public static FragmentActionbarContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionbarContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, because the lookup is keyed on
    // its layout id.
    return (FragmentActionbarContainerBinding)bind(component, view, R.layout.fragment_actionbar_container);
  }
}
