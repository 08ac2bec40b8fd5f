/*
 * Base binding for list_item_diary_finnish, whose content is an included layout reached through
 * the nested diary binding. It holds one bindable DiaryMealFinnishModel, written through an
 * abstract setter that the concrete subclass implements and read through the getter here. The
 * static inflate overloads create the layout from its resource, and bind wraps an already inflated
 * view; all of them go through ViewDataBinding.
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
import com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel;

public abstract class ListItemDiaryFinnishBinding extends ViewDataBinding {
  /**
   * Binding of the included layout. Its views are reached through this object, not through fields
   * of this class.
   */
  @NonNull
  public final ViewDiaryFinnishBinding diary;

  /**
   * Holds the last model passed to the setter; it is null until set.
   */
  @Bindable
  protected DiaryMealFinnishModel mModel;

  protected ListItemDiaryFinnishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDiaryFinnishBinding diary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diary = diary;
  }

  /**
   * The subclass also forwards the model to the nested diary binding during its binding pass.
   */
  public abstract void setModel(@Nullable DiaryMealFinnishModel Model);

  @Nullable
  public DiaryMealFinnishModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemDiaryFinnishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDiaryFinnishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_diary_finnish, which also inflates the included view_diary_finnish layout
    // and creates its binding.
    return ViewDataBinding.<ListItemDiaryFinnishBinding>inflateInternal(inflater, R.layout.list_item_diary_finnish, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDiaryFinnishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDiaryFinnishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root view with no parent; the caller must attach it.
    return ViewDataBinding.<ListItemDiaryFinnishBinding>inflateInternal(inflater, R.layout.list_item_diary_finnish, null, false, component);
  }

  public static ListItemDiaryFinnishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiaryFinnishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of list_item_diary_finnish, and the cast relies on that.
    return (ListItemDiaryFinnishBinding)bind(component, view, R.layout.list_item_diary_finnish);
  }
}
