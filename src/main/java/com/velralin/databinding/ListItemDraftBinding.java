/*
 * Declares the binding for the list_item_draft layout. It exposes the container LinearLayout and
 * the sendForApproval ImageView as fields, and holds a bindable OngoingAdapter.DraftModel.
 * setModel is left abstract. Every inflate and bind overload resolves through ViewDataBinding with
 * the list_item_draft layout id, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.expense.ongoing.OngoingAdapter;

public abstract class ListItemDraftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView sendForApproval;

  /**
   * Returned unchanged by getModel; it stays null until setModel binds a draft.
   */
  @Bindable
  protected OngoingAdapter.DraftModel mModel;

  /**
   * The views arrive already found by the caller, so both final fields point into the same
   * inflated tree as _root.
   */
  protected ListItemDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView sendForApproval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.sendForApproval = sendForApproval;
  }

  public abstract void setModel(@Nullable OngoingAdapter.DraftModel model);

  @Nullable
  public OngoingAdapter.DraftModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back detached, and root, if present, only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemDraftBinding>inflateInternal(inflater, R.layout.list_item_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout parameters are not resolved against any
    // parent.
    return ViewDataBinding.<ListItemDraftBinding>inflateInternal(inflater, R.layout.list_item_draft, null, false, component);
  }

  public static ListItemDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a list_item_draft inflation; the cast only
    // narrows the return type.
    return (ListItemDraftBinding)bind(component, view, R.layout.list_item_draft);
  }
}
