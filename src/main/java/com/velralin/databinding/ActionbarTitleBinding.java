/*
 * Base type for the actionbar_title binding. It holds the title text view and the bindable title
 * string, and offers static factories that either inflate R.layout.actionbar_title or bind an
 * already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and setTitle is left to a subclass.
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

public abstract class ActionbarTitleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @Bindable
  protected java.lang.String mTitle;

  protected ActionbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActionbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarTitleBinding>inflateInternal(inflater, R.layout.actionbar_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActionbarTitleBinding>inflateInternal(inflater, R.layout.actionbar_title, null, false, component);
  }

  public static ActionbarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from actionbar_title.
    return (ActionbarTitleBinding)bind(component, view, R.layout.actionbar_title);
  }
}
