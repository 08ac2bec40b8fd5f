/*
 * Declares the binding for the list_item_diary_norweigen layout. It exposes the included diary
 * binding as a field, holds the bindable DiaryMealNorwegianModel, and leaves setModel to the
 * implementing class. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The shorter forms fill in
 * DataBindingUtil's default component.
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
import com.velralin.modules.claims.edit.diary.norwegian.data.DiaryMealNorwegianModel;

public abstract class ListItemDiaryNorweigenBinding extends ViewDataBinding {
  @NonNull
  public final ViewDiaryNorweigenBinding diary;

  /**
   * Set through setModel and returned unchanged by getModel; it is null until a model is bound.
   */
  @Bindable
  protected DiaryMealNorwegianModel mModel;

  protected ListItemDiaryNorweigenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDiaryNorweigenBinding diary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diary = diary;
  }

  public abstract void setModel(@Nullable DiaryMealNorwegianModel model);

  @Nullable
  public DiaryMealNorwegianModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemDiaryNorweigenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDiaryNorweigenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated view is returned without being added to root, and
    // root only supplies layout parameters.
    return ViewDataBinding.<ListItemDiaryNorweigenBinding>inflateInternal(inflater, R.layout.list_item_diary_norweigen, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDiaryNorweigenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDiaryNorweigenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout parameters declared on the XML root are not resolved
    // against any parent.
    return ViewDataBinding.<ListItemDiaryNorweigenBinding>inflateInternal(inflater, R.layout.list_item_diary_norweigen, null, false, component);
  }

  public static ListItemDiaryNorweigenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiaryNorweigenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a list_item_diary_norweigen inflation; the cast only
    // narrows the returned binding type.
    return (ListItemDiaryNorweigenBinding)bind(component, view, R.layout.list_item_diary_norweigen);
  }
}
