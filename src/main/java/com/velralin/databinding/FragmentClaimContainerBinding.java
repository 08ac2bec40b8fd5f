/*
 * Declares the typed handle for the claim container layout: public final references to its action
 * bar, floating action button and frame container, the included error and loading state bindings,
 * and one bindable LiveData flag for adding units. Static inflate and bind factories create or
 * attach the binding for R.layout.fragment_claim_container through ViewDataBinding, and the
 * implementing subclass supplies setIsAddUnitsAvailable and the binding logic.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentClaimContainerBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarEntityDetailsBinding actionBar;

  @NonNull
  public final FloatingActionButton claimFab;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  /**
   * Holds the last LiveData passed to setIsAddUnitsAvailable; the getter returns this object
   * itself, not its current value, and returns null when none has been set.
   */
  @Bindable
  protected LiveData<Boolean> mIsAddUnitsAvailable;

  /**
   * Only subclasses call this, passing views already resolved from the layout; _localFieldCount is
   * the number of observable slots the subclass will track.
   */
  protected FragmentClaimContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarEntityDetailsBinding actionBar, FloatingActionButton claimFab, FrameLayout container,
      ViewErrorStateBinding errorView, ViewLoadingStateBinding loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.claimFab = claimFab;
    this.container = container;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  public abstract void setIsAddUnitsAvailable(@Nullable LiveData<Boolean> isAddUnitsAvailable);

  @Nullable
  public LiveData<Boolean> getIsAddUnitsAvailable() {
    return mIsAddUnitsAvailable;
  }

  @NonNull
  public static FragmentClaimContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no parent and gets no
    // layout params from one, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentClaimContainerBinding>inflateInternal(inflater, R.layout.fragment_claim_container, null, false, component);
  }

  @NonNull
  public static FragmentClaimContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimContainerBinding>inflateInternal(inflater, R.layout.fragment_claim_container, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from fragment_claim_container rather than inflating a new
   * one.
   */
  public static FragmentClaimContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentClaimContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClaimContainerBinding)bind(component, view, R.layout.fragment_claim_container);
  }
}
