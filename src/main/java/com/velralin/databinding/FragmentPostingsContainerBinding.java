/*
 * Declares the binding for the postings container layout. It holds a back-and-title action bar, a
 * FrameLayout named container, and included loading-state and error-state bindings. It binds no
 * variables, so callers reach these parts through its public fields. Instances come from the
 * inflate overloads or from bind, each of which hands fragment_postings_container and a binding
 * component to the base class.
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

public abstract class FragmentPostingsContainerBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final FrameLayout container;

  /**
   * This is the binding of the included error-state layout; its views and variables are reached
   * through it.
   */
  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  /**
   * Parameters are in alphabetical order by field name. The concrete subclass maps its slot array
   * to them, passing slots 2, 5, 4 and 3 in that order.
   */
  protected FragmentPostingsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar, FrameLayout container,
      ViewErrorStateBinding errorView, ViewLoadingStateBinding loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static FragmentPostingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_postings_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPostingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostingsContainerBinding>inflateInternal(inflater, R.layout.fragment_postings_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostingsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_postings_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPostingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostingsContainerBinding>inflateInternal(inflater, R.layout.fragment_postings_container, null, false, component);
  }

  public static FragmentPostingsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPostingsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class builds the binding for this layout id, and the cast narrows it to this type.
    return (FragmentPostingsContainerBinding)bind(component, view, R.layout.fragment_postings_container);
  }
}
