/*
 * Declares the binding for the pick list approval parameters layout, which holds the included
 * close-and-title action bar binding and a RecyclerView. Unlike the people picker binding, it has
 * no bindable title, so nothing here drives the action bar's title. Instances come from the
 * inflate overloads, which inflate fragment_pick_list_approval_parameters, or from bind on a view
 * already inflated from that layout.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;

public abstract class FragmentPickListApprovalParametersBinding extends ViewDataBinding {
  /**
   * This is a binding of its own for the included action bar layout, not a plain view, so its
   * variables are set through it directly.
   */
  @NonNull
  public final ActionbarCloseTitleBinding actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete subclass supplies both references after locating them in the inflated tree.
   */
  protected FragmentPickListApprovalParametersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarCloseTitleBinding actionBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPickListApprovalParametersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pick_list_approval_parameters, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPickListApprovalParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickListApprovalParametersBinding>inflateInternal(inflater, R.layout.fragment_pick_list_approval_parameters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickListApprovalParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pick_list_approval_parameters, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPickListApprovalParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPickListApprovalParametersBinding>inflateInternal(inflater, R.layout.fragment_pick_list_approval_parameters, null, false, component);
  }

  public static FragmentPickListApprovalParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPickListApprovalParametersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (FragmentPickListApprovalParametersBinding)bind(component, view, R.layout.fragment_pick_list_approval_parameters);
  }
}
