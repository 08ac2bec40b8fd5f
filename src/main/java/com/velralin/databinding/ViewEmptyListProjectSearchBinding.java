/*
 * Typed handle for the view_empty_list_project_search layout. It exposes the two message TextViews
 * and stores the nullable isSearch flag, while a subclass supplies setIsSearch and the code that
 * applies the flag to the views. The static inflate overloads create the view tree and its binding
 * together; the bind overloads wrap a view already inflated from this layout.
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

public abstract class ViewEmptyListProjectSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyResponseMessage;

  @NonNull
  public final TextView emptySearchMessage;

  /**
   * Last value given to setIsSearch, null until one is set; getIsSearch returns it unchanged.
   */
  @Bindable
  protected Boolean mIsSearch;

  /**
   * Only stores the two TextViews passed in; the subclass picks them out of the mapped views and
   * passes on the local field count.
   */
  protected ViewEmptyListProjectSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyResponseMessage, TextView emptySearchMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyResponseMessage = emptyResponseMessage;
    this.emptySearchMessage = emptySearchMessage;
  }

  public abstract void setIsSearch(@Nullable Boolean isSearch);

  @Nullable
  public Boolean getIsSearch() {
    return mIsSearch;
  }

  @NonNull
  public static ViewEmptyListProjectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the parent only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyListProjectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_list_project_search, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyListProjectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyListProjectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_list_project_search, null, false, component);
  }

  public static ViewEmptyListProjectSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyListProjectSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the base bind result is cast to this type.
    return (ViewEmptyListProjectSearchBinding)bind(component, view, R.layout.view_empty_list_project_search);
  }
}
