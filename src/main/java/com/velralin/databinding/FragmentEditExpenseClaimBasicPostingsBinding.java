/*
 * Holds the action-bar and expense-claim include bindings of the basic-postings edit screen, and
 * builds bindings for the fragment_edit_expense_claim_basic_postings layout. Each inflate overload
 * ends in inflateInternal with that layout id, and each bind overload ends in the superclass bind.
 * When no component is passed, both use the default binding component. The two include references
 * are final and are set once by the constructor a subclass calls.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class FragmentEditExpenseClaimBasicPostingsBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final ViewEditExpenseClaimBinding expenseClaim;

  protected FragmentEditExpenseClaimBasicPostingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar,
      ViewEditExpenseClaimBinding expenseClaim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.expenseClaim = expenseClaim;
  }

  @NonNull
  public static FragmentEditExpenseClaimBasicPostingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the caller's parent and attach flag through, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditExpenseClaimBasicPostingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditExpenseClaimBasicPostingsBinding>inflateInternal(inflater, R.layout.fragment_edit_expense_claim_basic_postings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditExpenseClaimBasicPostingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditExpenseClaimBasicPostingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditExpenseClaimBasicPostingsBinding>inflateInternal(inflater, R.layout.fragment_edit_expense_claim_basic_postings, null, false, component);
  }

  public static FragmentEditExpenseClaimBasicPostingsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditExpenseClaimBasicPostingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditExpenseClaimBasicPostingsBinding)bind(component, view, R.layout.fragment_edit_expense_claim_basic_postings);
  }
}
