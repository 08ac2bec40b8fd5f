/*
 * Observable meal state for one Finnish diary entry. The meal option and the night allowance flag
 * change through setters that notify data binding, while the two enabled flags are fixed at
 * construction. Benefits are not used in this variant.
 */
package com.velralin.modules.claims.edit.diary.finnish.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.velralin.BR;
import com.velralin.modules.claims.edit.diary.data.DiaryMeal;

public class DiaryMealFinnishModel extends BaseObservable implements DiaryMeal {
    private int mMealsOption;
    private boolean isNightAllowances;

    public final boolean isOtherAllowanceEnabled;
    public final boolean isNightAllowanceEnabled;

    public DiaryMealFinnishModel(int meals, boolean isNightAllowances) {
        // Other allowance is off and night allowance is enabled.
        this(meals, isNightAllowances, false, true);
    }

    public DiaryMealFinnishModel(int meals) {
        // Same defaults as above, with night allowances set to false.
        this(meals, false, false, true);
    }

    public DiaryMealFinnishModel(int meals, boolean isNightAllowances, boolean isOtherAllowanceEnabled, boolean isNightAllowanceEnabled) {
        mMealsOption = meals;
        this.isNightAllowances = isNightAllowances;
        this.isOtherAllowanceEnabled = isOtherAllowanceEnabled;
        this.isNightAllowanceEnabled = isNightAllowanceEnabled;
    }

    @Override
    @Bindable
    public int getMealsOption() {
        return mMealsOption;
    }

    @Override
    public void setMealsOption(int mealsOption) {
        mMealsOption = mealsOption;
        // Tells bound views to re-read getMealsOption. Without it the layout would keep showing
        // the old value.
        notifyPropertyChanged(BR.mealsOption);
    }

    @Override
    public int getBenefitsOption() {
        // Always 0, and setBenefitsOption ignores its input, so benefits never change here.
        return 0;
    }

    @Override
    public void setBenefitsOption(int benefitsOption) {
        // no-op
    }

    @Override
    @Bindable
    public boolean isNightAllowances() {
        return isNightAllowances;
    }

    @Override
    public void setNightAllowances(boolean nightAllowances) {
        isNightAllowances = nightAllowances;
        notifyPropertyChanged(BR.nightAllowances);
    }
}
