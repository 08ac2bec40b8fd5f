/*
 * Abstract binding for a cost center row in the event layout. It holds five views of
 * list_item_cost_center_event and three bindable values: a FieldDefinition.LookupValues model, a
 * selection flag and a header string. The abstract setters leave dirty tracking and view updates
 * to a subclass, while the getters return the stored fields. The static inflate and bind overloads
 * create or attach the binding for that layout, and the non-deprecated ones pass the default
 * binding component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.time.event.data.reason.FieldDefinition;

@SuppressWarnings("unchecked")
public abstract class ListItemCostCenterEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  /**
   * Unlike the other views, the subclass fills this one by its view id rather than by a binding
   * tag.
   */
  @NonNull
  public final ConstraintLayout costCenterEventLayout;

  @NonNull
  public final TextView costCenterId;

  @NonNull
  public final AppCompatTextView costCenterTitle;

  @NonNull
  public final TextView headerTitle;

  /**
   * Holds a lookup entry rather than a CostCenter entity. The subclass shows its value and
   * displayValue fields.
   */
  @Bindable
  protected FieldDefinition.LookupValues mModel;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected String mHeader;

  /**
   * The local field count goes to the base class, and each view is stored once and never replaced.
   */
  protected ListItemCostCenterEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkImage, ConstraintLayout costCenterEventLayout,
      TextView costCenterId, AppCompatTextView costCenterTitle, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.costCenterEventLayout = costCenterEventLayout;
    this.costCenterId = costCenterId;
    this.costCenterTitle = costCenterTitle;
    this.headerTitle = headerTitle;
  }

  public abstract void setModel(@Nullable FieldDefinition.LookupValues model);

  @Nullable
  public FieldDefinition.LookupValues getModel() {
    return mModel;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  /**
   * With attachToRoot false the root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static ListItemCostCenterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCostCenterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.list_item_cost_center_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ListItemCostCenterEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCostCenterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.list_item_cost_center_event, null, false, component);
  }

  /**
   * The view must come from list_item_cost_center_event, since that layout id is passed to bind
   * and the result is cast to this type.
   */
  public static ListItemCostCenterEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCostCenterEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCostCenterEventBinding)bind(component, view, R.layout.list_item_cost_center_event);
  }
}
