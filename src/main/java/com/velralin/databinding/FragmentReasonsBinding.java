/*
 * Declares the typed view handle for the reasons layout: public fields for its three included
 * bindings, the two time containers, the pager, the swipe layout and the tab bar, plus the
 * bindable view model. Every static inflate and bind overload resolves to a base class helper with
 * R.layout.fragment_reasons, passing the default component when the caller gives none.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.velralin.R;
import com.velralin.modules.time.event.reason.ReasonsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentReasonsBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarCloseTitleBinding actionBar;

  @NonNull
  public final ViewErrorStateStaticBinding errorView;

  @NonNull
  public final ViewLoadingStateStaticBinding loadingView;

  @NonNull
  public final FrameLayout newTimeContainer;

  @NonNull
  public final LinearLayoutCompat oldTimeContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Read by getViewModel; FragmentReasonsBindingImpl's setViewModel writes it and schedules the
   * rebind.
   */
  @Bindable
  protected ReasonsViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected FragmentReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarCloseTitleBinding actionBar, ViewErrorStateStaticBinding errorView,
      ViewLoadingStateStaticBinding loadingView, FrameLayout newTimeContainer,
      LinearLayoutCompat oldTimeContainer, ViewPager pager, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.newTimeContainer = newTimeContainer;
    this.oldTimeContainer = oldTimeContainer;
    this.pager = pager;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable ReasonsViewModel viewModel);

  @Nullable
  public ReasonsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_reasons,
   *     root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated root is added to root.
    return ViewDataBinding.<FragmentReasonsBinding>inflateInternal(inflater, R.layout.fragment_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_reasons,
   *     null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentReasonsBinding>inflateInternal(inflater, R.layout.fragment_reasons, null, false, component);
  }

  public static FragmentReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from fragment_reasons, because the result is cast to this
    // type.
    return (FragmentReasonsBinding)bind(component, view, R.layout.fragment_reasons);
  }
}
