/*
 * Gives typed access to the view_search_info layout's edit text and a bindable searchHint string,
 * with the setter left abstract for a subclass. The static inflate and bind methods create or
 * attach the binding. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the component-taking ones, which pass the fixed layout
 * id to ViewDataBinding.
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

public abstract class ViewSearchInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchEditText;

  @Bindable
  protected java.lang.String mSearchHint;

  /**
   * Receives the edit text already cast from the mapped layout and only stores it.
   */
  protected ViewSearchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
  }

  public abstract void setSearchHint(@Nullable java.lang.String searchHint);

  @Nullable
  public java.lang.String getSearchHint() {
    // Null until a setter stores a hint.
    return mSearchHint;
  }

  @NonNull
  public static ViewSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchInfoBinding>inflateInternal(inflater, R.layout.view_search_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewSearchInfoBinding>inflateInternal(inflater, R.layout.view_search_info, null, false, component);
  }

  public static ViewSearchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_search_info.
    return (ViewSearchInfoBinding)bind(component, view, R.layout.view_search_info);
  }
}
