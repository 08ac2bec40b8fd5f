/*
 * Base binding type for the list_item_edit_trip layout. It exposes six views as final fields and
 * holds a nullable Integer type variable whose setter the implementing class supplies. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public abstract class ListItemEditTripBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addArrivalButton;

  @NonNull
  public final AppCompatTextView changeDateTripButton;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerButtons;

  @NonNull
  public final View dividerTripInfo;

  @NonNull
  public final View space;

  /**
   * Stored by the implementing setType and read back through getType; it may be null.
   */
  @Bindable
  protected Integer mType;

  /**
   * The views arrive already located, in a fixed parameter order that the implementing class must
   * follow when it reads its bindings array.
   */
  protected ListItemEditTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addArrivalButton, AppCompatTextView changeDateTripButton,
      View dividerBottom, View dividerButtons, View dividerTripInfo, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addArrivalButton = addArrivalButton;
    this.changeDateTripButton = changeDateTripButton;
    this.dividerBottom = dividerBottom;
    this.dividerButtons = dividerButtons;
    this.dividerTripInfo = dividerTripInfo;
    this.space = space;
  }

  public abstract void setType(@Nullable Integer Type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static ListItemEditTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated row is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemEditTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEditTripBinding>inflateInternal(inflater, R.layout.list_item_edit_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEditTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemEditTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEditTripBinding>inflateInternal(inflater, R.layout.list_item_edit_trip, null, false, component);
  }

  @NonNull
  public static ListItemEditTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListItemEditTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_edit_trip, since bind looks up the
    // binding for that layout id.
    return (ListItemEditTripBinding)bind(component, view, R.layout.list_item_edit_trip);
  }
}
