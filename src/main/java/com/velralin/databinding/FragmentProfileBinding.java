/*
 * Declares the views and included bindings of the fragment_profile layout, along with five
 * bindable variables. These are a toolbar header model, three nullable Boolean flags named for the
 * SMS, email and phone buttons, and a PersonFull. Each variable has an abstract setter for a
 * concrete subclass and a getter that returns the stored field. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete binding and casts it to
 * this type.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velralin.R;
import com.velralin.db.entities.PersonFull;
import com.velralin.view.models.ProfileToolbarViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout container;

  /**
   * One of four bindings of the same ViewTitleSubtitleAttributeBinding type, along with manager,
   * mobilePhone and workPhone; only the field name tells them apart.
   */
  @NonNull
  public final ViewTitleSubtitleAttributeBinding email;

  @NonNull
  public final ViewErrorStateBinding errorView;

  @NonNull
  public final FloatingActionButton fabEmail;

  @NonNull
  public final FloatingActionButton fabPhone;

  @NonNull
  public final FloatingActionButton fabSms;

  @NonNull
  public final ViewLoadingStateBinding loadingView;

  @NonNull
  public final ViewTitleSubtitleAttributeBinding manager;

  @NonNull
  public final ViewTitleSubtitleAttributeBinding mobilePhone;

  /**
   * A binding for the included profile toolbar layout, separate from the Toolbar view held in
   * toolbar.
   */
  @NonNull
  public final ViewProfileToolbarBinding profileToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewTitleSubtitleAttributeBinding workPhone;

  /**
   * Null until a setter stores a header model.
   */
  @Bindable
  protected ProfileToolbarViewModel mHeaderModel;

  /**
   * A boxed Boolean, so null is a third state besides true and false until a value is set.
   */
  @Bindable
  protected Boolean mSmsFabEnabled;

  @Bindable
  protected Boolean mEmailFabEnabled;

  @Bindable
  protected Boolean mPhoneFabEnabled;

  @Bindable
  protected PersonFull mPerson;

  /**
   * Arguments are stored in the order given, which is alphabetical by field name. Swapping two
   * arguments of the same type, such as the four attribute bindings, would still compile.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout container,
      ViewTitleSubtitleAttributeBinding email,
      ViewErrorStateBinding errorView,
      FloatingActionButton fabEmail,
      FloatingActionButton fabPhone,
      FloatingActionButton fabSms,
      ViewLoadingStateBinding loadingView,
      ViewTitleSubtitleAttributeBinding manager,
      ViewTitleSubtitleAttributeBinding mobilePhone,
      ViewProfileToolbarBinding profileToolbar,
      Toolbar toolbar,
      ViewTitleSubtitleAttributeBinding workPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.email = email;
    this.errorView = errorView;
    this.fabEmail = fabEmail;
    this.fabPhone = fabPhone;
    this.fabSms = fabSms;
    this.loadingView = loadingView;
    this.manager = manager;
    this.mobilePhone = mobilePhone;
    this.profileToolbar = profileToolbar;
    this.toolbar = toolbar;
    this.workPhone = workPhone;
  }

  /**
   * Abstract: a concrete subclass decides how a new header model reaches the views.
   */
  public abstract void setHeaderModel(@Nullable ProfileToolbarViewModel headerModel);

  @Nullable
  public ProfileToolbarViewModel getHeaderModel() {
    return mHeaderModel;
  }

  /**
   * Like the other two Boolean setters, accepts null.
   */
  public abstract void setSmsFabEnabled(@Nullable Boolean smsFabEnabled);

  @Nullable
  public Boolean getSmsFabEnabled() {
    return mSmsFabEnabled;
  }

  public abstract void setEmailFabEnabled(@Nullable Boolean emailFabEnabled);

  @Nullable
  public Boolean getEmailFabEnabled() {
    return mEmailFabEnabled;
  }

  public abstract void setPhoneFabEnabled(@Nullable Boolean phoneFabEnabled);

  @Nullable
  public Boolean getPhoneFabEnabled() {
    return mPhoneFabEnabled;
  }

  public abstract void setPerson(@Nullable PersonFull person);

  /**
   * Returns the stored reference as is, or null before a person is set.
   */
  @Nullable
  public PersonFull getPerson() {
    return mPerson;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and the caller must add it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from fragment_profile; the cast holds only for that layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
