/*
 * Base binding for the place input layout. It exposes a click View, a TextInputEditText and its
 * TextInputLayout, and holds a bindable title whose setter a subclass implements. Static inflate
 * and bind methods create or attach this binding for R.layout.view_place_input, with the short
 * overloads supplying the default DataBindingComponent.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewPlaceInputBinding extends ViewDataBinding {
  @NonNull
  public final View click;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Returned as stored by getTitle, so it is null until the subclass setter runs.
   */
  @Bindable
  protected String mTitle;

  /**
   * The three views are assigned once here and stay final for the binding's life.
   */
  protected ViewPlaceInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View click, TextInputEditText editText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click = click;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ViewPlaceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot controls whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewPlaceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_place_input under the given root and returns its binding
    // object.
    return ViewDataBinding.<ViewPlaceInputBinding>inflateInternal(inflater, R.layout.view_place_input, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlaceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewPlaceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached, so the caller must add the view to a tree.
    return ViewDataBinding.<ViewPlaceInputBinding>inflateInternal(inflater, R.layout.view_place_input, null, false, component);
  }

  @NonNull
  public static ViewPlaceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ViewPlaceInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from view_place_input; the cast relies on the library returning this
    // layout's binding.
    return (ViewPlaceInputBinding)bind(component, view, R.layout.view_place_input);
  }
}
