/*
 * Binds a layout with two message text views, one for an empty response and one for an empty
 * search, both driven by a single nullable isSearch flag. The factories inflate or bind through
 * ViewDataBinding with one layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements the abstract setter to store the
 * flag and update both views, while the getter only returns the stored field.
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

import com.velralin.R;

public abstract class ViewEmptyListCostCenterSearchBinding extends ViewDataBinding {
  /**
   * Kept as a public field so callers can reach it directly; the subclass also drives it from
   * isSearch.
   */
  @NonNull
  public final TextView emptyResponseMessage;

  @NonNull
  public final TextView emptySearchMessage;

  /**
   * Null until set; the subclass binds null the same as false.
   */
  @Bindable
  protected Boolean mIsSearch;

  protected ViewEmptyListCostCenterSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyResponseMessage, TextView emptySearchMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyResponseMessage = emptyResponseMessage;
    this.emptySearchMessage = emptySearchMessage;
  }

  public abstract void setIsSearch(@Nullable Boolean isSearch);

  @Nullable
  public Boolean getIsSearch() {
    return mIsSearch;
  }

  @NonNull
  public static ViewEmptyListCostCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyListCostCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyListCostCenterSearchBinding>inflateInternal(inflater, R.layout.view_empty_list_cost_center_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyListCostCenterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyListCostCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root for the caller to place.
    return ViewDataBinding.<ViewEmptyListCostCenterSearchBinding>inflateInternal(inflater, R.layout.view_empty_list_cost_center_search, null, false, component);
  }

  public static ViewEmptyListCostCenterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyListCostCenterSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an existing view under this layout id.
    return (ViewEmptyListCostCenterSearchBinding)bind(component, view, R.layout.view_empty_list_cost_center_search);
  }
}
