/*
 * Holds a panel of twelve nested field bindings, a date field and a name field for each of six
 * children, plus two bindable inputs: a person record whose values fill the fields, and a list of
 * keys that decides which fields show. Callers get an instance from the static inflate or bind
 * methods, which resolve the profile_edit_stub_children layout against a binding component. They
 * then push data in through setModel and setFields, which the concrete subclass implements.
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

public abstract class ProfileEditStubChildrenBinding extends ViewDataBinding {
  /**
   * Each child number from 1 to 6 has a date binding and a name binding, and the constructor takes
   * them in that alternating date-then-name order. All twelve are final and non-null once the
   * object is built.
   */
  @NonNull
  public final ProfileEditFieldDateBinding child1DateOfBirth;

  @NonNull
  public final ProfileEditFieldBinding child1Name;

  @NonNull
  public final ProfileEditFieldDateBinding child2DateOfBirth;

  @NonNull
  public final ProfileEditFieldBinding child2Name;

  @NonNull
  public final ProfileEditFieldDateBinding child3DateOfBirth;

  @NonNull
  public final ProfileEditFieldBinding child3Name;

  @NonNull
  public final ProfileEditFieldDateBinding child4DateOfBirth;

  @NonNull
  public final ProfileEditFieldBinding child4Name;

  @NonNull
  public final ProfileEditFieldDateBinding child5DateOfBirth;

  @NonNull
  public final ProfileEditFieldBinding child5Name;

  @NonNull
  public final ProfileEditFieldDateBinding child6DateOfBirth;

  @NonNull
  public final ProfileEditFieldBinding child6Name;

  /**
   * Keys of the fields to show. The subclass turns them into visibility during its binding pass.
   */
  @Bindable
  protected ArrayList<String> mFields;

  /**
   * Source of the twelve values shown. The setter annotation allows null.
   */
  @Bindable
  protected UserPersonLoader.Person mModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed local
   * fields from it.
   */
  protected ProfileEditStubChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileEditFieldDateBinding child1DateOfBirth, ProfileEditFieldBinding child1Name,
      ProfileEditFieldDateBinding child2DateOfBirth, ProfileEditFieldBinding child2Name,
      ProfileEditFieldDateBinding child3DateOfBirth, ProfileEditFieldBinding child3Name,
      ProfileEditFieldDateBinding child4DateOfBirth, ProfileEditFieldBinding child4Name,
      ProfileEditFieldDateBinding child5DateOfBirth, ProfileEditFieldBinding child5Name,
      ProfileEditFieldDateBinding child6DateOfBirth, ProfileEditFieldBinding child6Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.child1DateOfBirth = child1DateOfBirth;
    this.child1Name = child1Name;
    this.child2DateOfBirth = child2DateOfBirth;
    this.child2Name = child2Name;
    this.child3DateOfBirth = child3DateOfBirth;
    this.child3Name = child3Name;
    this.child4DateOfBirth = child4DateOfBirth;
    this.child4Name = child4Name;
    this.child5DateOfBirth = child5DateOfBirth;
    this.child5Name = child5Name;
    this.child6DateOfBirth = child6DateOfBirth;
    this.child6Name = child6Name;
  }

  /**
   * The subclass stores the list reference and schedules a rebind, and getFields returns that same
   * reference.
   */
  public abstract void setFields(@Nullable ArrayList<String> Fields);

  @Nullable
  public ArrayList<String> getFields() {
    return mFields;
  }

  public abstract void setModel(@Nullable UserPersonLoader.Person Model);

  @Nullable
  public UserPersonLoader.Person getModel() {
    return mModel;
  }

  /**
   * Passes the library's default binding component to the four-argument overload, so a custom
   * component can only be supplied through the deprecated form.
   */
  @NonNull
  public static ProfileEditStubChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditStubChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileEditStubChildrenBinding>inflateInternal(inflater, R.layout.profile_edit_stub_children, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ProfileEditStubChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileEditStubChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileEditStubChildrenBinding>inflateInternal(inflater, R.layout.profile_edit_stub_children, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ProfileEditStubChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditStubChildrenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileEditStubChildrenBinding)bind(component, view, R.layout.profile_edit_stub_children);
  }
}
