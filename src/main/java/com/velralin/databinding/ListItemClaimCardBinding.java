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
import com.velralin.modules.expense.ongoing.OngoingAdapter;

/**
 * Binding for list_item_claim_card with one bindable variable, the claim model. The setter is
 * abstract so the subclass can set its dirty bit and schedule a rebind.
 */
public abstract class ListItemClaimCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout sendForApproval;

  /**
   * May be null; the binding then shows null texts and an amount of zero.
   */
  @Bindable
  protected OngoingAdapter.ClaimModel mModel;

  protected ListItemClaimCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout sendForApproval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.sendForApproval = sendForApproval;
  }

  public abstract void setModel(@Nullable OngoingAdapter.ClaimModel model);

  @Nullable
  public OngoingAdapter.ClaimModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemClaimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; pass a component to the four-argument overload to use
    // other adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static ListItemClaimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the view is returned detached.
    return ViewDataBinding.<ListItemClaimCardBinding>inflateInternal(inflater, R.layout.list_item_claim_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemClaimCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static ListItemClaimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached; the caller adds the view to a parent.
    return ViewDataBinding.<ListItemClaimCardBinding>inflateInternal(inflater, R.layout.list_item_claim_card, null, false, component);
  }

  public static ListItemClaimCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @Deprecated
  public static ListItemClaimCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_claim_card; the layout id selects which binding is
    // built.
    return (ListItemClaimCardBinding)bind(component, view, R.layout.list_item_claim_card);
  }
}
