/*
 * Declares the binding surface for fragment_add_attachment_to_claim. It exposes a description
 * field with its input layout, a submit button, and included bindings for the attachment preview,
 * image picker, toolbar, validation error, loading state and error state. It also holds one
 * bindable AttachmentModel: subclasses implement setAttachment, and getAttachment reads the stored
 * value back. The static inflate and bind methods resolve through the library's inflateInternal or
 * bind with this layout's resource id.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.expense.attachment.AttachmentModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddAttachmentToClaimBinding extends ViewDataBinding {
  @NonNull
  public final ViewAttachmentForExpenseBinding attachment;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final ViewPickAttachmentBinding pickImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ActionbarCloseTitleBinding toolbar;

  @NonNull
  public final ViewValidationErrorBinding validationError;

  @Bindable
  protected AttachmentModel mAttachment;

  /**
   * Stores the nine child views and bindings as given and passes _localFieldCount to the base
   * class.
   */
  protected FragmentAddAttachmentToClaimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAttachmentForExpenseBinding attachment,
      TextInputEditText descriptionEditText, TextInputLayout descriptionTextInputLayout,
      ViewErrorStateBinding errorView, ViewLoadingStateBinding loadingView,
      ViewPickAttachmentBinding pickImage, Button submitButton, ActionbarCloseTitleBinding toolbar,
      ViewValidationErrorBinding validationError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachment = attachment;
    this.descriptionEditText = descriptionEditText;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.pickImage = pickImage;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.validationError = validationError;
  }

  public abstract void setAttachment(@Nullable AttachmentModel attachment);

  @Nullable
  public AttachmentModel getAttachment() {
    // Returns the field directly, so the result is null until a model has been assigned.
    return mAttachment;
  }

  @NonNull
  public static FragmentAddAttachmentToClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAttachmentToClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAttachmentToClaimBinding>inflateInternal(inflater, R.layout.fragment_add_attachment_to_claim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAttachmentToClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAttachmentToClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, leaving the root unattached.
    return ViewDataBinding.<FragmentAddAttachmentToClaimBinding>inflateInternal(inflater, R.layout.fragment_add_attachment_to_claim, null, false, component);
  }

  public static FragmentAddAttachmentToClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAttachmentToClaimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view by this layout's id and casts the generic result to this
    // type.
    return (FragmentAddAttachmentToClaimBinding)bind(component, view, R.layout.fragment_add_attachment_to_claim);
  }
}
