/*
 * Gives typed access to the daily-claim expense details container layout: an included
 * entity-details action bar, an included loading view and a FrameLayout. The static inflate and
 * bind factories resolve the layout resource through ViewDataBinding and cast the result. The
 * component-free overloads pass DataBindingUtil's default component. Every field is final and is
 * set once by the subclass constructor.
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

public abstract class FragmentDailyClaimExpenseDetailsContainerBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarEntityDetailsBinding actionBar;

  /**
   * The only plain view this binding exposes; no code in it puts anything into the FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the three views arrive
   * already resolved.
   */
  protected FragmentDailyClaimExpenseDetailsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarEntityDetailsBinding actionBar, FrameLayout container,
      ViewLoadingStateBinding loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
    this.loadingView = loadingView;
  }

  @NonNull
  public static FragmentDailyClaimExpenseDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyClaimExpenseDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the tree to root; false returns it unattached, with root supplying
    // only layout params.
    return ViewDataBinding.<FragmentDailyClaimExpenseDetailsContainerBinding>inflateInternal(inflater, R.layout.fragment_daily_claim_expense_details_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyClaimExpenseDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyClaimExpenseDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no container layout params are applied to the returned root.
    return ViewDataBinding.<FragmentDailyClaimExpenseDetailsContainerBinding>inflateInternal(inflater, R.layout.fragment_daily_claim_expense_details_container, null, false, component);
  }

  public static FragmentDailyClaimExpenseDetailsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyClaimExpenseDetailsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only on the root of fragment_daily_claim_expense_details_container, which the cast
    // relies on.
    return (FragmentDailyClaimExpenseDetailsContainerBinding)bind(component, view, R.layout.fragment_daily_claim_expense_details_container);
  }
}
