package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.people.PersonListItemModel;

public abstract class ListItemPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @Bindable
  protected PersonListItemModel mModel;

  protected ListItemPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setModel(@Nullable PersonListItemModel model);

  @Nullable
  public PersonListItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static ListItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPersonBinding>inflateInternal(inflater, R.layout.list_item_person, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @NonNull
  @Deprecated
  public static ListItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPersonBinding>inflateInternal(inflater, R.layout.list_item_person, null, false, component);
  }

  public static ListItemPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use the DataBindingComponent type when referring to it in your code.
   */
  @Deprecated
  public static ListItemPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPersonBinding)bind(component, view, R.layout.list_item_person);
  }
}
