/*
 * Gives typed access to the single value text view of the hours form layout and to one bindable
 * string, value. Instances come from inflate, which creates the layout, or from bind, which wraps
 * an existing view. Every overload resolves to the view_form_hours resource. The subclass
 * implements setValue, so getValue returns only what that setter last stored.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewFormHoursBinding extends ViewDataBinding {
  @NonNull
  public final TextView value;

  /**
   * Text meant for the value view. It may be null.
   */
  @Bindable
  protected String mValue;

  protected ViewFormHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  /**
   * Uses the default binding component through the four-argument overload.
   */
  @NonNull
  public static ViewFormHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormHoursBinding>inflateInternal(inflater, R.layout.view_form_hours, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static ViewFormHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFormHoursBinding>inflateInternal(inflater, R.layout.view_form_hours, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_form_hours, using the default component.
   */
  public static ViewFormHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormHoursBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFormHoursBinding)bind(component, view, R.layout.view_form_hours);
  }
}
