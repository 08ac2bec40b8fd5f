/*
 * Holds typed references to the views of the fragment_actionbar_and_search_container layout, and
 * the static factories that build them. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those hand the layout id to
 * ViewDataBinding.inflateInternal or to the base bind. The four public fields are final and set
 * once by the subclass constructor, so they keep the views found when the layout was bound.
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

public abstract class FragmentActionbarAndSearchContainerBinding extends ViewDataBinding {
  /**
   * Included back-title action bar kept as a nested binding, so its own views are reached through
   * this field rather than found again by id.
   */
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final View catchFocus;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewSearchInfoBinding headerSearchView;

  /**
   * Only subclasses call this; the Impl passes 2 as _localFieldCount, one slot for each included
   * binding that its onFieldChange watches.
   */
  protected FragmentActionbarAndSearchContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar, View catchFocus,
      FrameLayout container, ViewSearchInfoBinding headerSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.catchFocus = catchFocus;
    this.container = container;
    this.headerSearchView = headerSearchView;
  }

  @NonNull
  public static FragmentActionbarAndSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers with no custom DataBindingComponent
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionbarAndSearchContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentActionbarAndSearchContainerBinding>inflateInternal(inflater, R.layout.fragment_actionbar_and_search_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionbarAndSearchContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionbarAndSearchContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<FragmentActionbarAndSearchContainerBinding>inflateInternal(inflater, R.layout.fragment_actionbar_and_search_container, null, false, component);
  }

  public static FragmentActionbarAndSearchContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionbarAndSearchContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the view up by this layout id and casts the result, so the view passed in must be the
    // root of this layout.
    return (FragmentActionbarAndSearchContainerBinding)bind(component, view, R.layout.fragment_actionbar_and_search_container);
  }
}
