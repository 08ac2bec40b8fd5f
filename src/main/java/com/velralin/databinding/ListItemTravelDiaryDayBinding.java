/*
 * Exposes the views of the list_item_travel_diary_day layout and three bindable inputs: a
 * TravelDiaryFragment.Day model and nullable isFirst and isLast flags. A concrete subclass
 * implements the three setters, each of which stores its value and requests a rebind; the getters
 * only read the fields back. The inflate and bind factories route through their overloads that
 * take a component, and those overloads use R.layout.list_item_travel_diary_day.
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
import com.velralin.modules.claims.details.TravelDiaryFragment;

public abstract class ListItemTravelDiaryDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowances;

  /**
   * Held as plain View references; the shown subclass never pushes data onto indicator or
   * indicatorBackground.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final View indicatorBackground;

  @NonNull
  public final TextView meals;

  @NonNull
  public final TextView mealsLabel;

  @Bindable
  protected TravelDiaryFragment.Day mModel;

  /**
   * This is a boxed Boolean, so null is accepted; the subclass reads it with safeUnbox, which
   * turns null into false.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * Like mIsLast, a null value here behaves as false when the row is bound.
   */
  @Bindable
  protected Boolean mIsFirst;

  /**
   * The five views arrive in the order the subclass casts them; the final fields keep them fixed.
   */
  protected ListItemTravelDiaryDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allowances, View indicator, View indicatorBackground,
      TextView meals, TextView mealsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowances = allowances;
    this.indicator = indicator;
    this.indicatorBackground = indicatorBackground;
    this.meals = meals;
    this.mealsLabel = mealsLabel;
  }

  public abstract void setModel(@Nullable TravelDiaryFragment.Day model);

  @Nullable
  public TravelDiaryFragment.Day getModel() {
    return mModel;
  }

  public abstract void setIsLast(@Nullable Boolean IsLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  public abstract void setIsFirst(@Nullable Boolean IsFirst);

  @Nullable
  public Boolean getIsFirst() {
    return mIsFirst;
  }

  @NonNull
  public static ListItemTravelDiaryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTravelDiaryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload that all root-taking inflate calls reach, passing the caller's root
    // and attach choice.
    return ViewDataBinding.<ListItemTravelDiaryDayBinding>inflateInternal(inflater, R.layout.list_item_travel_diary_day, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTravelDiaryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTravelDiaryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return ViewDataBinding.<ListItemTravelDiaryDayBinding>inflateInternal(inflater, R.layout.list_item_travel_diary_day, null, false, component);
  }

  @NonNull
  public static ListItemTravelDiaryDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTravelDiaryDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding created for the view, so the cast holds for views inflated
    // from this layout.
    return (ListItemTravelDiaryDayBinding)bind(component, view, R.layout.list_item_travel_diary_day);
  }
}
