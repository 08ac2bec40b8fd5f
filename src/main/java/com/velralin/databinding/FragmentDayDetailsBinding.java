/*
 * Declares the typed views of the day details layout and its single bindable DayViewModel
 * variable. The views and included bindings are final and are set by the subclass constructor. The
 * view model lives in mViewModel and is read back through getViewModel. Instances come only from
 * the static inflate and bind factories, whose component-free overloads use DataBindingUtil's
 * default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velralin.R;
import com.velralin.modules.time.day.DayViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentDayDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarCloseTitleBinding actionBar;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final FloatingActionButton fabEvent;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected DayViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the six views arrive
   * already resolved from the inflated tree.
   */
  protected FragmentDayDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarCloseTitleBinding actionBar, ViewErrorStateBinding errorView,
      FloatingActionButton fabEvent, ViewLoadingStateBinding loadingView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.errorView = errorView;
    this.fabEvent = fabEvent;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable DayViewModel viewModel);

  @Nullable
  public DayViewModel getViewModel() {
    // Returns null if no view model has been stored yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentDayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false returns it unattached, with root supplying
    // only layout params.
    return ViewDataBinding.<FragmentDayDetailsBinding>inflateInternal(inflater, R.layout.fragment_day_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentDayDetailsBinding>inflateInternal(inflater, R.layout.fragment_day_details, null, false, component);
  }

  public static FragmentDayDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDayDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_day_details for this cast to hold.
    return (FragmentDayDetailsBinding)bind(component, view, R.layout.fragment_day_details);
  }
}
