/*
 * Typed binding for list_item_reason_title. It exposes one title view and one bindable
 * ReasonTitleCell. setCell is abstract, so the subclass decides how a change reaches the view.
 * getCell returns the stored cell. The inflate and bind overloads that take no component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.list_item_reason_title to ViewDataBinding.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.time.event.reason.cells.ReasonTitleCell;

public abstract class ListItemReasonTitleBinding extends ViewDataBinding {
  /**
   * The constructor sets this view once. The subclass passes the layout's root view as this field.
   */
  public final TextView title;

  @Bindable
  protected ReasonTitleCell mCell;

  protected ListItemReasonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The text changes only on the next executeBindings.
   */
  public abstract void setCell(@Nullable ReasonTitleCell cell);

  @Nullable
  public ReasonTitleCell getCell() {
    return mCell;
  }

  @NonNull
  public static ListItemReasonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps this overload equivalent to the component-taking one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReasonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReasonTitleBinding>inflateInternal(inflater, R.layout.list_item_reason_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReasonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReasonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach getRoot() itself.
    return ViewDataBinding.<ListItemReasonTitleBinding>inflateInternal(inflater, R.layout.list_item_reason_title, null, false, component);
  }

  public static ListItemReasonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReasonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_reason_title.
    return (ListItemReasonTitleBinding)bind(component, view, R.layout.list_item_reason_title);
  }
}
