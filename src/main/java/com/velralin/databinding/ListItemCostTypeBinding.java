/*
 * Abstract binding for the cost type list row. It holds five views of the list_item_cost_type
 * layout and four bindable values: header, value, description and a selection flag. Each setter is
 * abstract, so storing the value and refreshing the views is left to a subclass, while each getter
 * returns its stored field. The static inflate overloads build the row from the layout, and bind
 * attaches to a view already inflated from it, with the non-deprecated overloads passing the
 * default binding component.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

@SuppressWarnings("unchecked")
public abstract class ListItemCostTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final LinearLayout costTypeContainer;

  @NonNull
  public final AppCompatTextView costTypeDescriptionTextView;

  @NonNull
  public final AppCompatTextView costTypeTextView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written only through the subclass's setHeader and read back by getHeader.
   */
  @Bindable
  protected String mHeader;

  @Bindable
  protected String mValue;

  @Bindable
  protected String mDescription;

  /**
   * A plain boolean, so getIsSelected returns false until a subclass sets it.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * The local field count goes to the base class, and each view is stored once in a final field.
   */
  protected ListItemCostTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage, LinearLayout costTypeContainer,
      AppCompatTextView costTypeDescriptionTextView, AppCompatTextView costTypeTextView,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.costTypeContainer = costTypeContainer;
    this.costTypeDescriptionTextView = costTypeDescriptionTextView;
    this.costTypeTextView = costTypeTextView;
    this.title = title;
  }

  /**
   * A subclass must store the header and rebind the views that depend on it; this class only
   * declares the contract.
   */
  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * With attachToRoot false the root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static ListItemCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.list_item_cost_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ListItemCostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.list_item_cost_type, null, false, component);
  }

  /**
   * The view must come from list_item_cost_type, since that layout id is passed to bind and the
   * result is cast to this type.
   */
  public static ListItemCostTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCostTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCostTypeBinding)bind(component, view, R.layout.list_item_cost_type);
  }
}
