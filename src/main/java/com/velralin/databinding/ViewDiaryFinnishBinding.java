/*
 * Declares the binding type for the view_diary_finnish layout. It exposes that layout's check box,
 * titles, dividers, radio group and radio buttons as final fields, along with a bindable
 * DiaryMealFinnishModel. The constructor only stores views its subclass has already looked up. The
 * static inflate and bind methods forward to the overloads that take a component, passing
 * DataBindingUtil's default component. setModel is left to the subclass, which ties the model's
 * meal option and night allowance to these views.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel;

public abstract class ViewDiaryFinnishBinding extends ViewDataBinding {
  /**
   * The subclass shows the model's nightAllowances in this check box and writes user toggles back
   * through setNightAllowances.
   */
  public final AppCompatCheckBox accommodationCheck;

  public final AppCompatTextView accommodationTitle;

  public final View divider1;

  public final View mealsGroupDivider;

  public final RadioGroup mealsRadioGroup;

  public final AppCompatTextView mealsReceivedTitle;

  /**
   * Checked when the model's mealsOption is 0; clicking it sets option 0.
   */
  public final AppCompatRadioButton noMeals;

  /**
   * Checked only when mealsOption is -1, and the subclass attaches no click handler to it.
   */
  public final AppCompatRadioButton noneMeals;

  /**
   * Checked when mealsOption is 1; clicking it sets option 1.
   */
  public final AppCompatRadioButton oneMeal;

  /**
   * Checked when mealsOption is 2; clicking it sets option 2.
   */
  public final AppCompatRadioButton twoMeals;

  @Bindable
  protected DiaryMealFinnishModel mModel;

  /**
   * The parameter order must match the casts in the subclass's super call, or views end up in the
   * wrong fields.
   */
  protected ViewDiaryFinnishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox accommodationCheck, AppCompatTextView accommodationTitle, View divider1,
      View mealsGroupDivider, RadioGroup mealsRadioGroup, AppCompatTextView mealsReceivedTitle,
      AppCompatRadioButton noMeals, AppCompatRadioButton noneMeals, AppCompatRadioButton oneMeal,
      AppCompatRadioButton twoMeals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationCheck = accommodationCheck;
    this.accommodationTitle = accommodationTitle;
    this.divider1 = divider1;
    this.mealsGroupDivider = mealsGroupDivider;
    this.mealsRadioGroup = mealsRadioGroup;
    this.mealsReceivedTitle = mealsReceivedTitle;
    this.noMeals = noMeals;
    this.noneMeals = noneMeals;
    this.oneMeal = oneMeal;
    this.twoMeals = twoMeals;
  }

  public DiaryMealFinnishModel getModel() {
    return mModel;
  }

  public abstract void setModel(DiaryMealFinnishModel model);

  public static ViewDiaryFinnishBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewDiaryFinnishBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast depends on this layout resource mapping to this binding type.
    return (ViewDiaryFinnishBinding)ViewDataBinding.<ViewDiaryFinnishBinding>inflateInternal(inflater, R.layout.view_diary_finnish, root, attachToRoot, component);
  }

  public static ViewDiaryFinnishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewDiaryFinnishBinding inflate(LayoutInflater inflater, Object component) {
    // Returns a detached root, with a null parent and no attach.
    return (ViewDiaryFinnishBinding)ViewDataBinding.<ViewDiaryFinnishBinding>inflateInternal(inflater, R.layout.view_diary_finnish, null, false, component);
  }

  public static ViewDiaryFinnishBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewDiaryFinnishBinding bind(View view, Object component) {
    // The view must be the root of this layout.
    return (ViewDiaryFinnishBinding)bind(component, view, R.layout.view_diary_finnish);
  }
}
