/*
 * Declares the binding for the reasons_list_fragment layout, which exposes a SwipeRefreshLayout,
 * the RecyclerView inside it, a TextView for the no-data state and a bindable ViewModel. The
 * subclass supplies setViewModel and passes in the three views from its mapped bindings. Every
 * static inflate and bind overload resolves the reasons_list_fragment layout through
 * ViewDataBinding; the overloads without a component use DataBindingUtil's default component.
 */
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
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velralin.R;

public abstract class ReasonsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds whatever the subclass's setViewModel stored, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ViewModel mViewModel;

  /**
   * The view arguments arrive in the order noDataView, recyclerView, swipeRefresh, so the subclass
   * has to pass its binding slots to match that order.
   */
  protected ReasonsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDataView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable ViewModel ViewModel);

  @Nullable
  public ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReasonsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReasonsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return (ReasonsListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reasons_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReasonsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReasonsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return (ReasonsListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reasons_list_fragment, null, false, component);
  }

  public static ReasonsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReasonsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which has to come from the reasons_list_fragment layout.
    return (ReasonsListFragmentBinding)bind(component, view, R.layout.reasons_list_fragment);
  }
}
