/*
 * Declares the binding type for a result screen that shows an animation, two text views and a
 * close button, with bindable title and description strings. Subclasses implement the setters; the
 * static inflate and bind methods create an instance for the fragment_claim_sent_approval_result
 * layout, either by inflating it or by attaching to an existing view.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract so that the concrete binding supplies setTitle and setDescription along with the update
 * logic.
 */
public abstract class FragmentClaimSentApprovalResultBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationExpenseClaim;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView secondTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Backing value for getTitle; it changes only through the subclass's setTitle.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * Stores the views the subclass resolves from the layout; _localFieldCount is the number of
   * observable ids the subclass tracks.
   */
  protected FragmentClaimSentApprovalResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationExpenseClaim, AppCompatButton closeButton,
      ConstraintLayout constraintLayout, AppCompatTextView secondTitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationExpenseClaim = animationExpenseClaim;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.secondTitle = secondTitle;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Convenience overload that uses the app-wide default binding component.
   */
  @NonNull
  public static FragmentClaimSentApprovalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimSentApprovalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout, optionally attaching it to root, and returns the binding tied to
    // it.
    return ViewDataBinding.<FragmentClaimSentApprovalResultBinding>inflateInternal(inflater, R.layout.fragment_claim_sent_approval_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimSentApprovalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimSentApprovalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentClaimSentApprovalResultBinding>inflateInternal(inflater, R.layout.fragment_claim_sent_approval_result, null, false, component);
  }

  public static FragmentClaimSentApprovalResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimSentApprovalResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; it must come from this same layout, or the cast or lookup
    // fails.
    return (FragmentClaimSentApprovalResultBinding)bind(component, view, R.layout.fragment_claim_sent_approval_result);
  }
}
