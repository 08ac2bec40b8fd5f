/*
 * Declares the binding for the profile_edit_title layout, which exposes one TextView and a
 * bindable title string whose setter a subclass supplies. Every static inflate and bind overload
 * resolves the profile_edit_title layout through ViewDataBinding; the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ProfileEditTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setTitle, which getTitle returns.
   */
  @Bindable
  protected String mTitle;

  /**
   * The TextView comes from the subclass, which picks it out of the mapped bindings.
   */
  protected ProfileEditTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ProfileEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return (ProfileEditTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_edit_title, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return (ProfileEditTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_edit_title, null, false, component);
  }

  public static ProfileEditTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which has to come from the profile_edit_title layout.
    return (ProfileEditTitleBinding)bind(component, view, R.layout.profile_edit_title);
  }
}
