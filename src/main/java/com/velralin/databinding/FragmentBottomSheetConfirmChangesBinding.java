/*
 * Declares the typed view holder for the confirm-changes bottom-sheet layout. It exposes six of
 * the layout's views as final fields and two bindable strings, title and message, whose setters a
 * concrete subclass supplies. The static inflate overloads build the view tree from
 * R.layout.fragment_bottom_sheet_confirm_changes and return the binding. The bind overloads
 * instead wrap a view tree that already exists. The getters only read the stored fields, so
 * callers set title and message after obtaining an instance.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class FragmentBottomSheetConfirmChangesBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatTextView continueButton;

  @NonNull
  public final AppCompatTextView notificationChangesMessage;

  @NonNull
  public final AppCompatTextView notificationChangesTitle;

  /**
   * Holds the value last handed to setTitle; getTitle reads it directly, so it stays null until a
   * setter runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  /**
   * Receives views the subclass has already located and stores them. _localFieldCount goes to the
   * base class as the number of observable fields this binding can watch.
   */
  protected FragmentBottomSheetConfirmChangesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, AppCompatTextView cancelButton,
      ImageView closeButton, AppCompatTextView continueButton,
      AppCompatTextView notificationChangesMessage, AppCompatTextView notificationChangesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.notificationChangesMessage = notificationChangesMessage;
    this.notificationChangesTitle = notificationChangesTitle;
  }

  /**
   * Abstract so the concrete binding can both store the value and schedule the view update; null
   * is accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentBottomSheetConfirmChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetConfirmChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetConfirmChangesBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_confirm_changes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params apply and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentBottomSheetConfirmChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetConfirmChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetConfirmChangesBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_confirm_changes, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from fragment_bottom_sheet_confirm_changes, since that
   * layout id is the one the two-argument overload looks up.
   */
  public static FragmentBottomSheetConfirmChangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetConfirmChangesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomSheetConfirmChangesBinding)bind(component, view, R.layout.fragment_bottom_sheet_confirm_changes);
  }
}
