/*
 * Declares the edit-personal-info screen's bindable model and field list, and exposes its twelve
 * included bindings as public fields. A concrete subclass implements setModel and setFields, and
 * the getters return whatever those setters last stored. Every inflate overload ends in
 * inflateInternal with the fragment_edit_personal_info layout id, and every bind overload ends in
 * the superclass bind. When no component is passed, both use the default binding component.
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

public abstract class FragmentEditPersonalInfoBinding extends ViewDataBinding {
  /**
   * Holds the value set through setModel; it stays null until set and may be reset to null.
   */
  @Bindable
  protected UserPersonLoader.Person mModel;

  /**
   * Holds the list set through setFields; getFields returns this same reference.
   */
  @Bindable
  protected ArrayList<String> mFields;

  @NonNull
  public final ActionbarCloseTitleBinding actionBar;

  @NonNull
  public final ViewAvatarHolderBinding avatarHolder;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final ProfileEditTitleBinding fieldsTitle;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final ViewNavigateNextBinding profileEditAddress;

  @NonNull
  public final ViewNavigateNextBinding profileEditBankinformation;

  @NonNull
  public final ViewNavigateNextBinding profileEditChildren;

  @NonNull
  public final ViewNavigateNextBinding profileEditContact;

  @NonNull
  public final ViewNavigateNextBinding profileEditExpense;

  @NonNull
  public final ViewNavigateNextBinding profileEditNextofkin;

  @NonNull
  public final ViewPrimaryButtonBinding save;

  /**
   * Each include reference is final and is set only here; the six navigation rows share one
   * binding type and differ only in which slot the subclass passes.
   */
  protected FragmentEditPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarCloseTitleBinding actionBar,
      ViewAvatarHolderBinding avatarHolder, ViewErrorStateBinding errorView,
      ProfileEditTitleBinding fieldsTitle, ViewLoadingStateBinding loadingView,
      ViewNavigateNextBinding profileEditAddress,
      ViewNavigateNextBinding profileEditBankinformation,
      ViewNavigateNextBinding profileEditChildren, ViewNavigateNextBinding profileEditContact,
      ViewNavigateNextBinding profileEditExpense, ViewNavigateNextBinding profileEditNextofkin,
      ViewPrimaryButtonBinding save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.avatarHolder = avatarHolder;
    this.errorView = errorView;
    this.fieldsTitle = fieldsTitle;
    this.loadingView = loadingView;
    this.profileEditAddress = profileEditAddress;
    this.profileEditBankinformation = profileEditBankinformation;
    this.profileEditChildren = profileEditChildren;
    this.profileEditContact = profileEditContact;
    this.profileEditExpense = profileEditExpense;
    this.profileEditNextofkin = profileEditNextofkin;
    this.save = save;
  }

  /**
   * Implemented by a subclass, which stores the value in mModel and schedules a rebind.
   */
  public abstract void setModel(@Nullable UserPersonLoader.Person model);

  @Nullable
  public UserPersonLoader.Person getModel() {
    return mModel;
  }

  /**
   * Like setModel, this is left to a subclass, which stores into mFields.
   */
  public abstract void setFields(@Nullable ArrayList<String> fields);

  @Nullable
  public ArrayList<String> getFields() {
    return mFields;
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the caller's parent and attach flag through, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_info, null, false, component);
  }

  public static FragmentEditPersonalInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditPersonalInfoBinding)bind(component, view, R.layout.fragment_edit_personal_info);
  }
}
