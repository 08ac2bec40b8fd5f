/*
 * Declares the binding contract for the comment layout, carrying a PersonViewModel and a comment
 * string as bindable variables with no exposed view fields. Subclasses implement the two setters.
 * The getters return the protected fields, which stay null until set. The inflate and bind
 * overloads mirror each other: the ones without a component take DataBindingUtil's default
 * component and forward, ending in inflateInternal or the base bind lookup keyed by
 * R.layout.view_comment.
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
import com.velralin.view.models.PersonViewModel;

public abstract class ViewCommentBinding extends ViewDataBinding {
  @Bindable
  protected PersonViewModel mPerson;

  @Bindable
  protected String mComment;

  /**
   * Takes no view arguments, so any view references live in subclasses.
   */
  protected ViewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPerson(@Nullable PersonViewModel person);

  @Nullable
  public PersonViewModel getPerson() {
    return mPerson;
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommentBinding>inflateInternal(inflater, R.layout.view_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root is returned detached.
    return ViewDataBinding.<ViewCommentBinding>inflateInternal(inflater, R.layout.view_comment, null, false, component);
  }

  public static ViewCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the comment layout.
    return (ViewCommentBinding)bind(component, view, R.layout.view_comment);
  }
}
