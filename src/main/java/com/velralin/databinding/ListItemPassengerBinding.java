package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.common.data.Passenger;
import com.velralin.view.EditTextWithEllipsize;
import com.velralin.view.controls.EditableView;

/**
 * Exposes the views of list_item_passenger and the bindable passenger.
 */
public abstract class ListItemPassengerBinding extends ViewDataBinding {
  @NonNull
  public final EditableView distance;

  @NonNull
  public final EditTextWithEllipsize name;

  /**
   * The remove button receives no data from the layout. Any listener has to be attached through
   * this field.
   */
  @NonNull
  public final ImageButton removeButton;

  @Bindable
  protected Passenger mPassenger;

  protected ListItemPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditableView distance, EditTextWithEllipsize name, ImageButton removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.name = name;
    this.removeButton = removeButton;
  }

  /**
   * Implementations must store the passenger and request a rebind. A null passenger binds empty
   * defaults.
   */
  public abstract void setPassenger(@Nullable Passenger passenger);

  @Nullable
  public Passenger getPassenger() {
    return mPassenger;
  }

  @NonNull
  public static ListItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ListItemPassengerBinding>inflateInternal(inflater, R.layout.list_item_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPassengerBinding>inflateInternal(inflater, R.layout.list_item_passenger, null, false, component);
  }

  public static ListItemPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_passenger layout.
    return (ListItemPassengerBinding)bind(component, view, R.layout.list_item_passenger);
  }
}
