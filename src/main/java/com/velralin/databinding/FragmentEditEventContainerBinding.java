/*
 * Holds the included bindings and the frame of the edit-event container screen as public fields,
 * and builds bindings for the fragment_edit_event_container layout. Every inflate overload ends in
 * inflateInternal with that layout id, and every bind overload ends in the superclass bind. When
 * no component is passed, both use the default binding component. A concrete subclass supplies the
 * constructor's arguments from the mapped views.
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

public abstract class FragmentEditEventContainerBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarEntityDetailsBinding actionBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  /**
   * _localFieldCount tells the superclass how many observed fields to track; the four references
   * are final and are set only here.
   */
  protected FragmentEditEventContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarEntityDetailsBinding actionBar, FrameLayout container,
      ViewErrorStateBinding errorView, ViewLoadingStateBinding loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static FragmentEditEventContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEventContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditEventContainerBinding>inflateInternal(inflater, R.layout.fragment_edit_event_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditEventContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached: the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEventContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditEventContainerBinding>inflateInternal(inflater, R.layout.fragment_edit_event_container, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentEditEventContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditEventContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditEventContainerBinding)bind(component, view, R.layout.fragment_edit_event_container);
  }
}
