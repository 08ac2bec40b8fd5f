/*
 * Declares the bank-information binding for the profile_edit_stub_bankinformation layout. It holds
 * the three included edit-field bindings, the bindable person model and the list of field names.
 * Subclasses implement the two abstract setters. The static inflate and bind methods create or
 * attach a binding through ViewDataBinding using that layout id, and the no-component overloads
 * pass DataBindingUtil's default component.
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

import java.util.ArrayList;

public abstract class ProfileEditStubBankinformationBinding extends ViewDataBinding {
  @NonNull
  public final ProfileEditFieldBinding bankAccountFrivillig;

  @NonNull
  public final ProfileEditFieldBinding bankAccountPayroll;

  @NonNull
  public final ProfileEditFieldBinding bankAccountTravel;

  /**
   * Readable through getModel; the subclass's setModel writes it.
   */
  @Bindable
  protected com.velralin.modules.people.UserPersonLoader.Person mModel;

  /**
   * Names of the fields that decide which rows a subclass shows; getFields returns the list
   * without copying it.
   */
  @Bindable
  protected ArrayList<String> mFields;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the three children are stored in
   * the order given.
   */
  protected ProfileEditStubBankinformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileEditFieldBinding bankAccountFrivillig,
      ProfileEditFieldBinding bankAccountPayroll, ProfileEditFieldBinding bankAccountTravel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccountFrivillig = bankAccountFrivillig;
    this.bankAccountPayroll = bankAccountPayroll;
    this.bankAccountTravel = bankAccountTravel;
  }

  public abstract void setModel(@Nullable com.velralin.modules.people.UserPersonLoader.Person Model);

  @Nullable
  public com.velralin.modules.people.UserPersonLoader.Person getModel() {
    return mModel;
  }

  public abstract void setFields(@Nullable ArrayList<String> Fields);

  @Nullable
  public ArrayList<String> getFields() {
    return mFields;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ProfileEditStubBankinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditStubBankinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileEditStubBankinformationBinding)ViewDataBinding.<ProfileEditStubBankinformationBinding>inflateInternal(inflater, R.layout.profile_edit_stub_bankinformation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and without attaching.
   */
  @NonNull
  public static ProfileEditStubBankinformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditStubBankinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileEditStubBankinformationBinding)ViewDataBinding.<ProfileEditStubBankinformationBinding>inflateInternal(inflater, R.layout.profile_edit_stub_bankinformation, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from the
   * profile_edit_stub_bankinformation layout.
   */
  public static ProfileEditStubBankinformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditStubBankinformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileEditStubBankinformationBinding)bind(component, view, R.layout.profile_edit_stub_bankinformation);
  }
}
