/*
 * Declares the typed view fields for the fragment_claim_approval_bottom_sheet layout and the
 * static factories that create or attach this binding. Each inflate overload loads that layout
 * through ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClaimApprovalBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView editPosting;

  @NonNull
  public final TextView message;

  /**
   * Concrete subclasses supply the views they found in the layout, and the count of fields they
   * observe.
   */
  protected FragmentClaimApprovalBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, AppCompatTextView cancel,
      AppCompatTextView editPosting, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancel = cancel;
    this.editPosting = editPosting;
    this.message = message;
  }

  /**
   * Inflates without a parent, so the result isn't attached anywhere and layout params from a
   * parent aren't applied.
   */
  @NonNull
  public static FragmentClaimApprovalBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClaimApprovalBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentClaimApprovalBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, com.velralin.R.layout.fragment_claim_approval_bottom_sheet, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentClaimApprovalBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; root may be null only if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClaimApprovalBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentClaimApprovalBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, com.velralin.R.layout.fragment_claim_approval_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentClaimApprovalBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimApprovalBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the base-class bind helper, which matches the view against this layout id.
    return (FragmentClaimApprovalBottomSheetBinding)bind(bindingComponent, view, com.velralin.R.layout.fragment_claim_approval_bottom_sheet);
  }
}
