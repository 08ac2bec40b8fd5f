/*
 * Holds the one container view of list_item_travel_diary_section and four bindable inputs (title,
 * date, icon and withDivider); a concrete subclass implements their setters, and the getters
 * return the stored fields as they are. The inflate and bind factories all resolve to
 * R.layout.list_item_travel_diary_section, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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

import com.velralin.R;

public abstract class ListItemTravelDiarySectionBinding extends ViewDataBinding {
  /**
   * The only view this class exposes by reference.
   */
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDate;

  /**
   * Boxed, so setIcon accepts null.
   */
  @Bindable
  protected Integer mIcon;

  /**
   * Boxed, so setWithDivider accepts null as well as true or false.
   */
  @Bindable
  protected Boolean mWithDivider;

  protected ListItemTravelDiarySectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    // The local field count is passed straight to ViewDataBinding; this class adds only the
    // container reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setIcon(@Nullable Integer Icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setWithDivider(@Nullable Boolean WithDivider);

  @Nullable
  public Boolean getWithDivider() {
    return mWithDivider;
  }

  @NonNull
  public static ListItemTravelDiarySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTravelDiarySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All overloads that take a root end here, with the caller's root and attach choice.
    return ViewDataBinding.<ListItemTravelDiarySectionBinding>inflateInternal(inflater, R.layout.list_item_travel_diary_section, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTravelDiarySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTravelDiarySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<ListItemTravelDiarySectionBinding>inflateInternal(inflater, R.layout.list_item_travel_diary_section, null, false, component);
  }

  @NonNull
  public static ListItemTravelDiarySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTravelDiarySectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding created for the view, so the cast holds for views inflated
    // from this layout.
    return (ListItemTravelDiarySectionBinding)bind(component, view, R.layout.list_item_travel_diary_section);
  }
}
