/*
 * Holds typed references to every view of the single expense approval screen, plus one bindable
 * view model. Plain widgets sit beside nested bindings for included layouts. These widgets are a
 * switch, a comment field, headers, dividers, a scroll view and a submit button. The nested
 * bindings are an action bar, four selectable-value rows, and the loading, error and validation
 * views. The static inflate and bind factories pass the fragment_single_expense_approval layout id
 * to ViewDataBinding. The view model is read through getViewModel and written only through the
 * abstract setViewModel.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.expense.approval.SingleExpenseApprovalViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSingleExpenseApprovalBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarCloseTitleBinding actionBar;

  @NonNull
  public final View addCommentDivider;

  @NonNull
  public final ViewClaimSelectableValueBinding approver;

  @NonNull
  public final View approverDivider;

  @NonNull
  public final SwitchCompat billable;

  @NonNull
  public final View billableDivider;

  @NonNull
  public final Space bottomSpace;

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
  public final View costCenterDivider;

  @NonNull
  public final ViewClaimSelectableValueBinding costCentre;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final Group groupPostingHeader;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final View moreDivider;

  @NonNull
  public final AppCompatTextView moreHeader;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final ViewClaimSelectableValueBinding paymentMethod;

  @NonNull
  public final AppCompatTextView postingHeader;

  @NonNull
  public final AppCompatTextView postingInfoMessage;

  @NonNull
  public final ViewClaimSelectableValueBinding project;

  @NonNull
  public final View projectDivider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ViewValidationErrorBinding validationView;

  @Bindable
  protected SingleExpenseApprovalViewModel mViewModel;

  protected FragmentSingleExpenseApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarCloseTitleBinding actionBar, View addCommentDivider,
      ViewClaimSelectableValueBinding approver, View approverDivider, SwitchCompat billable,
      View billableDivider, Space bottomSpace, View catchFocus, TextInputEditText comment,
      View commentDivider, AppCompatTextView commentHeader, TextInputLayout commentInputLayout,
      View costCenterDivider, ViewClaimSelectableValueBinding costCentre,
      ViewErrorStateBinding errorView, Group groupPostingHeader, ViewLoadingStateBinding loadingView,
      View moreDivider, AppCompatTextView moreHeader, View paymentDivider,
      ViewClaimSelectableValueBinding paymentMethod, AppCompatTextView postingHeader,
      AppCompatTextView postingInfoMessage, ViewClaimSelectableValueBinding project,
      View projectDivider, ScrollView scrollView, Button submitButton,
      ViewValidationErrorBinding validationView) {
    // Each reference is assigned exactly once here and stays final. The superclass receives only
    // the component, the root and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addCommentDivider = addCommentDivider;
    this.approver = approver;
    this.approverDivider = approverDivider;
    this.billable = billable;
    this.billableDivider = billableDivider;
    this.bottomSpace = bottomSpace;
    this.catchFocus = catchFocus;
    this.comment = comment;
    this.commentDivider = commentDivider;
    this.commentHeader = commentHeader;
    this.commentInputLayout = commentInputLayout;
    this.costCenterDivider = costCenterDivider;
    this.costCentre = costCentre;
    this.errorView = errorView;
    this.groupPostingHeader = groupPostingHeader;
    this.loadingView = loadingView;
    this.moreDivider = moreDivider;
    this.moreHeader = moreHeader;
    this.paymentDivider = paymentDivider;
    this.paymentMethod = paymentMethod;
    this.postingHeader = postingHeader;
    this.postingInfoMessage = postingInfoMessage;
    this.project = project;
    this.projectDivider = projectDivider;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.validationView = validationView;
  }

  /**
   * Abstract, so the concrete subclass decides how a new view model marks bindings dirty. Null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable SingleExpenseApprovalViewModel viewModel);

  @Nullable
  public SingleExpenseApprovalViewModel getViewModel() {
    // Returns the stored reference as is, possibly null, and triggers no binding work.
    return mViewModel;
  }

  @NonNull
  public static FragmentSingleExpenseApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default component and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleExpenseApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleExpenseApprovalBinding>inflateInternal(inflater, R.layout.fragment_single_expense_approval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleExpenseApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleExpenseApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is created detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentSingleExpenseApprovalBinding>inflateInternal(inflater, R.layout.fragment_single_expense_approval, null, false, component);
  }

  public static FragmentSingleExpenseApprovalBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleExpenseApprovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_single_expense_approval, whose layout
    // id is passed along.
    return (FragmentSingleExpenseApprovalBinding)bind(component, view, R.layout.fragment_single_expense_approval);
  }
}
