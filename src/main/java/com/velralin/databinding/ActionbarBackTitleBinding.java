/*
 * Typed view holder for the actionbar_back_title layout. It exposes the back button and title
 * views and keeps a bindable title string. Its static inflate and bind methods build an instance,
 * either by inflating that layout or by attaching to a root view that is already inflated. Pushing
 * the title into the view is left to the abstract setTitle.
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

public abstract class ActionbarBackTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected String mTitle;

  protected ActionbarBackTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatTextView title) {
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
  public static ActionbarBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarBackTitleBinding>inflateInternal(inflater, R.layout.actionbar_back_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarBackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActionbarBackTitleBinding>inflateInternal(inflater, R.layout.actionbar_back_title, null, false, component);
  }

  public static ActionbarBackTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarBackTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of actionbar_back_title. The result is cast to this
    // type.
    return (ActionbarBackTitleBinding)bind(component, view, R.layout.actionbar_back_title);
  }
}
