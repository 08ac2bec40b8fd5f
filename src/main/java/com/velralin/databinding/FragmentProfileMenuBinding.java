/*
 * Declares the binding for the profile menu layout. It exposes the toolbar include, the logout
 * view and three item includes, and holds a menu view model and a toolbar header model that the
 * getters return. The static inflate and bind overloads target fragment_profile_menu and use
 * DataBindingUtil's default component when none is given.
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
import com.velralin.modules.profile.ProfileMenuViewModel;
import com.velralin.view.models.ProfileToolbarViewModel;

public abstract class FragmentProfileMenuBinding extends ViewDataBinding {
  @NonNull
  public final ViewProfileToolbarBinding actionBar;

  @NonNull
  public final View logout;

  @NonNull
  public final ViewProfileItemBinding payslip;

  @NonNull
  public final ViewProfileItemBinding personalInfo;

  @NonNull
  public final ViewProfileItemBinding support;

  /**
   * Bindable state; each getter returns whatever was last stored in its field, or null before any
   * setter call.
   */
  @Bindable
  protected ProfileMenuViewModel mViewModel;

  @Bindable
  protected ProfileToolbarViewModel mHeaderModel;

  /**
   * logout is kept as a plain View, while payslip, personalInfo and support are all bindings of
   * the same item layout type.
   */
  protected FragmentProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewProfileToolbarBinding actionBar, View logout, ViewProfileItemBinding payslip,
      ViewProfileItemBinding personalInfo, ViewProfileItemBinding support) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.logout = logout;
    this.payslip = payslip;
    this.personalInfo = personalInfo;
    this.support = support;
  }

  public abstract void setViewModel(@Nullable ProfileMenuViewModel viewModel);

  @Nullable
  public ProfileMenuViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHeaderModel(@Nullable ProfileToolbarViewModel headerModel);

  @Nullable
  public ProfileToolbarViewModel getHeaderModel() {
    return mHeaderModel;
  }

  /**
   * Both inflate paths end in inflateInternal with the menu layout; the one-argument form inflates
   * without a parent.
   */
  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileMenuBinding>inflateInternal(inflater, R.layout.fragment_profile_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileMenuBinding>inflateInternal(inflater, R.layout.fragment_profile_menu, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_profile_menu, using the default component.
   */
  @NonNull
  public static FragmentProfileMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileMenuBinding)bind(component, view, R.layout.fragment_profile_menu);
  }
}
