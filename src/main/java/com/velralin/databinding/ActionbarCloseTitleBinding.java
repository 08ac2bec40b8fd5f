/*
 * View holder for the actionbar_close_title layout, with a back button, a title view and a
 * bindable title string. The inflate overloads create the layout, attached to a parent or
 * detached. The bind overloads wrap a root view that is already inflated. The concrete subclass
 * implements setTitle to store the string and schedule the view update.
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

public abstract class ActionbarCloseTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView title;

  /**
   * Stored by setTitle and returned by getTitle. It may not yet match the title view's displayed
   * text.
   */
  @Bindable
  protected String mTitle;

  protected ActionbarCloseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.title = title;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActionbarCloseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and then inflates exactly as the
    // four-argument form does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarCloseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarCloseTitleBinding>inflateInternal(inflater, R.layout.actionbar_close_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarCloseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarCloseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose layout params are not
    // tied to any container.
    return ViewDataBinding.<ActionbarCloseTitleBinding>inflateInternal(inflater, R.layout.actionbar_close_title, null, false, component);
  }

  public static ActionbarCloseTitleBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarCloseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of actionbar_close_title. The cast is to this binding type.
    return (ActionbarCloseTitleBinding)bind(component, view, R.layout.actionbar_close_title);
  }
}
