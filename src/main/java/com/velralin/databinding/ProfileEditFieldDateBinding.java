/*
 * Holds the bindable values for a date row built from the profile_edit_field_date layout. Its only
 * view field is a DatePickerView, and there is no separate label view, so the title is kept for
 * the subclass to hand to the picker. Every inflate and bind overload resolves to that layout id,
 * using the default binding component unless one is passed. The setters are abstract, and the
 * getters return the stored title, visibility flag and date string.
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
import com.velralin.view.controls.DatePickerView;

@SuppressWarnings("unchecked")
public abstract class ProfileEditFieldDateBinding extends ViewDataBinding {
  /**
   * Sole bound child view; both the title and the date are given to this picker rather than to a
   * TextView.
   */
  @NonNull
  public final DatePickerView value;

  @Bindable
  protected String mTitle;

  /**
   * Read by the subclass with the root layout to decide whether the row is shown.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * Kept as a String; the subclass passes it to the picker during a rebind.
   */
  @Bindable
  protected String mDate;

  protected ProfileEditFieldDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePickerView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsVisible(boolean IsVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setDate(String Date);

  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ProfileEditFieldDateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditFieldDateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Other inflate overloads that take a parent delegate here with the default component.
    return (ProfileEditFieldDateBinding)inflateInternal(inflater, R.layout.profile_edit_field_date, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditFieldDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditFieldDateBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return (ProfileEditFieldDateBinding)inflateInternal(inflater, R.layout.profile_edit_field_date, null, false, component);
  }

  public static ProfileEditFieldDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditFieldDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated date row and casts the base bind result to this type.
    return (ProfileEditFieldDateBinding)bind(component, view, R.layout.profile_edit_field_date);
  }
}
