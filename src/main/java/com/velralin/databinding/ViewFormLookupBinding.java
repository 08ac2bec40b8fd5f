/*
 * Gives typed access to the views of the lookup form layout: an outer container, a selectable
 * container, an error text, a title and a value text view. It also holds three bindable values: a
 * label, a FieldDefinition.LookupValues and an error string. Their setters are abstract, so a
 * subclass decides how each value reaches the views. Instances come from inflate, which creates
 * view_form_lookup, or from bind, which wraps a view already inflated from it. Every overload
 * funnels into the library's inflateInternal or bind.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.time.event.data.reason.FieldDefinition;
import com.velralin.view.TextViewWithTypeface;

public abstract class ViewFormLookupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout selectableContainer;

  @NonNull
  public final AppCompatTextView selectableError;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextViewWithTypeface value;

  /**
   * Each of the three bindable values may be null. The getters return exactly what the last
   * matching setter stored, with no default applied.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected FieldDefinition.LookupValues mLookup;

  @Bindable
  protected String mError;

  /**
   * Stores the five views a subclass hands over. All five are final and marked non-null, so they
   * cannot be swapped after construction.
   */
  protected ViewFormLookupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout selectableContainer,
      AppCompatTextView selectableError, AppCompatTextView title, TextViewWithTypeface value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.selectableContainer = selectableContainer;
    this.selectableError = selectableError;
    this.title = title;
    this.value = value;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setLookup(@Nullable FieldDefinition.LookupValues lookup);

  @Nullable
  public FieldDefinition.LookupValues getLookup() {
    return mLookup;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  /**
   * Uses the default binding component through the four-argument overload. With attachToRoot
   * false, the caller must add the root itself.
   */
  @NonNull
  public static ViewFormLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormLookupBinding>inflateInternal(inflater, R.layout.view_form_lookup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root starts detached.
   */
  @NonNull
  public static ViewFormLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFormLookupBinding>inflateInternal(inflater, R.layout.view_form_lookup, null, false, component);
  }

  public static ViewFormLookupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's bind result for view_form_lookup to this binding type.
   */
  @Deprecated
  public static ViewFormLookupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFormLookupBinding)bind(component, view, R.layout.view_form_lookup);
  }
}
