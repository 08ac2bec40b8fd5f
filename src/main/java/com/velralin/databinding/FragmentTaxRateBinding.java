/*
 * Abstract binding for the fragment_tax_rate layout that exposes an included action bar, an
 * included loading-state view and a recycler as public final fields set once. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind for that layout, and the
 * overloads without a component use DataBindingUtil's default one. The constructor is for a
 * subclass that maps the views.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velralin.R;

/**
 * Binding for fragment_tax_rate.
 */
public abstract class FragmentTaxRateBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and sets how many observed local fields
   * the subclass tracks.
   */
  protected FragmentTaxRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTitleBinding actionBar,
      ViewLoadingStateBinding loadingView,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.loadingView = loadingView;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentTaxRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with a null root nothing is attached.
    return ViewDataBinding.<FragmentTaxRateBinding>inflateInternal(inflater, R.layout.fragment_tax_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaxRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached for the caller to add.
    return ViewDataBinding.<FragmentTaxRateBinding>inflateInternal(inflater, R.layout.fragment_tax_rate, null, false, component);
  }

  public static FragmentTaxRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentTaxRateBinding)bind(component, view, R.layout.fragment_tax_rate);
  }
}
