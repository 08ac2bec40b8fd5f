/*
 * Declares the typed binding for the validation error layout. It holds one bindable message,
 * stored in a protected field that getMessage reads and the abstract setMessage must write. Every
 * inflate overload ends in inflateInternal on R.layout.view_validation_error, and every bind
 * overload ends in the base bind lookup for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() in its place.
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

public abstract class ViewValidationErrorBinding extends ViewDataBinding {
  /**
   * Null until setMessage runs.
   */
  @Bindable
  protected String mMessage;

  protected ViewValidationErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(String Message);

  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ViewValidationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewValidationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewValidationErrorBinding>inflateInternal(inflater, R.layout.view_validation_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewValidationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewValidationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<ViewValidationErrorBinding>inflateInternal(inflater, R.layout.view_validation_error, null, false, component);
  }

  public static ViewValidationErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewValidationErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of view_validation_error.
    return (ViewValidationErrorBinding)bind(component, view, R.layout.view_validation_error);
  }
}
