package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Binding for list_item_claim_create with no bindable variables; it only exposes the container
 * view.
 */
public abstract class ListItemClaimCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected ListItemClaimCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ListItemClaimCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; pass a component to the four-argument overload to use
    // other adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static ListItemClaimCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the view is returned detached.
    return ViewDataBinding.<ListItemClaimCreateBinding>inflateInternal(inflater, R.layout.list_item_claim_create, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemClaimCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static ListItemClaimCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached; the caller adds the view to a parent.
    return ViewDataBinding.<ListItemClaimCreateBinding>inflateInternal(inflater, R.layout.list_item_claim_create, null, false, component);
  }

  public static ListItemClaimCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @Deprecated
  public static ListItemClaimCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_claim_create; the layout id selects which binding is
    // built.
    return (ListItemClaimCreateBinding)bind(component, view, R.layout.list_item_claim_create);
  }
}
