/*
 * Declares the binding contract for the claim sums layout: it holds the four section containers
 * and their included header bindings, exposes the view model slot, and offers static factories.
 * The inflate overloads without a component fetch DataBindingUtil's default component and forward
 * to the overloads that take one, which call inflateInternal with R.layout.view_claim_sums. bind
 * follows the same pattern by casting the result of the base class lookup. Subclasses must supply
 * setViewModel, the only writer of mViewModel in view here.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.details.ExpenseSumsViewModel;

public abstract class ViewClaimSumsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allowances;

  @NonNull
  public final SumsHeaderBinding allowancesHeader;

  @NonNull
  public final LinearLayout drive;

  @NonNull
  public final SumsHeaderBinding driveHeader;

  @NonNull
  public final LinearLayout expense;

  @NonNull
  public final SumsHeaderBinding expenseHeader;

  @NonNull
  public final LinearLayout representation;

  @NonNull
  public final SumsHeaderBinding representationHeader;

  /**
   * Backing store for getViewModel; it stays null until a subclass setViewModel assigns it, so
   * getViewModel can return null before a model is bound.
   */
  @Bindable
  protected ExpenseSumsViewModel mViewModel;

  /**
   * Only assigns the final view references; _localFieldCount is handed to the base class, which
   * uses it for its bookkeeping of tracked observable fields.
   */
  protected ViewClaimSumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allowances, SumsHeaderBinding allowancesHeader, LinearLayout drive,
      SumsHeaderBinding driveHeader, LinearLayout expense, SumsHeaderBinding expenseHeader,
      LinearLayout representation, SumsHeaderBinding representationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowances = allowances;
    this.allowancesHeader = allowancesHeader;
    this.drive = drive;
    this.driveHeader = driveHeader;
    this.expense = expense;
    this.expenseHeader = expenseHeader;
    this.representation = representation;
    this.representationHeader = representationHeader;
  }

  public abstract void setViewModel(@Nullable ExpenseSumsViewModel viewModel);

  @Nullable
  public ExpenseSumsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewClaimSumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClaimSumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewClaimSumsBinding>inflateInternal(inflater, R.layout.view_claim_sums, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClaimSumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClaimSumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ViewClaimSumsBinding>inflateInternal(inflater, R.layout.view_claim_sums, null, false, component);
  }

  public static ViewClaimSumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClaimSumsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the claim sums layout, since the base lookup is
    // keyed by R.layout.view_claim_sums.
    return (ViewClaimSumsBinding)bind(component, view, R.layout.view_claim_sums);
  }
}
