/*
 * Binding for the fragment_stateful_root layout, whose only exposed view is a FrameLayout
 * container. Callers obtain it through the static inflate or bind factories. All of them pass this
 * layout id to ViewDataBinding, with either the default component or one they supply.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class FragmentStatefulRootBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout statefulFragmentContainer;

  protected FragmentStatefulRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout statefulFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container reference is final and is set once during construction.
    this.statefulFragmentContainer = statefulFragmentContainer;
  }

  @NonNull
  public static FragmentStatefulRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. When attachToRoot is true, the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatefulRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatefulRootBinding>inflateInternal(inflater, R.layout.fragment_stateful_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatefulRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatefulRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no layout params from a container are applied and
    // nothing is attached.
    return ViewDataBinding.<FragmentStatefulRootBinding>inflateInternal(inflater, R.layout.fragment_stateful_root, null, false, component);
  }

  public static FragmentStatefulRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatefulRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an already inflated view created from fragment_stateful_root.
    return (FragmentStatefulRootBinding)bind(component, view, R.layout.fragment_stateful_root);
  }
}
