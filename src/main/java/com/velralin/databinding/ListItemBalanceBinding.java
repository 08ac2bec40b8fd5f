package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.profile.balances.BalanceListItemModel;

/**
 * Binding for list_item_balance with two bindable variables, model and odd. The setters are
 * abstract so the subclass can set its own dirty bit and schedule a rebind.
 */
public abstract class ListItemBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView value;

  @Bindable
  protected BalanceListItemModel mModel;

  @Bindable
  protected Boolean mOdd;

  protected ListItemBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  public abstract void setModel(@Nullable BalanceListItemModel model);

  @Nullable
  public BalanceListItemModel getModel() {
    return mModel;
  }

  public abstract void setOdd(@Nullable Boolean odd);

  @Nullable
  public Boolean getOdd() {
    return mOdd;
  }

  @NonNull
  public static ListItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ListItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBalanceBinding>inflateInternal(inflater, R.layout.list_item_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static ListItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<ListItemBalanceBinding>inflateInternal(inflater, R.layout.list_item_balance, null, false, component);
  }

  public static ListItemBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @Deprecated
  public static ListItemBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_balance; the layout id selects which binding is
    // built.
    return (ListItemBalanceBinding)bind(component, view, R.layout.list_item_balance);
  }
}
