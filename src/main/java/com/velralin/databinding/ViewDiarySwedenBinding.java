/*
 * Holds the views and the model slot for the Swedish meal-diary layout, and offers static
 * factories that inflate or bind that layout. Each factory passes R.layout.view_diary_sweden to
 * the base class and casts the result to this type. setModel is abstract and is left to a concrete
 * class.
 */
package com.velralin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel;

public abstract class ViewDiarySwedenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox accommodationCheck;

  @NonNull
  public final AppCompatTextView accommodationTitle;

  @NonNull
  public final AppCompatCheckBox breakfastBenefitCheck;

  @NonNull
  public final AppCompatCheckBox breakfastCheck;

  @NonNull
  public final AppCompatCheckBox dinnerBenefitCheck;

  @NonNull
  public final AppCompatCheckBox dinnerCheck;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatCheckBox lunchBenefitCheck;

  @NonNull
  public final AppCompatCheckBox lunchCheck;

  @NonNull
  public final View mealsGroupDivider;

  @NonNull
  public final AppCompatTextView mealsReceivedTitle;

  /**
   * Holds the model that getModel returns; because setModel is abstract, storing the model here is
   * up to the concrete class.
   */
  @Bindable
  protected DiaryMealSwedenModel mModel;

  protected ViewDiarySwedenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox accommodationCheck, AppCompatTextView accommodationTitle,
      AppCompatCheckBox breakfastBenefitCheck, AppCompatCheckBox breakfastCheck,
      AppCompatCheckBox dinnerBenefitCheck, AppCompatCheckBox dinnerCheck, View divider,
      AppCompatCheckBox lunchBenefitCheck, AppCompatCheckBox lunchCheck, View mealsGroupDivider,
      AppCompatTextView mealsReceivedTitle) {
    // Each view argument is stored unchanged in the matching public final field, and
    // _localFieldCount goes on to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationCheck = accommodationCheck;
    this.accommodationTitle = accommodationTitle;
    this.breakfastBenefitCheck = breakfastBenefitCheck;
    this.breakfastCheck = breakfastCheck;
    this.dinnerBenefitCheck = dinnerBenefitCheck;
    this.dinnerCheck = dinnerCheck;
    this.divider = divider;
    this.lunchBenefitCheck = lunchBenefitCheck;
    this.lunchCheck = lunchCheck;
    this.mealsGroupDivider = mealsGroupDivider;
    this.mealsReceivedTitle = mealsReceivedTitle;
  }

  public abstract void setModel(@Nullable DiaryMealSwedenModel Model);

  @Nullable
  public DiaryMealSwedenModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ViewDiarySwedenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; inflateInternal inflates the Swedish diary layout
   * and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ViewDiarySwedenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewDiarySwedenBinding)ViewDataBinding.<ViewDiarySwedenBinding>inflateInternal(inflater, R.layout.view_diary_sweden, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewDiarySwedenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDiarySwedenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewDiarySwedenBinding)ViewDataBinding.<ViewDiarySwedenBinding>inflateInternal(inflater, R.layout.view_diary_sweden, null, false, component));
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ViewDiarySwedenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDiarySwedenBinding bind(@NonNull View view, @Nullable Object component) {
    return ((ViewDiarySwedenBinding)bind(component, view, R.layout.view_diary_sweden));
  }
}
