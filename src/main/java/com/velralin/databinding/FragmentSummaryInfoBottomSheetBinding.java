/*
 * Exposes the submit button of the fragment_summary_info_bottom_sheet layout, plus two bindable
 * strings, title and description. The strings are read through getters and written only through
 * the abstract setters, which the concrete subclass implements. The static inflate and bind
 * factories create the instance from this layout id.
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

public abstract class FragmentSummaryInfoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * Last value passed to setTitle. It may be null, and reading it triggers no binding.
   */
  @Bindable
  protected String mTitle;

  /**
   * Last value passed to setDescription; it is null until set.
   */
  @Bindable
  protected String mDescription;

  protected FragmentSummaryInfoBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }

  /**
   * Abstract, so the concrete subclass decides how the new title marks the view dirty.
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

  @NonNull
  public static FragmentSummaryInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryInfoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_summary_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentSummaryInfoBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_summary_info_bottom_sheet, null, false, component);
  }

  public static FragmentSummaryInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSummaryInfoBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree inflated from fragment_summary_info_bottom_sheet.
    return (FragmentSummaryInfoBottomSheetBinding)bind(component, view, R.layout.fragment_summary_info_bottom_sheet);
  }
}
