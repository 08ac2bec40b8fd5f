/*
 * Declares the typed view holder for the claim approval screen. Fourteen final fields expose the
 * layout's views, five of them typed as other binding classes, and a bindable
 * ClaimApprovalViewModel field holds the screen's model. The inflate overloads build the tree from
 * R.layout.fragment_claim_approval and return the binding. The bind overloads wrap a tree that
 * already exists. A subclass supplies setViewModel, and getViewModel reads back the stored field.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.details.approval.ClaimApprovalViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentClaimApprovalBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarCloseTitleBinding actionBar;

  @NonNull
  public final View addCommentDivider;

  @NonNull
  public final ViewClaimSelectableValueBinding approver;

  @NonNull
  public final View approverDivider;

  @NonNull
  public final View catchFocus;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final View commentDivider;

  @NonNull
  public final AppCompatTextView commentHeader;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ViewValidationErrorBinding validationView;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel just returns this
   * field.
   */
  @Bindable
  protected ClaimApprovalViewModel mViewModel;

  /**
   * Stores each view the subclass has already resolved. The parameter order must match what the
   * subclass passes, because addCommentDivider, approverDivider, catchFocus and commentDivider all
   * share the type View. Swapping two of them would compile but bind the wrong view.
   */
  protected FragmentClaimApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarCloseTitleBinding actionBar, View addCommentDivider,
      ViewClaimSelectableValueBinding approver, View approverDivider, View catchFocus,
      TextInputEditText comment, View commentDivider, AppCompatTextView commentHeader,
      TextInputLayout commentInputLayout, ViewErrorStateBinding errorView,
      ViewLoadingStateBinding loadingView, ScrollView scrollView, Button submitButton,
      ViewValidationErrorBinding validationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addCommentDivider = addCommentDivider;
    this.approver = approver;
    this.approverDivider = approverDivider;
    this.catchFocus = catchFocus;
    this.comment = comment;
    this.commentDivider = commentDivider;
    this.commentHeader = commentHeader;
    this.commentInputLayout = commentInputLayout;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.validationView = validationView;
  }

  /**
   * Abstract so the subclass can both store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ClaimApprovalViewModel viewModel);

  @Nullable
  public ClaimApprovalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false the root only supplies layout
   * params and the caller attaches the tree later.
   */
  @NonNull
  public static FragmentClaimApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like every overload here that takes an explicit component; the others pass
   * DataBindingUtil's default instead.
   */
  @NonNull
  @Deprecated
  public static FragmentClaimApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimApprovalBinding>inflateInternal(inflater, R.layout.fragment_claim_approval, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentClaimApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimApprovalBinding>inflateInternal(inflater, R.layout.fragment_claim_approval, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere from fragment_claim_approval, the layout id fixed in the
   * two-argument overload.
   */
  public static FragmentClaimApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind call returns a binding for this layout, which holds when the
   * view came from fragment_claim_approval.
   */
  @Deprecated
  public static FragmentClaimApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClaimApprovalBinding)bind(component, view, R.layout.fragment_claim_approval);
  }
}
