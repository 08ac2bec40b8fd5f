/*
 * Declares the binding type for the view_diary_norweigen layout. It holds that layout's meal and
 * accommodation check boxes, titles and dividers, three bindings of included selectable-value
 * layouts, and a bindable DiaryMealNorwegianModel. The constructor stores the views and nested
 * bindings it is given, in the same order as the parameters. The static inflate methods build the
 * layout and bind wraps an existing view. The overloads without a component pass DataBindingUtil's
 * default component. setModel is abstract, so an implementing class decides how the model reaches
 * these views.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.edit.diary.norwegian.data.DiaryMealNorwegianModel;

public abstract class ViewDiaryNorweigenBinding extends ViewDataBinding {
  public final AppCompatCheckBox accommodationCheck;

  /**
   * This is a nested binding for an included layout, so its views are reached through it rather
   * than through fields here.
   */
  public final ViewExpenseSelectableValueBinding accommodationSelectable;

  public final AppCompatTextView accommodationTitle;

  public final AppCompatCheckBox breakfastCheck;

  /**
   * Has the same nested binding type as accommodationSelectable, so the two included layouts share
   * one structure.
   */
  public final ViewExpenseSelectableValueBinding compensationAllowanceSelectable;

  public final AppCompatTextView compensationAllowanceTitle;

  public final AppCompatCheckBox dinnerCheck;

  public final View divider1;

  public final View divider2;

  /**
   * Unlike the other two included layouts, this one uses ViewClaimSelectableValueBinding.
   */
  public final ViewClaimSelectableValueBinding hotelSelectable;

  public final AppCompatCheckBox lunchCheck;

  public final View mealsGroupDivider;

  public final AppCompatTextView mealsReceivedTitle;

  @Bindable
  protected DiaryMealNorwegianModel mModel;

  /**
   * Any subclass must pass the views and nested bindings in exactly this order, because each
   * argument is stored in the field of the same name.
   */
  protected ViewDiaryNorweigenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox accommodationCheck, ViewExpenseSelectableValueBinding accommodationSelectable,
      AppCompatTextView accommodationTitle, AppCompatCheckBox breakfastCheck,
      ViewExpenseSelectableValueBinding compensationAllowanceSelectable,
      AppCompatTextView compensationAllowanceTitle, AppCompatCheckBox dinnerCheck, View divider1,
      View divider2, ViewClaimSelectableValueBinding hotelSelectable, AppCompatCheckBox lunchCheck,
      View mealsGroupDivider, AppCompatTextView mealsReceivedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationCheck = accommodationCheck;
    this.accommodationSelectable = accommodationSelectable;
    this.accommodationTitle = accommodationTitle;
    this.breakfastCheck = breakfastCheck;
    this.compensationAllowanceSelectable = compensationAllowanceSelectable;
    this.compensationAllowanceTitle = compensationAllowanceTitle;
    this.dinnerCheck = dinnerCheck;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.hotelSelectable = hotelSelectable;
    this.lunchCheck = lunchCheck;
    this.mealsGroupDivider = mealsGroupDivider;
    this.mealsReceivedTitle = mealsReceivedTitle;
  }

  public DiaryMealNorwegianModel getModel() {
    return mModel;
  }

  /**
   * Implementations are expected to store the model in mModel, since getModel only reads that
   * field.
   */
  public abstract void setModel(DiaryMealNorwegianModel model);

  public static ViewDiaryNorweigenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as well as returned through the
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewDiaryNorweigenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast relies on this layout resource mapping to this binding type.
    return (ViewDiaryNorweigenBinding)ViewDataBinding.<ViewDiaryNorweigenBinding>inflateInternal(inflater, R.layout.view_diary_norweigen, root, attachToRoot, component);
  }

  public static ViewDiaryNorweigenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewDiaryNorweigenBinding inflate(LayoutInflater inflater, Object component) {
    // Returns a detached root view, so the caller must add it to a parent.
    return (ViewDiaryNorweigenBinding)ViewDataBinding.<ViewDiaryNorweigenBinding>inflateInternal(inflater, R.layout.view_diary_norweigen, null, false, component);
  }

  public static ViewDiaryNorweigenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewDiaryNorweigenBinding bind(View view, Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ViewDiaryNorweigenBinding)bind(component, view, R.layout.view_diary_norweigen);
  }
}
