/*
 * Exposes the listMessage text view and the message variable of the partial_list_result_message
 * layout. The binding is created by inflating that layout or by binding to an existing view from
 * it. Overloads without a component substitute DataBindingUtil's default component and defer to
 * the overloads that take one.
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

public abstract class PartialListResultMessageBinding extends ViewDataBinding {
  /**
   * The text view that shows the message. The concrete binding writes the message into it on every
   * pass that sees a change, so text set on it directly is replaced by that pass.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView listMessage;

  /**
   * Last value given to setMessage, returned unchanged by getMessage.
   */
  @Bindable
  protected java.lang.String mMessage;

  protected PartialListResultMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView listMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listMessage = listMessage;
  }

  public abstract void setMessage(@Nullable java.lang.String message);

  @Nullable
  public java.lang.String getMessage() {
    return mMessage;
  }

  @NonNull
  public static PartialListResultMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialListResultMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialListResultMessageBinding>inflateInternal(inflater, R.layout.partial_list_result_message, root, attachToRoot, component);
  }

  @NonNull
  public static PartialListResultMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialListResultMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the root comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<PartialListResultMessageBinding>inflateInternal(inflater, R.layout.partial_list_result_message, null, false, component);
  }

  public static PartialListResultMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialListResultMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialListResultMessageBinding)bind(component, view, R.layout.partial_list_result_message);
  }
}
