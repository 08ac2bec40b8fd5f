/*
 * Declares the typed binding for the recent-cost-type layout: one public title text view and a
 * nullable CostType variable. A subclass implements setCostType, and getCostType returns the value
 * that was last stored. The inflate and bind overloads all point at the same layout resource, and
 * the short forms pass DataBindingUtil's default component.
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
import com.velralin.modules.expense.cost.data.CostType;

public abstract class ViewRecentCostTypeBinding extends ViewDataBinding {
  /**
   * Non-null view that the subclass constructor supplies from the mapped layout.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected CostType mCostType;

  protected ViewRecentCostTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Abstract, so storing the value and applying it to the view are left to the subclass.
   */
  public abstract void setCostType(@Nullable CostType CostType);

  @Nullable
  public CostType getCostType() {
    return mCostType;
  }

  @NonNull
  public static ViewRecentCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the deprecated overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecentCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecentCostTypeBinding>inflateInternal(inflater, R.layout.view_recent_cost_type, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecentCostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecentCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ViewRecentCostTypeBinding>inflateInternal(inflater, R.layout.view_recent_cost_type, null, false, component);
  }

  @NonNull
  public static ViewRecentCostTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecentCostTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on an already inflated view and casts the
    // result to this type.
    return (ViewRecentCostTypeBinding)bind(component, view, R.layout.view_recent_cost_type);
  }
}
