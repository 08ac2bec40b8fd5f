/*
 * Declares the binding surface for fragment_actionbar_with_progress_bar_container: the included
 * action bar and horizontal progress bar bindings, plus a FrameLayout container. A subclass
 * supplies the views through the protected constructor. The static inflate and bind methods
 * resolve to the library's inflateInternal or bind with this layout's resource id, filling in
 * DataBindingUtil's default component when none is given.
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

public abstract class FragmentActionbarWithProgressBarContainerBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewHorizontalProgressBarBinding progressBar;

  /**
   * The three views are stored as given, and _localFieldCount tells the base class how many
   * children it observes.
   */
  protected FragmentActionbarWithProgressBarContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar, FrameLayout container,
      ViewHorizontalProgressBarBinding progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentActionbarWithProgressBarContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActionbarWithProgressBarContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActionbarWithProgressBarContainerBinding>inflateInternal(inflater, R.layout.fragment_actionbar_with_progress_bar_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionbarWithProgressBarContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActionbarWithProgressBarContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is left unattached.
    return ViewDataBinding.<FragmentActionbarWithProgressBarContainerBinding>inflateInternal(inflater, R.layout.fragment_actionbar_with_progress_bar_container, null, false, component);
  }

  public static FragmentActionbarWithProgressBarContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionbarWithProgressBarContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view through the generic lookup by this layout's id and casts the result.
    return (FragmentActionbarWithProgressBarContainerBinding)bind(component, view, R.layout.fragment_actionbar_with_progress_bar_container);
  }
}
