/*
 * Holds typed references to the fragment_actionbar_recycler layout: an entity-details action bar,
 * a loading-state include and a RecyclerView. The root itself is exposed as container. The inflate
 * overloads pass this layout id to ViewDataBinding.inflateInternal, and the short forms supply
 * DataBindingUtil's default component. bind casts the base lookup for a view that is already
 * inflated.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;

public abstract class FragmentActionbarRecyclerBinding extends ViewDataBinding {
  /**
   * Nested binding for the entity-details action bar, a different include from the back-title bar
   * used by the other container layouts.
   */
  @NonNull
  public final ActionbarEntityDetailsBinding actionBar;

  /**
   * The Impl fills this from slot 0, so container is the layout's root LinearLayout itself rather
   * than a child.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Nested binding for the loading-state include; the Impl places it inside a FrameLayout at slot
   * 1.
   */
  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The Impl passes 2 as _localFieldCount, one for each included binding.
   */
  protected FragmentActionbarRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarEntityDetailsBinding actionBar, LinearLayout container,
      ViewLoadingStateBinding loadingView, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
    this.loadingView = loadingView;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentActionbarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionbarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentActionbarRecyclerBinding>inflateInternal(inflater, R.layout.fragment_actionbar_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionbarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionbarRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<FragmentActionbarRecyclerBinding>inflateInternal(inflater, R.layout.fragment_actionbar_recycler, null, false, component);
  }

  public static FragmentActionbarRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionbarRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentActionbarRecyclerBinding)bind(component, view, R.layout.fragment_actionbar_recycler);
  }
}
