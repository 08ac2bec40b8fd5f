/*
 * Declares the view fields of the discover layout and static ways to obtain a binding for it,
 * either by inflating that layout or by binding a view already inflated from it. Each inflate or
 * bind overload without a component fetches DataBindingUtil's default component and calls the
 * overload that takes one, which works on R.layout.fragment_discover. FragmentDiscoverBindingImpl
 * supplies the views through the protected constructor.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes its local field count and the views it found; the fields are final, so
   * they are set once here and never change.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTitleBinding actionBar, AppCompatImageView image,
      NestedScrollView nestedScrollView, AppCompatTextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.image = image;
    this.nestedScrollView = nestedScrollView;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: with attachToRoot false the inflated
    // view is not added to root.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_discover layout, since the lookup is
    // done with that layout id.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
