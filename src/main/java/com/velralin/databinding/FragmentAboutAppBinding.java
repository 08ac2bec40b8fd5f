/*
 * Declares the views of the about-app screen as final fields and offers static ways to get a
 * binding for it, either by inflating R.layout.fragment_about_app or by binding a view that
 * already shows it. actionBar and the six lib fields are bindings of included layouts, while
 * description, environment and versionName are plain TextViews. Each non-deprecated factory passes
 * DataBindingUtil's default component to its deprecated twin, and that twin does the work through
 * ViewDataBinding.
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

public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackTitleBinding actionBar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView environment;

  @NonNull
  public final ViewAboutLibraryBinding libCamera;

  @NonNull
  public final ViewAboutLibraryBinding libGlide;

  @NonNull
  public final ViewAboutLibraryBinding libGson;

  @NonNull
  public final ViewAboutLibraryBinding libJoda;

  @NonNull
  public final ViewAboutLibraryBinding libLottie;

  @NonNull
  public final ViewAboutLibraryBinding libOkhttp;

  @NonNull
  public final TextView versionName;

  /**
   * Called by the concrete binding with views it has already located; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackTitleBinding actionBar, TextView description, TextView environment,
      ViewAboutLibraryBinding libCamera, ViewAboutLibraryBinding libGlide,
      ViewAboutLibraryBinding libGson, ViewAboutLibraryBinding libJoda,
      ViewAboutLibraryBinding libLottie, ViewAboutLibraryBinding libOkhttp, TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.description = description;
    this.environment = environment;
    this.libCamera = libCamera;
    this.libGlide = libGlide;
    this.libGson = libGson;
    this.libJoda = libJoda;
    this.libLottie = libLottie;
    this.libOkhttp = libOkhttp;
    this.versionName = versionName;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params to the inflated view but the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, null, false, component);
  }

  public static FragmentAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against fragment_about_app and casts it to this
    // type.
    return (FragmentAboutAppBinding)bind(component, view, R.layout.fragment_about_app);
  }
}
