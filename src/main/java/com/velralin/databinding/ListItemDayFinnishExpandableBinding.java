/*
 * Abstract data-binding base for R.layout.list_item_day_finnish_expandable. It exposes four child
 * views as public final fields and holds one bindable DiaryDayModel. A subclass maps the layout
 * and hands the views to the protected constructor, which only stores them. The static inflate and
 * bind factories go through ViewDataBinding's inflateInternal or bind with this layout id, and the
 * overloads without a component pass DataBindingUtil's default component. setDay is abstract, so a
 * subclass decides how a new day reaches the views, and getDay returns the stored field.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryDayModel;

/**
 * Binding for R.layout.list_item_day_finnish_expandable. Every text shown comes from one
 * DiaryDayModel, which may be null.
 */
public abstract class ListItemDayFinnishExpandableBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; no binding in this class writes to it.
   */
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView travelName;

  /**
   * Stays null until a subclass setDay stores a value, and getDay returns it unchanged.
   */
  @Bindable
  protected DiaryDayModel mDay;

  /**
   * The view arguments must keep this order. The subclass passes bindings[4], [1], [3] and [2]
   * into them.
   */
  protected ListItemDayFinnishExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow, AppCompatTextView date,
      AppCompatTextView time, AppCompatTextView travelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.date = date;
    this.time = time;
    this.travelName = travelName;
  }

  public abstract void setDay(@Nullable DiaryDayModel day);

  @Nullable
  public DiaryDayModel getDay() {
    return mDay;
  }

  /**
   * Uses the default component. With attachToRoot false, the root only supplies layout parameters.
   */
  @NonNull
  public static ListItemDayFinnishExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDayFinnishExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to inflateInternal unchanged, together with this
    // layout id.
    return ViewDataBinding.<ListItemDayFinnishExpandableBinding>inflateInternal(inflater, R.layout.list_item_day_finnish_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDayFinnishExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument overload, this falls back to the default component, but it inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDayFinnishExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<ListItemDayFinnishExpandableBinding>inflateInternal(inflater, R.layout.list_item_day_finnish_expandable, null, false, component);
  }

  /**
   * The view must be the root of this layout; the result is cast to this type.
   */
  public static ListItemDayFinnishExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDayFinnishExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component, view and layout id go to ViewDataBinding's bind, and the result is cast
    // without any further check here.
    return (ListItemDayFinnishExpandableBinding)bind(component, view, R.layout.list_item_day_finnish_expandable);
  }
}
