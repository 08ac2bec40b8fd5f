/*
 * Declares the typed binding for the title and subtitle layout. It holds three bindable values:
 * title, subtitle and subtitle text size. The getters read these straight from protected fields,
 * and the abstract setters must write them. Every inflate overload ends in inflateInternal on
 * R.layout.view_title_subtitle_multi_line, and every bind overload ends in the base bind lookup
 * for the same layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() in
 * its place.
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

public abstract class ViewTitleSubtitleMultiLineBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Kept as a primitive float, so getSubtitleTextSize returns 0 until a setter has stored a value,
   * never null.
   */
  @Bindable
  protected float mSubtitleTextSize;

  /**
   * _localFieldCount is handed straight to the base class; the Impl passes 0 because it watches no
   * observable fields.
   */
  protected ViewTitleSubtitleMultiLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String Title);

  public abstract void setSubtitle(String Subtitle);

  public abstract void setSubtitleTextSize(float SubtitleTextSize);

  public String getTitle() {
    return mTitle;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  public float getSubtitleTextSize() {
    return mSubtitleTextSize;
  }

  @NonNull
  public static ViewTitleSubtitleMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleSubtitleMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTitleSubtitleMultiLineBinding>inflateInternal(inflater, R.layout.view_title_subtitle_multi_line, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleSubtitleMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleSubtitleMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ViewTitleSubtitleMultiLineBinding>inflateInternal(inflater, R.layout.view_title_subtitle_multi_line, null, false, component);
  }

  public static ViewTitleSubtitleMultiLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleSubtitleMultiLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup returns a general binding, so this cast relies on view being the root of
    // view_title_subtitle_multi_line.
    return (ViewTitleSubtitleMultiLineBinding)bind(component, view, R.layout.view_title_subtitle_multi_line);
  }
}
