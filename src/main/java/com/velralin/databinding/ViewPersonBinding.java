/*
 * Declares the binding for the view_person layout: two text views reached through public fields,
 * plus a PersonViewModel and a Boolean comment flag as bindable variables. The inflate and bind
 * overloads without a component supply DataBindingUtil's default component. They delegate to
 * inflateInternal or the base bind with this layout id. Setting the variables goes through
 * abstract setters, so a subclass decides how values are stored and shown; the getters only return
 * the protected fields.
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
import com.velralin.view.models.PersonViewModel;

public abstract class ViewPersonBinding extends ViewDataBinding {
  @NonNull
  public static ViewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return ViewDataBinding.<ViewPersonBinding>inflateInternal(inflater, R.layout.view_person, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPersonBinding>inflateInternal(inflater, R.layout.view_person, null, false, component);
  }

  public static ViewPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPersonBinding)bind(component, view, R.layout.view_person);
  }

  // views
  @NonNull
  public final TextView todoListItemSent;
  @NonNull
  public final TextView todoListItemText;
  // variables
  @Bindable
  protected PersonViewModel mPerson;
  /**
   * This is boxed, so the flag can stay null; getIsComment returns null until setIsComment stores
   * a value.
   */
  @Bindable
  protected Boolean mIsComment;

  protected ViewPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView todoListItemSent, TextView todoListItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view fields are final and assigned only here, so they keep the views passed at
    // construction.
    this.todoListItemSent = todoListItemSent;
    this.todoListItemText = todoListItemText;
  }

  public abstract void setPerson(@Nullable PersonViewModel Person);

  @Nullable
  public PersonViewModel getPerson() {
    return mPerson;
  }

  public abstract void setIsComment(@Nullable Boolean IsComment);

  @Nullable
  public Boolean getIsComment() {
    return mIsComment;
  }
}
