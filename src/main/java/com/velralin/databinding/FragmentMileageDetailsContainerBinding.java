/*
 * Declares the binding for the mileage details container layout. It exposes the included action
 * bar binding, the included loading-state binding and a FrameLayout container, and holds a
 * bindable LiveData<Boolean> loading flag. Every inflate and bind overload funnels into
 * ViewDataBinding with R.layout.fragment_mileage_details_container, using DataBindingUtil's
 * default component when the caller gives none. A subclass supplies setIsLoading, and getIsLoading
 * reads back what it stored.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;

public abstract class FragmentMileageDetailsContainerBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarEntityDetailsBinding actionBar;

  @NonNull
  public final ViewLoadingStateBinding actionLoadingView;

  @NonNull
  public final FrameLayout container;

  @Nullable
  @Bindable
  protected LiveData<Boolean> mIsLoading;

  protected FragmentMileageDetailsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarEntityDetailsBinding actionBar,
      ViewLoadingStateBinding actionLoadingView, FrameLayout container) {
    // The local field count goes straight to ViewDataBinding, which sizes its observer slots from
    // it; this constructor only assigns the three view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.actionLoadingView = actionLoadingView;
    this.container = container;
  }

  /**
   * Abstract so the concrete binding can register the LiveData for observation and schedule a
   * rebind; assigning mIsLoading directly skips both.
   */
  public abstract void setIsLoading(@Nullable LiveData<Boolean> IsLoading);

  @Nullable
  public LiveData<Boolean> getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentMileageDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentMileageDetailsContainerBinding>inflateInternal(inflater, R.layout.fragment_mileage_details_container, null, false, component);
  }

  @NonNull
  public static FragmentMileageDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMileageDetailsContainerBinding>inflateInternal(inflater, R.layout.fragment_mileage_details_container, root, attachToRoot, component);
  }

  public static FragmentMileageDetailsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMileageDetailsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind resolving the view against this layout id, so the view must come
    // from fragment_mileage_details_container.
    return (FragmentMileageDetailsContainerBinding)bind(component, view, R.layout.fragment_mileage_details_container);
  }
}
