/*
 * Gives typed access to the fragment_unsupported_message layout: a back-title action bar and a
 * mark-as-read button as included bindings, plus a plain message TextView. No bindable variables
 * are declared. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component, and every path passes this layout id to ViewDataBinding.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

@SuppressWarnings("all")
public abstract class FragmentUnsupportedMessageBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final ViewPrimaryButtonBinding markAsRead;

  @NonNull
  public final TextView text;

  protected FragmentUnsupportedMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar,
      ViewPrimaryButtonBinding markAsRead, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.markAsRead = markAsRead;
    this.text = text;
  }

  @NonNull
  public static FragmentUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnsupportedMessageBinding>inflateInternal(inflater, R.layout.fragment_unsupported_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnsupportedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root is returned detached and is not added to any view group.
    return ViewDataBinding.<FragmentUnsupportedMessageBinding>inflateInternal(inflater, R.layout.fragment_unsupported_message, null, false, component);
  }

  public static FragmentUnsupportedMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnsupportedMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUnsupportedMessageBinding)bind(component, view, R.layout.fragment_unsupported_message);
  }
}
