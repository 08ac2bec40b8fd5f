/*
 * Wraps the views of one layout, a linear container and two text views, together with three
 * bindable values: a title, a value and a nullable visibility flag. Callers create it through the
 * static inflate or bind factories, which all pass the same layout id to ViewDataBinding. Data
 * then goes in through the abstract setters that a subclass implements. The getters only read back
 * the last stored field and never trigger binding.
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

public abstract class ViewEditPostingSelectableValueBinding extends ViewDataBinding {
  /**
   * The subclass applies the visibility flag to this container.
   */
  @NonNull
  public final LinearLayout costTypeContainer;

  @NonNull
  public final AppCompatTextView selectableNameTextView;

  @NonNull
  public final TextViewWithTypeface selectableValueTextView;

  /**
   * The subclass setter stores this before it marks the binding dirty, and it is read when
   * bindings run.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * Nullable; the subclass binds a null value as true, where a plain Boolean unbox would give
   * false.
   */
  @Bindable
  protected Boolean mVisibility;

  protected ViewEditPostingSelectableValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout costTypeContainer, AppCompatTextView selectableNameTextView,
      TextViewWithTypeface selectableValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costTypeContainer = costTypeContainer;
    this.selectableNameTextView = selectableNameTextView;
    this.selectableValueTextView = selectableValueTextView;
  }

  /**
   * Implementations store the title and schedule a rebind, which the getter below never does.
   */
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

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  /**
   * Behaves like the four-argument overload called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ViewEditPostingSelectableValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEditPostingSelectableValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEditPostingSelectableValueBinding>inflateInternal(inflater, R.layout.view_edit_posting_selectable_value, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditPostingSelectableValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and the caller
   * must add it to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ViewEditPostingSelectableValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEditPostingSelectableValueBinding>inflateInternal(inflater, R.layout.view_edit_posting_selectable_value, null, false, component);
  }

  public static ViewEditPostingSelectableValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditPostingSelectableValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an existing view under this layout id and casts it to this
    // type.
    return (ViewEditPostingSelectableValueBinding)bind(component, view, R.layout.view_edit_posting_selectable_value);
  }
}
