/*
 * Declares the binding type for a layout showing two strings, a title and a value, which the
 * concrete subclass writes into its views. It has no public view fields, so callers work only
 * through the setters, the getters and the inflate and bind factories. The non-deprecated
 * factories pass the default binding component on to the deprecated ones, which name the layout
 * resource.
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
import java.lang.String;

/**
 * Binding for view_expense_type_value.
 */
public abstract class ViewExpenseTypeValueBinding extends ViewDataBinding {
  /**
   * Both strings start null and stay so until the matching setter runs. The getters return them
   * exactly as stored.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  protected ViewExpenseTypeValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ViewExpenseTypeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the inflated view is added to root; root also
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpenseTypeValueBinding>inflateInternal(inflater, R.layout.view_expense_type_value, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpenseTypeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpenseTypeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ViewExpenseTypeValueBinding>inflateInternal(inflater, R.layout.view_expense_type_value, null, false, component);
  }

  public static ViewExpenseTypeValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpenseTypeValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result to this type, with the layout id fixed to the two-string
    // layout.
    return (ViewExpenseTypeValueBinding)bind(component, view, R.layout.view_expense_type_value);
  }
}
