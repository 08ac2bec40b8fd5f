/*
 * Base binding for the attachment picker layout. It exposes six views: attachment, camera and
 * gallery buttons, the photo container, a preview image and a label. It also holds four bindable
 * values: an image Uri, an attachment, and two visibility Booleans. A subclass implements the
 * setters and decides how these values reach the views. Static inflate and bind methods create or
 * attach this binding for R.layout.view_pick_attachment, and each short overload delegates with
 * the default DataBindingComponent.
 */
package com.velralin.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.data.Attachment;

public abstract class ViewPickAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton attachmentButton;

  /**
   * The subclass binds no value to cameraButton or galleryButton; it locates them by id only.
   */
  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final ConstraintLayout expensePhotoContainer;

  @NonNull
  public final ImageButton galleryButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * Null until set, and null is the case the subclass uses to switch between the preview and the
   * label.
   */
  @Bindable
  protected Uri mImage;

  @Bindable
  protected Boolean mAttachmentVisibility;

  /**
   * The subclass reads this attachment's signature and passes it along with the image string.
   */
  @Bindable
  protected Attachment mAttachment;

  @Bindable
  protected Boolean mGoneVisibility;

  /**
   * The subclass casts its binding slots in this parameter order, so any reordering here must be
   * matched there.
   */
  protected ViewPickAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton attachmentButton, ImageButton cameraButton,
      ConstraintLayout expensePhotoContainer, ImageButton galleryButton, ImageView image,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentButton = attachmentButton;
    this.cameraButton = cameraButton;
    this.expensePhotoContainer = expensePhotoContainer;
    this.galleryButton = galleryButton;
    this.image = image;
    this.label = label;
  }

  @Nullable
  public Uri getImage() {
    return mImage;
  }

  public abstract void setImage(@Nullable Uri image);

  @Nullable
  public Attachment getAttachment() {
    return mAttachment;
  }

  public abstract void setAttachment(@Nullable Attachment attachment);

  @Nullable
  public Boolean getGoneVisibility() {
    return mGoneVisibility;
  }

  public abstract void setGoneVisibility(@Nullable Boolean goneVisibility);

  @Nullable
  public Boolean getAttachmentVisibility() {
    return mAttachmentVisibility;
  }

  public abstract void setAttachmentVisibility(@Nullable Boolean attachmentVisibility);

  @NonNull
  public static ViewPickAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component; attachToRoot decides whether the new view
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewPickAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_pick_attachment and returns its binding. root supplies layout
    // parameters even when the view is not attached to it.
    return ViewDataBinding.<ViewPickAttachmentBinding>inflateInternal(inflater, R.layout.view_pick_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPickAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewPickAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ViewPickAttachmentBinding>inflateInternal(inflater, R.layout.view_pick_attachment, null, false, component);
  }

  @NonNull
  public static ViewPickAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ViewPickAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_pick_attachment; the layout id tells the library
    // which binding to build.
    return (ViewPickAttachmentBinding)bind(component, view, R.layout.view_pick_attachment);
  }
}
