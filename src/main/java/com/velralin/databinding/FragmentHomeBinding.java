/*
 * Declares the typed handle for the home screen layout. Final fields expose views, included child
 * bindings and view-stub proxies, and there is a bindable view-model slot that a concrete subclass
 * fills through setViewModel. The static inflate and bind methods create or attach a binding for
 * R.layout.fragment_home through ViewDataBinding's internal helpers; the overloads without a
 * component use DataBindingUtil's default.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velralin.R;
import com.velralin.modules.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @Nullable
  public final ViewStubProxy announcements;

  @Nullable
  public final View announcementsDivider;

  @Nullable
  public final ConstraintLayout container;

  @Nullable
  public final ViewStubProxy current;

  @Nullable
  public final LinearLayout currentHeader;

  @Nullable
  public final View currentMargin;

  @Nullable
  public final AppCompatTextView description;

  @Nullable
  public final ViewStubProxy discover;

  @Nullable
  public final View discoverDivider;

  @Nullable
  public final View dividerDiscoverHeader;

  @Nullable
  public final View dividerYourHeader;

  @Nullable
  public final ViewErrorStateBinding error;

  @Nullable
  public final ViewLoadingStateBinding loading;

  @Nullable
  public final NestedScrollView nestedScrollView;

  @Nullable
  public final ContentLoadingProgressBar progress;

  @Nullable
  public final FrameLayout progressContainer;

  @Nullable
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Nullable
  public final AppCompatTextView title;

  @Nullable
  public final ViewHomeToolbarBinding toolbar;

  @Nullable
  public final View view;

  @Nullable
  public final ViewStubProxy your;

  @Nullable
  public final View yourDivider;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns it as is, null until it is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Stores each passed view as given; _localFieldCount goes to the superclass, which sizes the
   * tracking of observed fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy announcements, View announcementsDivider, ConstraintLayout container,
      ViewStubProxy current, LinearLayout currentHeader, View currentMargin,
      AppCompatTextView description, ViewStubProxy discover, View discoverDivider,
      View dividerDiscoverHeader, View dividerYourHeader, ViewErrorStateBinding error,
      ViewLoadingStateBinding loading, NestedScrollView nestedScrollView,
      ContentLoadingProgressBar progress, FrameLayout progressContainer,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView title, ViewHomeToolbarBinding toolbar,
      View view, ViewStubProxy your, View yourDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcements = announcements;
    this.announcementsDivider = announcementsDivider;
    this.container = container;
    this.current = current;
    this.currentHeader = currentHeader;
    this.currentMargin = currentMargin;
    this.description = description;
    this.discover = discover;
    this.discoverDivider = discoverDivider;
    this.dividerDiscoverHeader = dividerDiscoverHeader;
    this.dividerYourHeader = dividerYourHeader;
    this.error = error;
    this.loading = loading;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.view = view;
    this.your = your;
    this.yourDivider = yourDivider;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. With attachToParent true the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the layout params a parent would supply are not
    // applied to the root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result for the fragment_home layout; the view passed in is expected to
    // be the root of that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
