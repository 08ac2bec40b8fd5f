/*
 * Holds the views and bindable values for one labelled text-entry row built from the
 * profile_edit_field layout. Callers get an instance from an inflate overload, or attach to a row
 * that is already inflated with bind. Each path ends in inflateInternal or the base bind with that
 * layout id, using the default binding component unless one is passed. The setters are abstract so
 * the concrete subclass can record what changed and schedule a rebind, while the getters here
 * return the stored fields.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

@SuppressWarnings("unchecked")
public abstract class ProfileEditFieldBinding extends ViewDataBinding {
  /**
   * Label view of the row; the subclass writes mTitle into it during a rebind.
   */
  @NonNull
  public final TextView title;

  /**
   * Editable view that the subclass fills from mValue during a rebind.
   */
  @NonNull
  public final EditText value;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * Read by the subclass together with the row's root layout to decide the row's visibility.
   */
  @Bindable
  protected boolean mIsVisible;

  protected ProfileEditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, EditText value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(String Value);

  public String getValue() {
    return mValue;
  }

  public abstract void setIsVisible(boolean IsVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated row is added to
   * root at once, as with LayoutInflater.
   */
  @NonNull
  public static ProfileEditFieldBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditFieldBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ProfileEditFieldBinding)inflateInternal(inflater, R.layout.profile_edit_field, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ProfileEditFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditFieldBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return (ProfileEditFieldBinding)inflateInternal(inflater, R.layout.profile_edit_field, null, false, component);
  }

  /**
   * Wraps a view already inflated from profile_edit_field instead of inflating a new one.
   */
  public static ProfileEditFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileEditFieldBinding)bind(component, view, R.layout.profile_edit_field);
  }
}
