/*
 * Declares the typed handle for the selectable claim costs layout. It exposes the action bar, the
 * list, the submit button, a stub for the empty state and four included bindings: allocation
 * error, error state, info message and loading state. It carries two bindable variables, an
 * empty-state LiveData flag and a cost info message string, and leaves their setters to the
 * implementing subclass. Static inflate and bind factories produce or attach the binding for
 * R.layout.fragment_claim_costs_selectable.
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
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.view.controls.ActionbarWithNamedButton;

public abstract class FragmentClaimCostsSelectableBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarWithNamedButton actionBar;

  /**
   * The empty view is not inflated with the layout; the proxy wraps its ViewStub and gives access
   * to the inflated view and its binding once the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy emptyViewStub;

  @NonNull
  public final ViewValidationErrorBinding errorAllocate;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewInfoMessageBinding infoMessage;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * Holds the LiveData itself; getIsEmpty returns it unchanged, and returns null until a setter
   * call.
   */
  @Bindable
  protected LiveData<Boolean> mIsEmpty;

  /**
   * This is a plain String, so updating the message means calling setCostInfoMessage again; unlike
   * the LiveData, it is not observed.
   */
  @Bindable
  protected String mCostInfoMessage;

  /**
   * Each argument is stored once, and the fields are final, so the view references stay fixed for
   * the lifetime of the binding.
   */
  protected FragmentClaimCostsSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarWithNamedButton actionBar, ViewStubProxy emptyViewStub,
      ViewValidationErrorBinding errorAllocate, ViewErrorStateBinding errorView,
      ViewInfoMessageBinding infoMessage, ViewLoadingStateBinding loadingView,
      RecyclerView recyclerView, AppCompatTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.emptyViewStub = emptyViewStub;
    this.errorAllocate = errorAllocate;
    this.errorView = errorView;
    this.infoMessage = infoMessage;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  public abstract void setIsEmpty(@Nullable LiveData<Boolean> isEmpty);

  @Nullable
  public LiveData<Boolean> getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setCostInfoMessage(@Nullable String costInfoMessage);

  @Nullable
  public String getCostInfoMessage() {
    return mCostInfoMessage;
  }

  @NonNull
  public static FragmentClaimCostsSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimCostsSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the layout params of the root are not resolved against a
    // container.
    return ViewDataBinding.<FragmentClaimCostsSelectableBinding>inflateInternal(inflater, R.layout.fragment_claim_costs_selectable, null, false, component);
  }

  @NonNull
  public static FragmentClaimCostsSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimCostsSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimCostsSelectableBinding>inflateInternal(inflater, R.layout.fragment_claim_costs_selectable, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fragment_claim_costs_selectable and binds it with the default
   * component.
   */
  public static FragmentClaimCostsSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentClaimCostsSelectableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentClaimCostsSelectableBinding)bind(component, view, R.layout.fragment_claim_costs_selectable);
  }
}
