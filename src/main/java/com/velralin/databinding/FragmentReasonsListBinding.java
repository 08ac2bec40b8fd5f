/*
 * Declares the typed view handle for the reasons list layout: the empty-state text view, the
 * RecyclerView, and two nullable Boolean variables, isEmpty and isLoading. The getters return the
 * stored fields, and the setters are left abstract. Every static inflate and bind overload
 * resolves to a base class helper with R.layout.fragment_reasons_list, using the default component
 * unless one is passed.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;

public abstract class FragmentReasonsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView noDataView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Boxed rather than primitive, so each stays null until its setter is called.
   */
  @Bindable
  protected Boolean mIsEmpty;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * Stores the two views located by the caller; _localFieldCount goes to the base class.
   */
  protected FragmentReasonsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView noDataView, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.recycler = recycler;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind fall to the implementing class.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentReasonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_reasons_list,
   *     root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReasonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReasonsListBinding>inflateInternal(inflater, R.layout.fragment_reasons_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReasonsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_reasons_list,
   *     null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReasonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReasonsListBinding>inflateInternal(inflater, R.layout.fragment_reasons_list, null, false, component);
  }

  public static FragmentReasonsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentReasonsListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_reasons_list, because the result is cast to this type.
    return (FragmentReasonsListBinding)bind(component, view, R.layout.fragment_reasons_list);
  }
}
