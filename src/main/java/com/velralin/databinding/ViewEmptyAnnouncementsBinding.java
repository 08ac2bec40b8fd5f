/*
 * Binds a layout whose only data is one nullable Boolean, goneVisibility, and exposes no view as a
 * field. The static inflate and bind overloads all pass the same layout id to ViewDataBinding.
 * Those without a component argument supply DataBindingUtil.getDefaultComponent(). The getter
 * returns the last stored value, and the abstract setter left to a subclass is what schedules
 * binding.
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

public abstract class ViewEmptyAnnouncementsBinding extends ViewDataBinding {
  /**
   * Stays null until set; the subclass decides how a null value is bound.
   */
  @Bindable
  protected Boolean mGoneVisibility;

  protected ViewEmptyAnnouncementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoneVisibility(@Nullable Boolean goneVisibility);

  @Nullable
  public Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  @NonNull
  public static ViewEmptyAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyAnnouncementsBinding>inflateInternal(inflater, R.layout.view_empty_announcements, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmptyAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place.
    return ViewDataBinding.<ViewEmptyAnnouncementsBinding>inflateInternal(inflater, R.layout.view_empty_announcements, null, false, component);
  }

  public static ViewEmptyAnnouncementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyAnnouncementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an existing view under this layout id and casts it.
    return (ViewEmptyAnnouncementsBinding)bind(component, view, R.layout.view_empty_announcements);
  }
}
