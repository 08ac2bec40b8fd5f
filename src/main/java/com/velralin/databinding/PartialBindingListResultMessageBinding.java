/*
 * Exposes the views and the errorMessage variable of the partial_binding_list_result_message
 * layout. It also offers static ways to create the binding, either by inflating that layout or by
 * attaching to a view already inflated from it. Each inflate and bind overload without a component
 * argument passes DataBindingUtil's default component to the matching overload that takes one.
 * Both paths therefore end in a single ViewDataBinding call keyed by this layout id.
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
import java.lang.String;

/**
 * Binding for partial_binding_list_result_message.
 */
public abstract class PartialBindingListResultMessageBinding extends ViewDataBinding {
  /**
   * The button from the layout. No binding expression of this binding writes to it, so callers
   * reach it directly through this field.
   */
  @NonNull
  public final AppCompatButton listMessageButton;

  /**
   * Holds the last value passed to setErrorMessage. getErrorMessage returns it as stored rather
   * than reading it back from the view.
   */
  @Bindable
  protected String mErrorMessage;

  protected PartialBindingListResultMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton listMessageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listMessageButton = listMessageButton;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static PartialBindingListResultMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialBindingListResultMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialBindingListResultMessageBinding>inflateInternal(inflater, R.layout.partial_binding_list_result_message, root, attachToRoot, component);
  }

  @NonNull
  public static PartialBindingListResultMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialBindingListResultMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<PartialBindingListResultMessageBinding>inflateInternal(inflater, R.layout.partial_binding_list_result_message, null, false, component);
  }

  public static PartialBindingListResultMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialBindingListResultMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialBindingListResultMessageBinding)bind(component, view, R.layout.partial_binding_list_result_message);
  }
}
