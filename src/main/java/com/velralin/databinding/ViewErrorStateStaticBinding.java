/*
 * Typed handle for the view_error_state_static layout, which holds the message and the
 * retry-button flag directly as a String and a Boolean rather than as LiveData. The subclass
 * implements both setters and applies the values to the views on the next rebind; this class keeps
 * the last values for the getters. The inflate overloads build the layout's view tree with its
 * binding, and bind wraps a tree already inflated.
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

import com.velralin.R;

public abstract class ViewErrorStateStaticBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; the message view is held privately by the subclass.
   */
  @NonNull
  public final AppCompatButton retryButton;

  /**
   * Stored as given; a null or empty message gives the container a false flag in the subclass.
   */
  @Bindable
  protected String mMessage;

  /**
   * The subclass treats null like false, unlike the LiveData form, where an unset LiveData keeps
   * the button's flag true.
   */
  @Bindable
  protected Boolean mRetryButtonVisibility;

  protected ViewErrorStateStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setRetryButtonVisibility(@Nullable Boolean retryButtonVisibility);

  @Nullable
  public Boolean getRetryButtonVisibility() {
    return mRetryButtonVisibility;
  }

  @NonNull
  public static ViewErrorStateStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorStateStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation that has a parent ends here, with this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_error_state_static, root, attachToRoot, component);
  }

  @NonNull
  public static ViewErrorStateStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorStateStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation with no parent, so the caller adds the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_error_state_static, null, false, component);
  }

  public static ViewErrorStateStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewErrorStateStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_error_state_static for the cast to hold.
    return (ViewErrorStateStaticBinding)bind(component, view, R.layout.view_error_state_static);
  }
}
