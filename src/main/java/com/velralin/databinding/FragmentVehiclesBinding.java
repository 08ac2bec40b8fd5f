/*
 * Typed handle for the fragment_vehicles layout. It exposes an error container, a lazily inflated
 * error stub, a loading overlay, a RecyclerView and a toolbar. It declares no bindable variables.
 * Every inflate overload resolves to inflateInternal with this layout id, and the bind overloads
 * resolve to ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;

public abstract class FragmentVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout errorContainer;

  /**
   * The error layout is only present once the stub is inflated; until then the proxy's binding is
   * null.
   */
  @NonNull
  public final ViewStubProxy errorViewStub;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionbarCloseTitleBinding toolbar;

  /**
   * The subclass passes _localFieldCount as the number of observed fields it tracks.
   */
  protected FragmentVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout errorContainer, ViewStubProxy errorViewStub, ViewLoadingStateBinding loadingView,
      RecyclerView recyclerView, ActionbarCloseTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.errorViewStub = errorViewStub;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<FragmentVehiclesBinding>inflateInternal(inflater, R.layout.fragment_vehicles, null, false, component);
  }

  public static FragmentVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehiclesBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding mapped for this layout id, and the result is cast to this type.
    return (FragmentVehiclesBinding)bind(component, view, R.layout.fragment_vehicles);
  }
}
