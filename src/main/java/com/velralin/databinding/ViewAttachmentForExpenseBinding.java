/*
 * Describes one expense attachment row through five view references and three bindable properties.
 * The views are the download button, icon, description, remove button and title; the properties
 * are showSection, canRemove and a BaseAttachment. The constructor stores the views that the
 * subclass passes in, the subclass implements the setters, and the getters return the fields as
 * stored. The static inflate and bind methods all target R.layout.view_attachment_for_expense and
 * substitute DataBindingUtil's default component when none is passed.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.details.data.BaseAttachment;

public abstract class ViewAttachmentForExpenseBinding extends ViewDataBinding {
  /**
   * Public and final: each view is set once in the constructor and is reachable by any holder of
   * the binding, for example to add listeners.
   */
  @NonNull
  public final LinearLayout attachmentDownloadButton;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * These are primitive booleans, so they are false until a setter runs and can never be null.
   */
  @Bindable
  protected boolean mShowSection;

  @Bindable
  protected boolean mCanRemove;

  /**
   * May be null; the implementation then passes null text and false visibility values to the row's
   * views.
   */
  @Bindable
  protected BaseAttachment mAttachment;

  protected ViewAttachmentForExpenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attachmentDownloadButton, ImageView attachmentIcon,
      AppCompatTextView description, ImageView removeButton, AppCompatTextView title) {
    // The implementation passes 0 for _localFieldCount, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentDownloadButton = attachmentDownloadButton;
    this.attachmentIcon = attachmentIcon;
    this.description = description;
    this.removeButton = removeButton;
    this.title = title;
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies listeners and schedules a
   * rebind.
   */
  public abstract void setShowSection(boolean showSection);

  public boolean getShowSection() {
    return mShowSection;
  }

  public abstract void setCanRemove(boolean canRemove);

  public boolean getCanRemove() {
    return mCanRemove;
  }

  public abstract void setAttachment(@Nullable BaseAttachment attachment);

  @Nullable
  public BaseAttachment getAttachment() {
    return mAttachment;
  }

  @NonNull
  public static ViewAttachmentForExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The views come from view_attachment_for_expense and are added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttachmentForExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAttachmentForExpenseBinding>inflateInternal(inflater, R.layout.view_attachment_for_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAttachmentForExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttachmentForExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and must be placed by the caller.
    return ViewDataBinding.<ViewAttachmentForExpenseBinding>inflateInternal(inflater, R.layout.view_attachment_for_expense, null, false, component);
  }

  public static ViewAttachmentForExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAttachmentForExpenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_attachment_for_expense.
    return (ViewAttachmentForExpenseBinding)bind(component, view, R.layout.view_attachment_for_expense);
  }
}
