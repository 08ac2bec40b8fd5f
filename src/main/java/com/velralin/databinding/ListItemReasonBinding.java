/*
 * Typed binding for list_item_reason. It exposes the title, description and historyIcon views and
 * one bindable ReasonCell variable. setCell is abstract, so the subclass can track the change and
 * rebind. getCell returns the stored cell. The inflate and bind overloads that take no component
 * use DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.list_item_reason to ViewDataBinding.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.time.event.reason.cells.ReasonCell;

public abstract class ListItemReasonBinding extends ViewDataBinding {
  /**
   * The constructor sets each view once, and it never changes afterwards.
   */
  public final AppCompatTextView description;

  public final AppCompatImageView historyIcon;

  public final AppCompatTextView title;

  @Bindable
  protected ReasonCell mCell;

  /**
   * The argument order is description, historyIcon, title, and the subclass must pass the views in
   * that order.
   */
  protected ListItemReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatImageView historyIcon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.historyIcon = historyIcon;
    this.title = title;
  }

  /**
   * The views are updated on the next executeBindings, not during this call.
   */
  public abstract void setCell(@Nullable ReasonCell cell);

  @Nullable
  public ReasonCell getCell() {
    return mCell;
  }

  @NonNull
  public static ListItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps this overload equivalent to the component-taking one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReasonBinding>inflateInternal(inflater, R.layout.list_item_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach getRoot() itself.
    return ViewDataBinding.<ListItemReasonBinding>inflateInternal(inflater, R.layout.list_item_reason, null, false, component);
  }

  public static ListItemReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_reason.
    return (ListItemReasonBinding)bind(component, view, R.layout.list_item_reason);
  }
}
