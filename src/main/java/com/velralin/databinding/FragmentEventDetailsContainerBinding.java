/*
 * Declares the typed handle for the event details container layout: an entity details action bar,
 * a FrameLayout container, and error and loading state includes, all final and set once by the
 * constructor. It has no bindable variables. The static inflate and bind methods pass
 * fragment_event_details_container to the library and cast the result to this type. The overloads
 * without a component argument use the default component from DataBindingUtil.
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

public abstract class FragmentEventDetailsContainerBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarEntityDetailsBinding actionBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  /**
   * The subclass passes in views it has already mapped, along with the number of observable fields
   * it watches.
   */
  protected FragmentEventDetailsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarEntityDetailsBinding actionBar, FrameLayout container,
      ViewErrorStateBinding errorView, ViewLoadingStateBinding loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  public static FragmentEventDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object for the library call. The overloads without it supply the
   * default component from DataBindingUtil.
   */
  @Deprecated
  public static FragmentEventDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventDetailsContainerBinding>inflateInternal(inflater, R.layout.fragment_event_details_container, root, attachToRoot, component);
  }

  public static FragmentEventDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a view tree itself.
    return ViewDataBinding.<FragmentEventDetailsContainerBinding>inflateInternal(inflater, R.layout.fragment_event_details_container, null, false, component);
  }

  public static FragmentEventDetailsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEventDetailsContainerBinding)bind(component, view, R.layout.fragment_event_details_container);
  }
}
