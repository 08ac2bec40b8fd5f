/*
 * View holder for the actionbar_back_title_button layout, holding a back button, an edit text view
 * and a title view plus a bindable title string. The static inflate overloads create the layout,
 * with or without a parent, and bind wraps a root view that is already inflated. A subclass
 * supplies setTitle, which both stores the string and schedules the view update.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ActionbarBackTitleButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView title;

  /**
   * Written by setTitle and returned by getTitle. It is not read from the title view, so it can
   * run ahead of the screen until bindings execute.
   */
  @Bindable
  protected String mTitle;

  protected ActionbarBackTitleButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, TextView editButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.editButton = editButton;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActionbarBackTitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarBackTitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarBackTitleButtonBinding>inflateInternal(inflater, R.layout.actionbar_back_title_button, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarBackTitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarBackTitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<ActionbarBackTitleButtonBinding>inflateInternal(inflater, R.layout.actionbar_back_title_button, null, false, component);
  }

  /**
   * Passing the default component here keeps callers off the deprecated overload.
   */
  public static ActionbarBackTitleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarBackTitleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of actionbar_back_title_button and casts the result to this type.
    return (ActionbarBackTitleButtonBinding)bind(component, view, R.layout.actionbar_back_title_button);
  }
}
