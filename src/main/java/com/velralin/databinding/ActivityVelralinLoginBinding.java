/*
 * Base type for the login screen binding. It holds the child bindings of the three included
 * layouts plus the bindable version string. Its static factories inflate
 * R.layout.activity_velralin_login or bind an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Binding for activity_velralin_login: the login button, the error and loading states as included
 * bindings, and the version variable shown under the button.
 */
public abstract class ActivityVelralinLoginBinding extends ViewDataBinding {
  /**
   * These are child bindings, not views; their own variables, such as the button title, are set
   * through them.
   */
  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final ViewPrimaryButtonBinding loginButton;

  @Bindable
  protected String mVersion;

  /**
   * The children are passed in already built, so a subclass must create them before this
   * constructor runs.
   */
  protected ActivityVelralinLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewErrorStateBinding errorView, ViewLoadingStateBinding loadingView,
      ViewPrimaryButtonBinding loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.loginButton = loginButton;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  @NonNull
  public static ActivityVelralinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVelralinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view only gets layout params from root and is not added to it.
    return ViewDataBinding.<ActivityVelralinLoginBinding>inflateInternal(inflater, R.layout.activity_velralin_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVelralinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVelralinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no parent layout params.
    return ViewDataBinding.<ActivityVelralinLoginBinding>inflateInternal(inflater, R.layout.activity_velralin_login, null, false, component);
  }

  public static ActivityVelralinLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVelralinLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from activity_velralin_login.
    return (ActivityVelralinLoginBinding)bind(component, view, R.layout.activity_velralin_login);
  }
}
