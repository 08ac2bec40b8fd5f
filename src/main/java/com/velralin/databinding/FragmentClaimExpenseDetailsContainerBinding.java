/*
 * Declares the typed binding for the expense details container layout, exposing an included action
 * bar binding and a FrameLayout container. Its static inflate and bind overloads all resolve to
 * that layout. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads that accept one.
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

public abstract class FragmentClaimExpenseDetailsContainerBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view.
   */
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected FragmentClaimExpenseDetailsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
  }

  @NonNull
  public static FragmentClaimExpenseDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClaimExpenseDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<FragmentClaimExpenseDetailsContainerBinding>inflateInternal(inflater, R.layout.fragment_claim_expense_details_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimExpenseDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClaimExpenseDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentClaimExpenseDetailsContainerBinding>inflateInternal(inflater, R.layout.fragment_claim_expense_details_container, null, false, component);
  }

  public static FragmentClaimExpenseDetailsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimExpenseDetailsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentClaimExpenseDetailsContainerBinding)bind(component, view, R.layout.fragment_claim_expense_details_container);
  }
}
