/*
 * Declares the image preview screen's binding. It exposes the back, close and remove buttons, the
 * toolbar, the zoomable image and the unable-download text as public final fields. It also holds a
 * view model slot that a generated subclass fills through setViewModel. Instances come from the
 * static inflate and bind methods, which all resolve to the fragment_image_preview layout and
 * differ only in parent, attach flag and binding component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.preview.ImagePreviewViewModel;
import com.ortiz.touchview.TouchImageView;

public abstract class FragmentImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatButton remove;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TouchImageView touchImageView;

  @NonNull
  public final AppCompatTextView unableDownloadPictureText;

  @Bindable
  protected ImagePreviewViewModel mViewModel;

  protected FragmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton back, AppCompatButton closeButton, AppCompatButton remove,
      FrameLayout toolbar, TouchImageView touchImageView,
      AppCompatTextView unableDownloadPictureText) {
    // _localFieldCount goes to the superclass unchanged and sets how many observed slots the
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.closeButton = closeButton;
    this.remove = remove;
    this.toolbar = toolbar;
    this.touchImageView = touchImageView;
    this.unableDownloadPictureText = unableDownloadPictureText;
  }

  public abstract void setViewModel(@Nullable ImagePreviewViewModel viewModel);

  @Nullable
  public ImagePreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument overload below, so the root gets no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the next overload, with the app-wide default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_image_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_image_preview, null, false, component);
  }

  public static FragmentImagePreviewBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass helper builds the binding for the given layout id, and the result is cast to
    // this type.
    return (FragmentImagePreviewBinding)bind(component, view, R.layout.fragment_image_preview);
  }
}
