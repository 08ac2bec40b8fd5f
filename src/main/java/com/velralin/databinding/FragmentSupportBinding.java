/*
 * Gives typed access to the fragment_support layout: a back-title action bar binding, two rows of
 * the same navigate-next include, and a LinearLayout. The static factories either inflate the
 * layout or bind an existing tree. They pass this layout id to ViewDataBinding, with the default
 * or a supplied binding component.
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

import com.velralin.R;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final ViewNavigateNextBinding about;

  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final ViewNavigateNextBinding privacyPolicy;

  @NonNull
  public final LinearLayout support;

  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNavigateNextBinding about, ActionbarBackTitleBinding actionBar,
      ViewNavigateNextBinding privacyPolicy, LinearLayout support) {
    // All four references are set once and stay final. Only the component, root and field count go
    // to the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.actionBar = actionBar;
    this.privacyPolicy = privacyPolicy;
    this.support = support;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree detached for the caller to place.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_support, whose id is passed along.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
