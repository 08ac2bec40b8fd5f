/*
 * Abstract binding for fragment_travel_diary_container, which holds an action bar, a FrameLayout
 * named container, and loading and error state views. Apart from container, each of these is the
 * binding of an included layout, so its variables are set through that object. The static inflate
 * and bind factories create the instance, and the class declares no bindable variables of its own.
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

public abstract class FragmentTravelDiaryContainerBinding extends ViewDataBinding {
  /**
   * Binding of the included actionbar_back_title layout, through which its views are reached.
   */
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  /**
   * Passes the first three arguments unchanged to ViewDataBinding, then stores the included
   * bindings and the container.
   */
  protected FragmentTravelDiaryContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar, FrameLayout container,
      ViewErrorStateBinding errorView, ViewLoadingStateBinding loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  /**
   * Uses the default component and delegates. root supplies layout parameters, and attachToRoot
   * decides whether the view is added to it.
   */
  @NonNull
  public static FragmentTravelDiaryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelDiaryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelDiaryContainerBinding>inflateInternal(inflater, R.layout.fragment_travel_diary_container, root, attachToRoot, component);
  }

  /**
   * With no parent, the view comes back unattached.
   */
  @NonNull
  public static FragmentTravelDiaryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelDiaryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelDiaryContainerBinding>inflateInternal(inflater, R.layout.fragment_travel_diary_container, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static FragmentTravelDiaryContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelDiaryContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTravelDiaryContainerBinding)bind(component, view, R.layout.fragment_travel_diary_container);
  }
}
