/*
 * Exposes the views of the ongoing list screen as final fields, with the error and loading states
 * held as included bindings rather than plain views. It also carries one bindable
 * LiveData<Boolean> input, whose setter each concrete subclass implements and whose getter returns
 * the stored field. The static inflate and bind helpers all target the same layout. When no
 * component is given, they use DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velralin.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentOngoingBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final FrameLayout container;

  /**
   * An included layout binding, so its views are reached through this object rather than directly.
   */
  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final FloatingActionButton expenseFab;

  /**
   * Also an included binding, kept apart from the plain progress bar field below.
   */
  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sentToApproval;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected LiveData<Boolean> mIsEmpty;

  /**
   * Subclasses pass the views resolved from the layout; every field is final, so each stays fixed
   * for the life of the binding.
   */
  protected FragmentOngoingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarTitle, FrameLayout container, ViewErrorStateBinding errorView,
      FloatingActionButton expenseFab, ViewLoadingStateBinding loadingView,
      ContentLoadingProgressBar progress, RecyclerView recyclerView, ImageView sentToApproval,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.container = container;
    this.errorView = errorView;
    this.expenseFab = expenseFab;
    this.loadingView = loadingView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.sentToApproval = sentToApproval;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract, so each concrete subclass decides how the LiveData is stored and observed.
   */
  public abstract void setIsEmpty(@Nullable LiveData<Boolean> isEmpty);

  @Nullable
  public LiveData<Boolean> getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOngoingBinding>inflateInternal(inflater, R.layout.fragment_ongoing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and gets no container layout parameters.
    return ViewDataBinding.<FragmentOngoingBinding>inflateInternal(inflater, R.layout.fragment_ongoing, null, false, component);
  }

  public static FragmentOngoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOngoingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the ongoing layout.
    return (FragmentOngoingBinding)bind(component, view, R.layout.fragment_ongoing);
  }
}
