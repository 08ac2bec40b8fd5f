/*
 * Declares the binding for the stateful messages root layout, exposing a title text view, a
 * more-actions image view and a frame layout container as public final fields. It declares no
 * bindable variables. Its static inflate and bind methods all resolve to the
 * fragment_messages_stateful_root layout and differ only in parent, attach flag and binding
 * component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class FragmentMessagesStatefulRootBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView moreActionsButton;

  @NonNull
  public final FrameLayout statefulFragmentContainer;

  protected FragmentMessagesStatefulRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBarTitle, ImageView moreActionsButton,
      FrameLayout statefulFragmentContainer) {
    // Stores the three views that the generated subclass looks up; _localFieldCount goes to the
    // superclass unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.moreActionsButton = moreActionsButton;
    this.statefulFragmentContainer = statefulFragmentContainer;
  }

  @NonNull
  public static FragmentMessagesStatefulRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload, so the root gets no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessagesStatefulRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands root and attachToRoot on as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesStatefulRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesStatefulRootBinding>inflateInternal(inflater, R.layout.fragment_messages_stateful_root, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesStatefulRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagesStatefulRootBinding>inflateInternal(inflater, R.layout.fragment_messages_stateful_root, null, false, component);
  }

  public static FragmentMessagesStatefulRootBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesStatefulRootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass helper builds the binding for this layout id, and the result is cast to this
    // type.
    return (FragmentMessagesStatefulRootBinding)bind(component, view, R.layout.fragment_messages_stateful_root);
  }
}
