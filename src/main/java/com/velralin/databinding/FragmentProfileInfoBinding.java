/*
 * Declares the binding for the profile info layout. Public final fields expose its views and the
 * included section and attribute bindings, and four bindable fields hold the person model, title,
 * avatar view model and loading LiveData. Each getter returns the field its abstract setter is
 * meant to fill, with the setter body left to a subclass. The static inflate and bind methods all
 * resolve to fragment_profile_info, and the overloads without a component pass the default from
 * DataBindingUtil.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velralin.R;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.view.models.AvatarViewModel;

public abstract class FragmentProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final ViewTitleSubtitleAttributeBinding emergencyContact2Phone;

  @NonNull
  public final ViewTitleSubtitleAttributeBinding emergencyContactPhone;

  @NonNull
  public final ViewPersonalInfoSectionBinding groupAddress;

  @NonNull
  public final ViewPersonalInfoSectionBinding groupBankinformation;

  @NonNull
  public final ViewPersonalInfoSectionBinding groupChildren;

  @NonNull
  public final ViewPersonalInfoSectionBinding groupContact;

  @NonNull
  public final ViewPersonalInfoSectionBinding groupExpense;

  @NonNull
  public final ViewPersonalInfoSectionBinding groupNextOfKin;

  @NonNull
  public final ViewPersonalInfoSectionBinding groupOrganisation;

  @NonNull
  public final ViewPersonalInfoSectionBinding groupPersoninformation;

  @NonNull
  public final ViewPersonalInfoSectionBinding groupPosition;

  @NonNull
  public final ViewPersonalInfoSectionBinding groupUser;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Bindable state read back by the getters below; each field stays null until its setter stores a
   * value.
   */
  @Bindable
  protected UserPersonLoader.Person mModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected AvatarViewModel mAvatar;

  /**
   * Held as LiveData rather than a plain Boolean, so the loading flag is a value that can change
   * over time and be observed.
   */
  @Bindable
  protected LiveData<Boolean> mIsLoading;

  /**
   * Stores the views and included bindings found in the layout; _localFieldCount is handed to
   * ViewDataBinding as the number of fields it tracks for changes.
   */
  protected FragmentProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarContainer, ImageButton backButton, ImageButton editButton,
      ViewTitleSubtitleAttributeBinding emergencyContact2Phone,
      ViewTitleSubtitleAttributeBinding emergencyContactPhone,
      ViewPersonalInfoSectionBinding groupAddress,
      ViewPersonalInfoSectionBinding groupBankinformation,
      ViewPersonalInfoSectionBinding groupChildren, ViewPersonalInfoSectionBinding groupContact,
      ViewPersonalInfoSectionBinding groupExpense, ViewPersonalInfoSectionBinding groupNextOfKin,
      ViewPersonalInfoSectionBinding groupOrganisation,
      ViewPersonalInfoSectionBinding groupPersoninformation,
      ViewPersonalInfoSectionBinding groupPosition, ViewPersonalInfoSectionBinding groupUser,
      ContentLoadingProgressBar progress, SwipeRefreshLayout swipeRefreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.backButton = backButton;
    this.editButton = editButton;
    this.emergencyContact2Phone = emergencyContact2Phone;
    this.emergencyContactPhone = emergencyContactPhone;
    this.groupAddress = groupAddress;
    this.groupBankinformation = groupBankinformation;
    this.groupChildren = groupChildren;
    this.groupContact = groupContact;
    this.groupExpense = groupExpense;
    this.groupNextOfKin = groupNextOfKin;
    this.groupOrganisation = groupOrganisation;
    this.groupPersoninformation = groupPersoninformation;
    this.groupPosition = groupPosition;
    this.groupUser = groupUser;
    this.progress = progress;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and bound, and getModel simply
   * returns mModel.
   */
  public abstract void setModel(@Nullable UserPersonLoader.Person model);

  @Nullable
  public UserPersonLoader.Person getModel() {
    return mModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAvatar(@Nullable AvatarViewModel avatar);

  @Nullable
  public AvatarViewModel getAvatar() {
    return mAvatar;
  }

  public abstract void setIsLoading(@Nullable LiveData<Boolean> isLoading);

  @Nullable
  public LiveData<Boolean> getIsLoading() {
    return mIsLoading;
  }

  /**
   * Inflates fragment_profile_info with the default binding component; attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which is passed to inflateInternal as it is.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_info, null, false, component);
  }

  /**
   * Binds a view that has already been inflated; the cast expects that view to come from
   * fragment_profile_info.
   */
  @NonNull
  public static FragmentProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileInfoBinding)bind(component, view, R.layout.fragment_profile_info);
  }
}
