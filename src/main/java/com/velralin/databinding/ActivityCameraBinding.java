/*
 * Exposes the camera screen's six views as final fields, so callers reach them without lookups.
 * The static factories inflate R.layout.activity_camera or bind an existing view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). No variables are declared, so
 * there are no setters or getters.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.otaliastudios.cameraview.CameraView;
import com.velralin.R;

/**
 * Binding for activity_camera.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final FrameLayout photoPreviewLayout;

  @NonNull
  public final ImageView photoPreview;

  @NonNull
  public final AppCompatImageButton flashToggle;

  @NonNull
  public final AppCompatImageButton capturePhoto;

  @NonNull
  public final AppCompatImageButton cameraToggle;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera,
      FrameLayout photoPreviewLayout,
      ImageView photoPreview,
      AppCompatImageButton flashToggle,
      AppCompatImageButton capturePhoto,
      AppCompatImageButton cameraToggle) {
    // The fields are set after the base constructor and are final, so they refer to the same views
    // for the whole life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.photoPreviewLayout = photoPreviewLayout;
    this.photoPreview = photoPreview;
    this.flashToggle = flashToggle;
    this.capturePhoto = capturePhoto;
    this.cameraToggle = cameraToggle;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new view only takes layout params from root and is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root gets no parent layout params.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from activity_camera.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
