/*
 * Abstract data-binding class for the fragment_event_create_container layout. The protected
 * constructor sets four public final fields once: the action bar, the content FrameLayout, and the
 * error and loading views. The static inflate overloads create the view tree, and the bind
 * overloads wrap a view that is already inflated. The overloads that take no component supply
 * DataBindingUtil's default component and forward to the deprecated versions, which call
 * ViewDataBinding with this layout's id.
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

public abstract class FragmentEventCreateContainerBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  /**
   * _localFieldCount tells ViewDataBinding how many local fields the concrete subclass observes.
   */
  protected FragmentEventCreateContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar, FrameLayout container,
      ViewErrorStateBinding errorView, ViewLoadingStateBinding loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static FragmentEventCreateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventCreateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and LayoutInflater then ignores attachToRoot and returns the tree
    // unattached.
    return ViewDataBinding.<FragmentEventCreateContainerBinding>inflateInternal(inflater, R.layout.fragment_event_create_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventCreateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventCreateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentEventCreateContainerBinding>inflateInternal(inflater, R.layout.fragment_event_create_container, null, false, component);
  }

  public static FragmentEventCreateContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventCreateContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_event_create_container.
    return (FragmentEventCreateContainerBinding)bind(component, view, R.layout.fragment_event_create_container);
  }
}
