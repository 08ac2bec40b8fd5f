/*
 * Declares the binding surface for fragment_actionbar_search_recycler: handles to the included
 * action bar and search bindings, the container, the recycler, a catchFocus view and a proxy for
 * the empty-view stub. A concrete subclass fills these through the protected constructor. Callers
 * get an instance from the static inflate or bind methods, which all end in the library's
 * inflateInternal or bind with this layout's resource id.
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;

public abstract class FragmentActionbarSearchRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final View catchFocus;

  @NonNull
  public final LinearLayout container;

  /**
   * Held through a proxy because the stub may not be inflated yet, and it has a binding only after
   * inflation.
   */
  @NonNull
  public final ViewStubProxy emptyViewStub;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewSearchInfoBinding searchView;

  /**
   * The views are stored as given, and _localFieldCount tells the base class how many children it
   * observes.
   */
  protected FragmentActionbarSearchRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackTitleBinding actionBar, View catchFocus,
      LinearLayout container, ViewStubProxy emptyViewStub, RecyclerView recycler,
      ViewSearchInfoBinding searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.catchFocus = catchFocus;
    this.container = container;
    this.emptyViewStub = emptyViewStub;
    this.recycler = recycler;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentActionbarSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form, which
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActionbarSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActionbarSearchRecyclerBinding>inflateInternal(inflater, R.layout.fragment_actionbar_search_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionbarSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActionbarSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so this call attaches the returned root to no view
    // group.
    return ViewDataBinding.<FragmentActionbarSearchRecyclerBinding>inflateInternal(inflater, R.layout.fragment_actionbar_search_recycler, null, false, component);
  }

  public static FragmentActionbarSearchRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionbarSearchRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id and casts the result to this
    // type.
    return (FragmentActionbarSearchRecyclerBinding)bind(component, view, R.layout.fragment_actionbar_search_recycler);
  }
}
