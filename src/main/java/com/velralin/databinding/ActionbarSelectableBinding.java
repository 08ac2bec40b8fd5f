/*
 * View holder for the actionbar_selectable layout, with a back button, a select text view and a
 * title view, plus two bindable strings for the button label and the title. The static inflate
 * overloads build the layout with or without a parent. The bind overloads wrap a root view that is
 * already inflated. Both setters are abstract, so a concrete subclass decides how each string
 * reaches its view.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ActionbarSelectableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView selectButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * String given to setButton and returned by getButton. It is kept separately from the select
   * view's own text.
   */
  @Bindable
  protected String mButton;

  /**
   * String given to setTitle and returned by getTitle. It can differ from the title view until
   * bindings are applied.
   */
  @Bindable
  protected String mTitle;

  protected ActionbarSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatTextView selectButton, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.selectButton = selectButton;
    this.title = title;
  }

  public abstract void setButton(@Nullable String Button);

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getButton() {
    return mButton;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActionbarSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and otherwise matches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.actionbar_selectable through ViewDataBinding and types the result as this
    // binding.
    return ViewDataBinding.<ActionbarSelectableBinding>inflateInternal(inflater, R.layout.actionbar_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root without parent layout params.
    return ViewDataBinding.<ActionbarSelectableBinding>inflateInternal(inflater, R.layout.actionbar_selectable, null, false, component);
  }

  public static ActionbarSelectableBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of actionbar_selectable. The result is cast to this
    // type.
    return (ActionbarSelectableBinding)bind(component, view, R.layout.actionbar_selectable);
  }
}
