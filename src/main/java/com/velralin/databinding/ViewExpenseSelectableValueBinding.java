/*
 * Declares the view references and the bindable String and Boolean values for the
 * view_expense_selectable_value layout. The layout is a LinearLayout container that holds a name
 * text view and a value text view. The setters are abstract. A subclass stores each value into the
 * protected fields, and the getters read those fields back. Each static inflate and bind method
 * resolves to ViewDataBinding.inflateInternal or bind with that layout id, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.view.TextViewWithTypeface;

public abstract class ViewExpenseSelectableValueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout costTypeContainer;

  @NonNull
  public final AppCompatTextView selectableNameTextView;

  @NonNull
  public final TextViewWithTypeface selectableValueTextView;

  /**
   * Each bindable value may be null, and the getters return exactly what was last stored, with no
   * default applied here.
   */
  @Bindable
  protected Boolean mGoneVisibility;

  @Bindable
  protected Boolean mIsEnabled;

  @Bindable
  protected String mSelectableName;

  @Bindable
  protected String mSelectableValue;

  @Bindable
  protected String mSelectableHintValue;

  /**
   * The three views arrive already located by the subclass, and _localFieldCount is the number of
   * observable fields that the subclass watches.
   */
  protected ViewExpenseSelectableValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout costTypeContainer, AppCompatTextView selectableNameTextView,
      TextViewWithTypeface selectableValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costTypeContainer = costTypeContainer;
    this.selectableNameTextView = selectableNameTextView;
    this.selectableValueTextView = selectableValueTextView;
  }

  public abstract void setGoneVisibility(@Nullable Boolean goneVisibility);

  @Nullable
  public Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setSelectableName(@Nullable String selectableName);

  @Nullable
  public String getSelectableName() {
    return mSelectableName;
  }

  public abstract void setSelectableValue(@Nullable String selectableValue);

  @Nullable
  public String getSelectableValue() {
    return mSelectableValue;
  }

  public abstract void setSelectableHintValue(@Nullable String selectableHintValue);

  @Nullable
  public String getSelectableHintValue() {
    return mSelectableHintValue;
  }

  @NonNull
  public static ViewExpenseSelectableValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the
    // inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExpenseSelectableValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewExpenseSelectableValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_expense_selectable_value, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpenseSelectableValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExpenseSelectableValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return (ViewExpenseSelectableValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_expense_selectable_value, null, false, component);
  }

  public static ViewExpenseSelectableValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpenseSelectableValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ViewExpenseSelectableValueBinding)bind(component, view, R.layout.view_expense_selectable_value);
  }
}
