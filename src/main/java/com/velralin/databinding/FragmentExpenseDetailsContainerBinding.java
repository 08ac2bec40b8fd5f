/*
 * Declares the expense-details container layout's views, an action bar include, a content frame
 * and a loading state include, along with one variable, isLoading, held as a LiveData of Boolean.
 * The static inflate and bind methods create or attach the binding through
 * fragment_expense_details_container; the overloads without a component fill in DataBindingUtil's
 * default component. Because the variable is LiveData, data binding only observes its value while
 * a lifecycle owner is set on the binding.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;

public abstract class FragmentExpenseDetailsContainerBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarEntityDetailsBinding actionBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  /**
   * Set through the subclass's setIsLoading; the getter returns this same reference.
   */
  @Bindable
  protected LiveData<Boolean> mIsLoading;

  /**
   * The three views come from the subclass already cast and are fixed after construction.
   */
  protected FragmentExpenseDetailsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarEntityDetailsBinding actionBar, FrameLayout container,
      ViewLoadingStateBinding loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
    this.loadingView = loadingView;
  }

  public abstract void setIsLoading(@Nullable LiveData<Boolean> isLoading);

  @Nullable
  public LiveData<Boolean> getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentExpenseDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpenseDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<FragmentExpenseDetailsContainerBinding>inflateInternal(inflater, R.layout.fragment_expense_details_container, null, false, component);
  }

  @NonNull
  public static FragmentExpenseDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpenseDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpenseDetailsContainerBinding>inflateInternal(inflater, R.layout.fragment_expense_details_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpenseDetailsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpenseDetailsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view using this layout id and casts the result to this type.
    return (FragmentExpenseDetailsContainerBinding)bind(component, view, R.layout.fragment_expense_details_container);
  }
}
