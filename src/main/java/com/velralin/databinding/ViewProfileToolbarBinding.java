/*
 * Declares the typed binding for the profile toolbar layout. It exposes an avatar image and its
 * frame container as public views, plus two bound variables: a nullable ProfileToolbarViewModel
 * and a nullable Float title text size. The subclass implements the setters, applying the model
 * fields to the avatar and two text views and the size to the title view. The getters return what
 * was last set. The inflate and bind overloads all target the same layout, and the short forms use
 * DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.view.models.ProfileToolbarViewModel;

public abstract class ViewProfileToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  /**
   * Public for callers. The subclass finds it by id but binds no value to it.
   */
  @NonNull
  public final FrameLayout avatarContainer;

  /**
   * The subclass reads this model's fields directly and registers no observer, so edits inside the
   * model appear only after a later rebind.
   */
  @Bindable
  protected ProfileToolbarViewModel mModel;

  /**
   * Null does not mean zero. The subclass then uses a dimension resource as the title size.
   */
  @Bindable
  protected Float mTitleTextSize;

  protected ViewProfileToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, FrameLayout avatarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
  }

  /**
   * Abstract so that the subclass can mark the model dirty and ask for a rebind when it stores the
   * model.
   */
  public abstract void setModel(@Nullable ProfileToolbarViewModel Model);

  @Nullable
  public ProfileToolbarViewModel getModel() {
    return mModel;
  }

  /**
   * Abstract so that the subclass can mark the size dirty and ask for a rebind when it stores the
   * value.
   */
  public abstract void setTitleTextSize(@Nullable Float TitleTextSize);

  @Nullable
  public Float getTitleTextSize() {
    return mTitleTextSize;
  }

  @NonNull
  public static ViewProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent supplies only layout parameters and the inflated root
    // is not added to it.
    return ViewDataBinding.<ViewProfileToolbarBinding>inflateInternal(inflater, R.layout.view_profile_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileToolbarBinding>inflateInternal(inflater, R.layout.view_profile_toolbar, null, false, component);
  }

  @NonNull
  public static ViewProfileToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on an already inflated view and casts the
    // result.
    return (ViewProfileToolbarBinding)bind(component, view, R.layout.view_profile_toolbar);
  }
}
