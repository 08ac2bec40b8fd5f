/*
 * View holder for the actionbar_entity_details layout, exposing back and edit image buttons, a
 * title view and a bindable title string. The static inflate methods create the layout, with or
 * without a parent. The bind methods attach to a root that is already inflated. The concrete
 * subclass implements setTitle, which stores the string and triggers the view update.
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

public abstract class ActionbarEntityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final TextView title;

  /**
   * Holds what setTitle last received and what getTitle returns. This can be ahead of the title
   * view until pending bindings execute.
   */
  @Bindable
  protected String mTitle;

  protected ActionbarEntityDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ImageButton editButton, TextView title) {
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
  public static ActionbarEntityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil into the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarEntityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated through ViewDataBinding, which returns a binding of this type for
    // R.layout.actionbar_entity_details.
    return ViewDataBinding.<ActionbarEntityDetailsBinding>inflateInternal(inflater, R.layout.actionbar_entity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarEntityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarEntityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ActionbarEntityDetailsBinding>inflateInternal(inflater, R.layout.actionbar_entity_details, null, false, component);
  }

  public static ActionbarEntityDetailsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarEntityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of actionbar_entity_details. The binding is cast to this type.
    return (ActionbarEntityDetailsBinding)bind(component, view, R.layout.actionbar_entity_details);
  }
}
