/*
 * Holds typed references to the fragment_actionbar_recycler_loading_error layout: an action bar, a
 * stub for an empty view, error and loading includes, and a RecyclerView. The inflate overloads
 * hand this layout id to ViewDataBinding.inflateInternal. The shorter forms supply
 * DataBindingUtil's default component, and bind casts the base lookup for a view that is already
 * inflated. All five public fields are final and set once through the protected constructor.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;

public abstract class FragmentActionbarRecyclerLoadingErrorBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  /**
   * The empty view stays a ViewStub until it is inflated through this proxy; its view or binding
   * is available only after that inflation.
   */
  @NonNull
  public final ViewStubProxy emptyViewStub;

  /**
   * Nested binding for the error-state include, reached through this field like the other
   * includes.
   */
  @NonNull
  public final ViewErrorStateBinding errorView;

  /**
   * Nested binding for the loading-state include, which sits beside errorView and the empty stub.
   */
  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount comes from the subclass and should cover each included binding whose changes
   * it tracks.
   */
  protected FragmentActionbarRecyclerLoadingErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar, ViewStubProxy emptyViewStub,
      ViewErrorStateBinding errorView, ViewLoadingStateBinding loadingView,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.emptyViewStub = emptyViewStub;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentActionbarRecyclerLoadingErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionbarRecyclerLoadingErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentActionbarRecyclerLoadingErrorBinding>inflateInternal(inflater, R.layout.fragment_actionbar_recycler_loading_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionbarRecyclerLoadingErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionbarRecyclerLoadingErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added.
    return ViewDataBinding.<FragmentActionbarRecyclerLoadingErrorBinding>inflateInternal(inflater, R.layout.fragment_actionbar_recycler_loading_error, null, false, component);
  }

  public static FragmentActionbarRecyclerLoadingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionbarRecyclerLoadingErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed, because the lookup is
    // keyed on its layout id.
    return (FragmentActionbarRecyclerLoadingErrorBinding)bind(component, view, R.layout.fragment_actionbar_recycler_loading_error);
  }
}
