/*
 * Gives typed access to the view_loading_person_search layout. It exposes the root LinearLayout
 * and holds one visibility variable supplied as a LiveData of Boolean. The setter is abstract; the
 * subclass in this document registers the LiveData so the layout can follow its later values while
 * a lifecycle owner is set. The static inflate and bind overloads either inflate this layout or
 * wrap an existing view of it.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velralin.R;

public abstract class ViewLoadingPersonSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout peopleListItemLayout;

  /**
   * Held as LiveData rather than a plain value, so the binding can re-read it when it changes; it
   * is null until set.
   */
  @Bindable
  protected LiveData<Boolean> mVisibility;

  /**
   * _localFieldCount counts the observable variables; the subclass passes 1, for this LiveData.
   */
  protected ViewLoadingPersonSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout peopleListItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleListItemLayout = peopleListItemLayout;
  }

  public abstract void setVisibility(@Nullable LiveData<Boolean> Visibility);

  @Nullable
  public LiveData<Boolean> getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ViewLoadingPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_loading_person_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewLoadingPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingPersonSearchBinding>inflateInternal(inflater, R.layout.view_loading_person_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_loading_person_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewLoadingPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingPersonSearchBinding>inflateInternal(inflater, R.layout.view_loading_person_search, null, false, component);
  }

  public static ViewLoadingPersonSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewLoadingPersonSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the view_loading_person_search layout id and casts the result to this type.
    return (ViewLoadingPersonSearchBinding)bind(component, view, R.layout.view_loading_person_search);
  }
}
