/*
 * Gives typed access to the views of the fragment_selectable layout: an included error-state
 * binding, an included loading-state binding and a RecyclerView. The static inflate and bind
 * factories are the entry points. Each one passes the fragment_selectable layout id to
 * ViewDataBinding.inflateInternal or bind, and casts the result to this type.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;

public abstract class FragmentSelectableBinding extends ViewDataBinding {
  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three view references are assigned once here and cannot change afterwards.
   * _localFieldCount tells the superclass how many observed fields the subclass tracks.
   */
  protected FragmentSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewErrorStateBinding errorView, ViewLoadingStateBinding loadingView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. When attachToRoot is true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectableBinding>inflateInternal(inflater, R.layout.fragment_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentSelectableBinding>inflateInternal(inflater, R.layout.fragment_selectable, null, false, component);
  }

  public static FragmentSelectableBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectableBinding)bind(component, view, R.layout.fragment_selectable);
  }
}
