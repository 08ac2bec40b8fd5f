/*
 * Gives typed access to the fragment_upload_attachment layout. It exposes the close-title action
 * bar, the loading state and the attachment picker as included bindings, plus an edit text, a
 * TextInputLayout and a submit button. One bindable variable, image, holds a LiveData of a Uri.
 * setImage is abstract so the concrete subclass can track it and rebind, while getImage returns
 * the stored reference. The overloads without a component fill in DataBindingUtil's default
 * component, and every path passes this layout id to ViewDataBinding.
 */
package com.velralin.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all")
public abstract class FragmentUploadAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarCloseTitleBinding actionBar;

  /**
   * Edit text that no value is bound to here, so callers read and write its content directly.
   */
  @NonNull
  public final AppCompatEditText itemEditText;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  /**
   * Included picker binding, reached through its own fields.
   */
  @NonNull
  public final ViewPickAttachmentBinding pickImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @Bindable
  protected LiveData<Uri> mImage;

  /**
   * Fields are assigned in the parameter order, which follows the field names alphabetically, and
   * the subclass must pass its views in that order.
   */
  protected FragmentUploadAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarCloseTitleBinding actionBar,
      AppCompatEditText itemEditText, ViewLoadingStateBinding loadingView,
      ViewPickAttachmentBinding pickImage, Button submitButton, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.itemEditText = itemEditText;
    this.loadingView = loadingView;
    this.pickImage = pickImage;
    this.submitButton = submitButton;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Data binding delivers LiveData updates to the views only once a lifecycle owner is set on the
   * binding.
   */
  public abstract void setImage(@Nullable LiveData<Uri> image);

  @Nullable
  public LiveData<Uri> getImage() {
    return mImage;
  }

  @NonNull
  public static FragmentUploadAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadAttachmentBinding>inflateInternal(inflater, R.layout.fragment_upload_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated root comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentUploadAttachmentBinding>inflateInternal(inflater, R.layout.fragment_upload_attachment, null, false, component);
  }

  public static FragmentUploadAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUploadAttachmentBinding)bind(component, view, R.layout.fragment_upload_attachment);
  }
}
