/*
 * Declares the typed binding for the control_delete_button layout. It exposes the delete button
 * and a nullable title, and its static factories either inflate that layout or wrap a view that is
 * already inflated. Each factory returns a subclass that does the actual text binding. Callers set
 * the title with setTitle and read it back with getTitle.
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

public abstract class ControlDeleteButtonBinding extends ViewDataBinding {
  /**
   * Comes from the inflated layout and is never reassigned after construction.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton deleteButton;

  /**
   * Holds the last value passed to setTitle and stays null until then.
   */
  @Bindable
  protected java.lang.String mTitle;

  protected ControlDeleteButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules the button's text to be
   * bound again.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ControlDeleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlDeleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces this same layout.
    return ViewDataBinding.<ControlDeleteButtonBinding>inflateInternal(inflater, R.layout.control_delete_button, root, attachToRoot, component);
  }

  @NonNull
  public static ControlDeleteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlDeleteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root is returned detached.
    return ViewDataBinding.<ControlDeleteButtonBinding>inflateInternal(inflater, R.layout.control_delete_button, null, false, component);
  }

  public static ControlDeleteButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlDeleteButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated control_delete_button layout, and the result is
    // cast to this type.
    return (ControlDeleteButtonBinding)bind(component, view, R.layout.control_delete_button);
  }
}
