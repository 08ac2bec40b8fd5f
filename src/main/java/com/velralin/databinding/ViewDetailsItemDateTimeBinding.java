/*
 * Declares the binding type for the view_details_item_date_time layout, which carries a single
 * bindable String value. The static inflate methods build the layout and return its binding, and
 * bind attaches a binding to a view that is already inflated. The overloads without a component
 * forward to the ones that take one, passing DataBindingUtil's default component. The subclass
 * implements setValue, which pushes the value into the view.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewDetailsItemDateTimeBinding extends ViewDataBinding {
  /**
   * Holds the string last given to setValue and is null until then; getValue returns it, and the
   * subclass reads it when it rebinds.
   */
  @Bindable
  protected String mValue;

  protected ViewDetailsItemDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getValue() {
    return mValue;
  }

  public abstract void setValue(String value);

  public static ViewDetailsItemDateTimeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewDetailsItemDateTimeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only while this layout resource maps to this binding type.
    return (ViewDetailsItemDateTimeBinding)ViewDataBinding.<ViewDetailsItemDateTimeBinding>inflateInternal(inflater, R.layout.view_details_item_date_time, root, attachToRoot, component);
  }

  public static ViewDetailsItemDateTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewDetailsItemDateTimeBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and no attach, so the returned root view is detached and has no parent
    // layout parameters.
    return (ViewDetailsItemDateTimeBinding)ViewDataBinding.<ViewDetailsItemDateTimeBinding>inflateInternal(inflater, R.layout.view_details_item_date_time, null, false, component);
  }

  public static ViewDetailsItemDateTimeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewDetailsItemDateTimeBinding bind(View view, Object component) {
    // The view must come from this layout, or the cast of the looked-up binding fails.
    return (ViewDetailsItemDateTimeBinding)bind(component, view, R.layout.view_details_item_date_time);
  }
}
