/*
 * Holds the remove button of the attachments bottom-sheet layout and offers static inflate and
 * bind helpers that all resolve to that one layout. The helpers without a component argument use
 * DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class FragmentMoreOptionsAttachmentsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView removeButton;

  /**
   * Subclasses supply the view found in the layout, and the local field count goes straight to
   * ViewDataBinding.
   */
  protected FragmentMoreOptionsAttachmentsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
  }

  @NonNull
  public static FragmentMoreOptionsAttachmentsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreOptionsAttachmentsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMoreOptionsAttachmentsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_more_options_attachments_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreOptionsAttachmentsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreOptionsAttachmentsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMoreOptionsAttachmentsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_more_options_attachments_bottom_sheet, null, false, component);
  }

  public static FragmentMoreOptionsAttachmentsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreOptionsAttachmentsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this bottom-sheet layout.
    return (FragmentMoreOptionsAttachmentsBottomSheetBinding)bind(component, view, R.layout.fragment_more_options_attachments_bottom_sheet);
  }
}
