/*
 * Exposes typed handles to the crop-avatar layout: three included sub-bindings plus the
 * CropIwaView, all final and set once at construction. Callers get an instance only through the
 * static inflate and bind factories, which hand the layout resource to ViewDataBinding and cast
 * the result back. The overloads without a component argument forward to the overloads that take
 * one, passing DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.steelkiwi.cropiwa.CropIwaView;

public abstract class FragmentCropAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarCloseTitleBinding actionBar;

  @NonNull
  public final CropIwaView cropView;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final ViewPrimaryButtonBinding usePhoto;

  /**
   * Subclasses pass in views already located in the inflated tree, and _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected FragmentCropAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarCloseTitleBinding actionBar, CropIwaView cropView,
      ViewLoadingStateBinding loadingView, ViewPrimaryButtonBinding usePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cropView = cropView;
    this.loadingView = loadingView;
    this.usePhoto = usePhoto;
  }

  @NonNull
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is returned unattached and root only supplies layout
    // params, as LayoutInflater does.
    return ViewDataBinding.<FragmentCropAvatarBinding>inflateInternal(inflater, R.layout.fragment_crop_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached tree, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentCropAvatarBinding>inflateInternal(inflater, R.layout.fragment_crop_avatar, null, false, component);
  }

  public static FragmentCropAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_crop_avatar for this cast to hold.
    return (FragmentCropAvatarBinding)bind(component, view, R.layout.fragment_crop_avatar);
  }
}
