/*
 * Typed handle for the view_error_state layout, exposing the nested no-connection binding and the
 * retry button. It holds two LiveData inputs: the message text and whether the retry button shows.
 * The subclass implements the setters, observes the LiveData and writes the views; this class only
 * keeps the current LiveData references for the getters. The inflate overloads create a new tree
 * from the layout, and bind wraps an existing one.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;

public abstract class ViewErrorStateBinding extends ViewDataBinding {
  /**
   * Binding of the included no-connection layout, so its views and variables are reached through
   * this field rather than looked up by id.
   */
  @NonNull
  public final ViewNoConnectionErrorBinding noConnection;

  @NonNull
  public final AppCompatButton retryButton;

  /**
   * Holds the LiveData object itself, not its value; the text shown is read from it each time the
   * bindings run.
   */
  @Bindable
  protected LiveData<String> mMessage;

  /**
   * Null here has its own effect in the subclass: with no LiveData the retry button keeps a true
   * flag.
   */
  @Bindable
  protected LiveData<Boolean> mRetryButtonVisibility;

  protected ViewErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewNoConnectionErrorBinding noConnection, AppCompatButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noConnection = noConnection;
    this.retryButton = retryButton;
  }

  public abstract void setMessage(@Nullable LiveData<String> message);

  @Nullable
  public LiveData<String> getMessage() {
    return mMessage;
  }

  public abstract void setRetryButtonVisibility(@Nullable LiveData<Boolean> retryButtonVisibility);

  @Nullable
  public LiveData<Boolean> getRetryButtonVisibility() {
    return mRetryButtonVisibility;
  }

  @NonNull
  public static ViewErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes to the deprecated overload with the default component, the shared path for all
    // inflation that has a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_error_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_error_state, null, false, component);
  }

  public static ViewErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewErrorStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_error_state, the layout id handed to the
    // base bind.
    return (ViewErrorStateBinding)bind(component, view, R.layout.view_error_state);
  }
}
