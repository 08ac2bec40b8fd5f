/*
 * Holds the meal and meal-benefit choices of one Swedish diary day as two bitmasks, and exposes
 * them to data binding as one boolean per meal. Each per-meal setter flips one bit and notifies
 * the bound views. Unchecking a meal also clears its benefit bit, so a benefit stays set only
 * while its meal is checked. The raw setters from DiaryMeal replace a whole mask at once and
 * notify the three related properties, leaving the other mask untouched.
 */
package com.velralin.modules.claims.edit.diary.sweden.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.velralin.BR;
import com.velralin.modules.claims.edit.diary.data.DiaryMeal;
import com.velralin.modules.claims.edit.diary.data.DiaryMealBenefitsType;
import com.velralin.modules.claims.edit.diary.data.DiaryMealType;

public class DiaryMealSwedenModel extends BaseObservable implements DiaryMeal {

    /**
     * Bitmask of DiaryMealType flags; a meal counts as checked only when its full flag value is
     * present.
     */
    private int mealsOption;
    /**
     * Bitmask of DiaryMealBenefitsType flags, kept separate from mealsOption.
     */
    private int benefitsOption;
    private boolean isNightAllowances;
    /**
     * Fixed at construction; the shorter constructors turn the other allowance off and the night
     * allowance on.
     */
    public final boolean isOtherAllowanceEnabled;
    public final boolean isNightAllowanceEnabled;

    public DiaryMealSwedenModel(int mealsOption, int benefitsOption, boolean isNightAllowances, boolean isOtherAllowanceEnabled, boolean isNightAllowanceEnabled) {
        this.mealsOption = mealsOption;
        this.benefitsOption = benefitsOption;
        this.isNightAllowances = isNightAllowances;
        this.isOtherAllowanceEnabled = isOtherAllowanceEnabled;
        this.isNightAllowanceEnabled = isNightAllowanceEnabled;
    }

    public DiaryMealSwedenModel(int mealsOption, int benefitsOption, boolean isNightAllowances) {
        this(mealsOption, benefitsOption, isNightAllowances, false, true);
    }

    /**
     * Starts with no meals, no benefits and no night allowance.
     */
    public DiaryMealSwedenModel() {
        this(0, 0, false, false, true);
    }

    @Bindable
    public boolean isBreakfastChecked() {
        return (mealsOption & DiaryMealType.BREAKFAST) == DiaryMealType.BREAKFAST;
    }

    public void setBreakfastChecked(boolean checked) {
        // This guard matters because option() clears with XOR, which would set the bit instead if
        // it were already clear.
        if (isBreakfastChecked() != checked) {
            mealsOption = option(mealsOption, checked, DiaryMealType.BREAKFAST);
            // Unchecking breakfast also drops its benefit; checking it leaves the benefit bit as
            // it was.
            if(!checked) {
                setBreakfastBenefitChecked(false);
            }
            // breakfastChecked, breakfastBenefitChecked
            notifyPropertyChanged(BR.breakfastChecked);
            notifyPropertyChanged(BR.breakfastBenefitChecked);
        }
    }

    @Bindable
    public boolean isLunchChecked() {
        return (mealsOption & DiaryMealType.LUNCH) == DiaryMealType.LUNCH;
    }

    public void setLunchChecked(boolean checked) {
        if (isLunchChecked() != checked) {
            mealsOption = option(mealsOption, checked, DiaryMealType.LUNCH);
            if(!checked) {
                setLunchBenefitChecked(false);
            }
            // lunchChecked, lunchBenefitChecked
            notifyPropertyChanged(BR.lunchChecked);
            notifyPropertyChanged(BR.lunchBenefitChecked);
        }
    }

    @Bindable
    public boolean isDinnerChecked() {
        return (mealsOption & DiaryMealType.DINNER) == DiaryMealType.DINNER;
    }

    public void setDinnerChecked(boolean checked) {
        if (isDinnerChecked() != checked) {
            mealsOption = option(mealsOption, checked, DiaryMealType.DINNER);
            if(!checked) {
                setDinnerBenefitChecked(false);
            }
            // dinnerChecked, dinnerBenefitChecked
            notifyPropertyChanged(BR.dinnerChecked);
            notifyPropertyChanged(BR.dinnerBenefitChecked);
        }
    }

    @Bindable
    public boolean isBreakfastBenefitChecked() {
        return (benefitsOption & DiaryMealBenefitsType.BREAKFAST) == DiaryMealBenefitsType.BREAKFAST;
    }

    public void setBreakfastBenefitChecked(boolean checked) {
        if (isBreakfastBenefitChecked() != checked) {
            benefitsOption = option(benefitsOption, checked, DiaryMealBenefitsType.BREAKFAST);
            notifyPropertyChanged(BR.breakfastBenefitChecked);
        }
    }

    @Bindable
    public boolean isLunchBenefitChecked() {
        return (benefitsOption & DiaryMealBenefitsType.LUNCH) == DiaryMealBenefitsType.LUNCH;
    }

    public void setLunchBenefitChecked(boolean checked) {
        if (isLunchBenefitChecked() != checked) {
            benefitsOption = option(benefitsOption, checked, DiaryMealBenefitsType.LUNCH);
            notifyPropertyChanged(BR.lunchBenefitChecked);
        }
    }

    @Bindable
    public boolean isDinnerBenefitChecked() {
        return (benefitsOption & DiaryMealBenefitsType.DINNER) == DiaryMealBenefitsType.DINNER;
    }

    public void setDinnerBenefitChecked(boolean checked) {
        if (isDinnerBenefitChecked() != checked) {
            benefitsOption = option(benefitsOption, checked, DiaryMealBenefitsType.DINNER);
            notifyPropertyChanged(BR.dinnerBenefitChecked);
        }
    }

    /**
     * Replaces the meal mask as a whole; unlike the per-meal setters, it does not clear the
     * benefit bits of meals that become unchecked.
     */
    @Override
    public void setMealsOption(int mealsOption) {
        this.mealsOption = mealsOption;
        notifyPropertyChanged(BR.dinnerChecked);
        notifyPropertyChanged(BR.lunchChecked);
        notifyPropertyChanged(BR.breakfastChecked);
    }

    @Override
    public int getMealsOption() {
        return mealsOption;
    }

    @Override
    public int getBenefitsOption() {
        return benefitsOption;
    }

    @Override
    public void setBenefitsOption(int benefitsOption) {
        this.benefitsOption = benefitsOption;
        notifyPropertyChanged(BR.dinnerBenefitChecked);
        notifyPropertyChanged(BR.lunchBenefitChecked);
        notifyPropertyChanged(BR.breakfastBenefitChecked);
    }

    @Bindable
    @Override
    public boolean isNightAllowances() {
        return isNightAllowances;
    }

    /**
     * Notifies nightAllowances even when the value did not change.
     */
    @Override
    public void setNightAllowances(boolean nightAllowances) {
        isNightAllowances = nightAllowances;
        // nightAllowances
        notifyPropertyChanged(BR.nightAllowances);
    }

    /**
     * Sets value with OR when checked and toggles it with XOR otherwise. For example, with option
     * holding BREAKFAST|LUNCH and breakfast unchecked, XOR leaves only LUNCH. The XOR acts as a
     * clear only because every caller first checks that the state differs.
     */
    private int option(int option, boolean checked, int value) {
        return checked ? (option | value) : (option ^ value);
    }
}
