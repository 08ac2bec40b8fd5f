/*
 * Declares the binding for the persons paging list layout, which exposes ten view references.
 * These are an app bar with a collapsing toolbar, a header and search area, a frame for a
 * fragment, and several text views. It has no bindable variables, so it only saves callers from
 * looking views up by id. Instances come from the inflate overloads, or from bind on an already
 * inflated view. In every case the layout id fragment_persons_paging_list selects which binding
 * the base class builds.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentPersonsPagingListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout searchField;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View view;

  /**
   * Parameters follow the alphabetical order of the field names, not their place in the layout.
   * Several share a type (three TextViews and two LinearLayouts), so a subclass that swaps two of
   * them still compiles but wires the wrong views.
   */
  protected FragmentPersonsPagingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout fragmentContainer,
      LinearLayout headerContainer, LinearLayout searchField, TextView textView, TextView title,
      Toolbar toolbar, TextView toolbarTitle, View view) {
    // _localFieldCount is handed to the base class to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fragmentContainer = fragmentContainer;
    this.headerContainer = headerContainer;
    this.searchField = searchField;
    this.textView = textView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view = view;
  }

  @NonNull
  public static FragmentPersonsPagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_persons_paging_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonsPagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonsPagingListBinding>inflateInternal(inflater, R.layout.fragment_persons_paging_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonsPagingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the caller adds the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_persons_paging_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonsPagingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag match what the one-argument overload promises; the component
    // decides how binding adapters are resolved.
    return ViewDataBinding.<FragmentPersonsPagingListBinding>inflateInternal(inflater, R.layout.fragment_persons_paging_list, null, false, component);
  }

  public static FragmentPersonsPagingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPersonsPagingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the component, the view and this layout's id to the base class, then casts the result
    // to this type.
    return (FragmentPersonsPagingListBinding)bind(component, view, R.layout.fragment_persons_paging_list);
  }
}
