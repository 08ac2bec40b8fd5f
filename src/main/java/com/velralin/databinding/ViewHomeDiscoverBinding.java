/*
 * Declares the typed handle for the home discover layout. It exposes seven child views as public
 * final fields: a bottom spacer, header, title, description and read-more text views, an image,
 * and an inner ConstraintLayout. It has no bindable variables, so callers fill the views directly
 * through these references. The inflate and bind overloads forward to the library with
 * R.layout.view_home_discover, using the default binding component when none is given, and return
 * the concrete subclass built for that layout.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ViewHomeDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ConstraintLayout discoverLayout;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView readMoreButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Subclasses pass the views in this fixed order. Each is assigned once here and never replaced.
   */
  protected ViewHomeDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpace, AppCompatTextView description, ConstraintLayout discoverLayout,
      AppCompatTextView header, AppCompatImageView image, AppCompatTextView readMoreButton,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.description = description;
    this.discoverLayout = discoverLayout;
    this.header = header;
    this.image = image;
    this.readMoreButton = readMoreButton;
    this.title = title;
  }

  @NonNull
  public static ViewHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view out of root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<ViewHomeDiscoverBinding>inflateInternal(inflater, R.layout.view_home_discover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ViewHomeDiscoverBinding>inflateInternal(inflater, R.layout.view_home_discover, null, false, component);
  }

  @NonNull
  public static ViewHomeDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library produces for a view_home_discover root.
    return (ViewHomeDiscoverBinding)bind(component, view, R.layout.view_home_discover);
  }
}
