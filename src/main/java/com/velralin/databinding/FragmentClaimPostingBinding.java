/*
 * Declares the typed binding for the claim posting layout. It exposes an action bar, a billable
 * switch, project and cost center selectors, info, validation, error and loading includes,
 * dividers and a submit button. It also holds one bindable ClaimEditPostingsViewModel, which a
 * subclass sets through setViewModel and getViewModel reads back from mViewModel. Static inflate
 * and bind overloads resolve to the claim posting layout, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.edit.postings.ClaimEditPostingsViewModel;

public abstract class FragmentClaimPostingBinding extends ViewDataBinding {
  /**
   * The action bar is an included binding, not a plain view, and the same holds for each other
   * field typed as a binding.
   */
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final SwitchCompat billable;

  @NonNull
  public final View billableDivider;

  /**
   * Project and cost center use the same included layout type, so code written for one selector
   * works on the other.
   */
  @NonNull
  public final ViewClaimSelectableValueBinding costCenter;

  @NonNull
  public final View costCenterDivider;

  /**
   * The error and loading views are separate includes, and which one is visible is up to the
   * subclass or its callers.
   */
  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewInfoMessageBinding infoMessage;

  @NonNull
  public final View infoMessageDivider;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final ViewClaimSelectableValueBinding project;

  @NonNull
  public final View projectDivider;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ViewValidationErrorBinding validationView;

  /**
   * This field is written only by the subclass setter and read by getViewModel.
   */
  @Bindable
  protected ClaimEditPostingsViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names. The four divider parameters
   * share the type View, and the two selector bindings share a type too, so swapping any of them
   * still compiles; the subclass must keep this exact order.
   */
  protected FragmentClaimPostingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar, SwitchCompat billable,
      View billableDivider, ViewClaimSelectableValueBinding costCenter, View costCenterDivider,
      ViewErrorStateBinding errorView, ViewInfoMessageBinding infoMessage,
      View infoMessageDivider, ViewLoadingStateBinding loadingView,
      ViewClaimSelectableValueBinding project, View projectDivider, Button submitButton,
      ViewValidationErrorBinding validationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.billable = billable;
    this.billableDivider = billableDivider;
    this.costCenter = costCenter;
    this.costCenterDivider = costCenterDivider;
    this.errorView = errorView;
    this.infoMessage = infoMessage;
    this.infoMessageDivider = infoMessageDivider;
    this.loadingView = loadingView;
    this.project = project;
    this.projectDivider = projectDivider;
    this.submitButton = submitButton;
    this.validationView = validationView;
  }

  /**
   * The subclass's setter stores the view model in mViewModel for the getter below.
   */
  public abstract void setViewModel(@Nullable ClaimEditPostingsViewModel ViewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public ClaimEditPostingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClaimPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClaimPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the claim posting layout and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<FragmentClaimPostingBinding>inflateInternal(inflater, R.layout.fragment_claim_posting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimPostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClaimPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimPostingBinding>inflateInternal(inflater, R.layout.fragment_claim_posting, null, false, component);
  }

  /**
   * Wraps an existing view tree, whose root must come from the claim posting layout.
   */
  public static FragmentClaimPostingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimPostingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClaimPostingBinding)bind(component, view, R.layout.fragment_claim_posting);
  }
}
