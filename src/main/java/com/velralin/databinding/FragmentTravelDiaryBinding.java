/*
 * Binds the travel diary layout, fragment_travel_diary, which exposes a FrameLayout named
 * diaryContainer and a submit button. The button's label comes from the single bindable variable,
 * submitTitle. Instances come from the static inflate and bind factories, and the concrete
 * subclass implements setSubmitTitle.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class FragmentTravelDiaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout diaryContainer;

  @NonNull
  public final Button submitButton;

  /**
   * Holds the last value passed to setSubmitTitle and is null until then.
   */
  @Bindable
  protected String mSubmitTitle;

  protected FragmentTravelDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout diaryContainer, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diaryContainer = diaryContainer;
    this.submitButton = submitButton;
  }

  public abstract void setSubmitTitle(@Nullable String arg);

  @Nullable
  public String getSubmitTitle() {
    return mSubmitTitle;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, the view is returned without
   * being added to root.
   */
  @NonNull
  public static FragmentTravelDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelDiaryBinding>inflateInternal(inflater, R.layout.fragment_travel_diary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentTravelDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelDiaryBinding>inflateInternal(inflater, R.layout.fragment_travel_diary, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_travel_diary rather than inflating a new one.
   */
  public static FragmentTravelDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTravelDiaryBinding)bind(component, view, R.layout.fragment_travel_diary);
  }
}
