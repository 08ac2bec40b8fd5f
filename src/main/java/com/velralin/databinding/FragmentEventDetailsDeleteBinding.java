/*
 * Declares the views a caller can reach in the event-details delete layout, a scroll view root
 * holding an included delete control plus a container frame, and offers static ways to create the
 * binding. The inflate overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which call inflateInternal with this layout's
 * resource id. bind does the same for a view that is already inflated.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class FragmentEventDetailsDeleteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewControlDeleteBinding delete;

  @NonNull
  public final NestedScrollView editableScrollView;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass uses; the
   * views arrive already cast by the subclass and stay fixed afterwards.
   */
  protected FragmentEventDetailsDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ViewControlDeleteBinding delete,
      NestedScrollView editableScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.delete = delete;
    this.editableScrollView = editableScrollView;
  }

  @NonNull
  public static FragmentEventDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentEventDetailsDeleteBinding>inflateInternal(inflater, R.layout.fragment_event_details_delete, null, false, component);
  }

  @NonNull
  public static FragmentEventDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventDetailsDeleteBinding>inflateInternal(inflater, R.layout.fragment_event_details_delete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventDetailsDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailsDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the view is bound as fragment_event_details_delete; the result is
    // then cast to this type.
    return (FragmentEventDetailsDeleteBinding)bind(component, view, R.layout.fragment_event_details_delete);
  }
}
