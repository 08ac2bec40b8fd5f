/*
 * Holds an avatar layout's two ImageViews and a bindable list of field name strings. The
 * constructor stores the views that the subclass supplies, the subclass implements setFields, and
 * getFields returns the stored list as it is. Every static factory ends in ViewDataBinding with
 * R.layout.view_avatar_holder and uses DataBindingUtil's default component where none is given.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

import java.util.ArrayList;

public abstract class ViewAvatarHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView pickImage;

  /**
   * May be null. The implementation's setter stores the reference it receives.
   */
  @Bindable
  protected ArrayList<String> mFields;

  protected ViewAvatarHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView pickImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.pickImage = pickImage;
  }

  /**
   * The implementation checks this list to compute the value it passes for the root view.
   */
  public abstract void setFields(@Nullable ArrayList<String> fields);

  @Nullable
  public ArrayList<String> getFields() {
    return mFields;
  }

  @NonNull
  public static ViewAvatarHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvatarHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root supplies only layout parameters and does not receive the
    // view.
    return ViewDataBinding.<ViewAvatarHolderBinding>inflateInternal(inflater, R.layout.view_avatar_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAvatarHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvatarHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ViewAvatarHolderBinding>inflateInternal(inflater, R.layout.view_avatar_holder, null, false, component);
  }

  public static ViewAvatarHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAvatarHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_avatar_holder.
    return (ViewAvatarHolderBinding)bind(component, view, R.layout.view_avatar_holder);
  }
}
