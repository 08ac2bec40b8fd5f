/*
 * Holds the views and bindable values for a labelled choice row built from the
 * profile_edit_field_choice layout. Here the value appears in a TextViewWithTypeface rather than
 * an editable field. Besides the label and visibility, it keeps two strings for the value:
 * mDisplayValue and mRequestValue. Every inflate and bind overload resolves to that layout id,
 * using the default binding component unless one is given. The setters are abstract for the
 * concrete subclass to implement, and the getters return the stored fields.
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
import com.velralin.view.TextViewWithTypeface;

@SuppressWarnings("unchecked")
public abstract class ProfileEditFieldChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Non-editable view that shows the row's value text.
   */
  @NonNull
  public final TextViewWithTypeface value;

  @Bindable
  protected String mTitle;

  /**
   * Stored apart from mDisplayValue, so the value handed back by getRequestValue can differ from
   * the text shown in the row.
   */
  @Bindable
  protected String mRequestValue;

  /**
   * Text the subclass writes into the value view on a rebind.
   */
  @Bindable
  protected String mDisplayValue;

  /**
   * Read by the subclass with the root layout to decide whether the row is shown.
   */
  @Bindable
  protected boolean mIsVisible;

  protected ProfileEditFieldChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextViewWithTypeface value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setRequestValue(String RequestValue);

  public String getRequestValue() {
    return mRequestValue;
  }

  public abstract void setDisplayValue(String DisplayValue);

  public String getDisplayValue() {
    return mDisplayValue;
  }

  public abstract void setIsVisible(boolean IsVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static ProfileEditFieldChoiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditFieldChoiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads that take a parent delegate here with the default component.
    return (ProfileEditFieldChoiceBinding)inflateInternal(inflater, R.layout.profile_edit_field_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditFieldChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditFieldChoiceBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view.
    return (ProfileEditFieldChoiceBinding)inflateInternal(inflater, R.layout.profile_edit_field_choice, null, false, component);
  }

  public static ProfileEditFieldChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditFieldChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for the choice layout to this type.
    return (ProfileEditFieldChoiceBinding)bind(component, view, R.layout.profile_edit_field_choice);
  }
}
