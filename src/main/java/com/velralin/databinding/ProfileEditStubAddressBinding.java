/*
 * Groups the bindings for an address section built from the profile_edit_stub_address layout. It
 * does not hold plain views; each part is a nested row binding: four text-entry rows for the two
 * address lines, the postal code and the town, plus one choice row for the country. It also holds
 * a field list and a person model as bindable values, with abstract setters left to the concrete
 * subclass. Every inflate and bind overload resolves to that layout id, using the default binding
 * component unless one is passed.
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
import com.velralin.modules.people.UserPersonLoader;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public abstract class ProfileEditStubAddressBinding extends ViewDataBinding {
  /**
   * Nested text-entry row binding; its own setters control the label, text and visibility of that
   * row.
   */
  @NonNull
  public final ProfileEditFieldBinding address1;

  @NonNull
  public final ProfileEditFieldBinding address2;

  /**
   * Country uses the choice row binding, so it has separate display and request values rather than
   * editable text.
   */
  @NonNull
  public final ProfileEditFieldChoiceBinding country;

  @NonNull
  public final ProfileEditFieldBinding postalCode;

  @NonNull
  public final ProfileEditFieldBinding town;

  /**
   * Bindable list of strings; this class only stores and returns it, and the subclass decides how
   * it is used.
   */
  @Bindable
  protected ArrayList<String> mFields;

  /**
   * Bindable person model; this class only stores and returns it, and the subclass uses it during
   * a rebind.
   */
  @Bindable
  protected UserPersonLoader.Person mModel;

  /**
   * Receives the nested row bindings already created for the layout and keeps them in final
   * fields.
   */
  protected ProfileEditStubAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileEditFieldBinding address1, ProfileEditFieldBinding address2,
      ProfileEditFieldChoiceBinding country, ProfileEditFieldBinding postalCode,
      ProfileEditFieldBinding town) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.country = country;
    this.postalCode = postalCode;
    this.town = town;
  }

  public abstract void setFields(ArrayList<String> Fields);

  public ArrayList<String> getFields() {
    return mFields;
  }

  public abstract void setModel(UserPersonLoader.Person Model);

  public UserPersonLoader.Person getModel() {
    return mModel;
  }

  @NonNull
  public static ProfileEditStubAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditStubAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Other inflate overloads that take a parent delegate here with the default component.
    return (ProfileEditStubAddressBinding)inflateInternal(inflater, R.layout.profile_edit_stub_address, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditStubAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditStubAddressBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view.
    return (ProfileEditStubAddressBinding)inflateInternal(inflater, R.layout.profile_edit_stub_address, null, false, component);
  }

  public static ProfileEditStubAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditStubAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated address section and casts the base bind result to this type.
    return (ProfileEditStubAddressBinding)bind(component, view, R.layout.profile_edit_stub_address);
  }
}
