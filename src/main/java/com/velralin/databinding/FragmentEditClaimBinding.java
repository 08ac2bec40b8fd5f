/*
 * Describes the edit-claim layout: an action bar, error and loading includes, a payment method row
 * with its value text, a submit button, and one bindable string for the payment method. The string
 * is read from mPaymentMethod and written through an abstract setter that a subclass supplies.
 * Static inflate and bind overloads create the binding for R.layout.fragment_edit_claim; those
 * without a component use DataBindingUtil's default one.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class FragmentEditClaimBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final LinearLayout paymentMethod;

  @NonNull
  public final TextView paymentMethodValue;

  @NonNull
  public final Button submitButton;

  @Bindable
  protected String mPaymentMethod;

  protected FragmentEditClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTitleBinding actionBar, ViewErrorStateBinding errorView,
      ViewLoadingStateBinding loadingView, LinearLayout paymentMethod,
      TextView paymentMethodValue, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.paymentMethod = paymentMethod;
    this.paymentMethodValue = paymentMethodValue;
    this.submitButton = submitButton;
  }

  /**
   * Must be implemented by the concrete binding; getPaymentMethod returns whatever that
   * implementation stored in mPaymentMethod.
   */
  public abstract void setPaymentMethod(@Nullable String paymentMethod);

  @Nullable
  public String getPaymentMethod() {
    return mPaymentMethod;
  }

  @NonNull
  public static FragmentEditClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root.
    return ViewDataBinding.<FragmentEditClaimBinding>inflateInternal(inflater, R.layout.fragment_edit_claim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentEditClaimBinding>inflateInternal(inflater, R.layout.fragment_edit_claim, null, false, component);
  }

  public static FragmentEditClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_edit_claim layout, since the lookup uses
    // that layout id.
    return (FragmentEditClaimBinding)bind(component, view, R.layout.fragment_edit_claim);
  }
}
