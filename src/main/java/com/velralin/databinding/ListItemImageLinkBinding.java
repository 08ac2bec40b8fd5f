/*
 * Holds the four views of an image-link list row and the Link they show. It also gives the static
 * entry points that create or attach a binding for the list_item_image_link layout. Every inflate
 * and bind overload ends in a ViewDataBinding helper called with that layout id. The object
 * returned is the concrete subclass, which implements setLink and pushes the link into the views.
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

/**
 * Link of an image group: the image loaded from the link, with the link name shown when it cannot be loaded.
 */
public abstract class ListItemImageLinkBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they can be read right
   * after inflate or bind returns.
   */
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView indicator;

  @NonNull
  public final android.widget.TextView invalidLinkText;

  @NonNull
  public final android.widget.FrameLayout link;

  /**
   * Holds the last value passed to setLink, and getLink returns it as it is, including null.
   */
  @Bindable
  protected com.velralin.modules.home.links.data.Link mLink;

  protected ListItemImageLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image,
      com.airbnb.lottie.LottieAnimationView indicator,
      android.widget.TextView invalidLinkText,
      android.widget.FrameLayout link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.indicator = indicator;
    this.invalidLinkText = invalidLinkText;
    this.link = link;
  }

  /**
   * The concrete binding implements this: it stores the link, marks it dirty and schedules a
   * rebind, rather than updating the views at once.
   */
  public abstract void setLink(@Nullable com.velralin.modules.home.links.data.Link link);

  @Nullable
  public com.velralin.modules.home.links.data.Link getLink() {
    return mLink;
  }

  /**
   * Uses the default component registered with DataBindingUtil; attachToRoot decides whether the
   * new row is added to root or only takes its layout params from it.
   */
  @NonNull
  public static ListItemImageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemImageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemImageLinkBinding>inflateInternal(inflater, R.layout.list_item_image_link, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach the result.
   */
  @NonNull
  public static ListItemImageLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemImageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemImageLinkBinding>inflateInternal(inflater, R.layout.list_item_image_link, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from list_item_image_link, using the default
   * component.
   */
  public static ListItemImageLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemImageLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemImageLinkBinding)bind(component, view, R.layout.list_item_image_link);
  }
}
