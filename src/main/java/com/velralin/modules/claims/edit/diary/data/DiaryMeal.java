/*
 * Serializable contract for reading and writing a day's meal choice, benefit choice and
 * night-allowance flag, so implementers hold mutable state.
 */
package com.velralin.modules.claims.edit.diary.data;

import java.io.Serializable;

@SuppressWarnings("unused")
public interface DiaryMeal extends Serializable {
    int getMealsOption();
    void setMealsOption(int mealsOption);
    int getBenefitsOption();
    void setBenefitsOption(int benefitsOption);
    boolean isNightAllowances();
    void setNightAllowances(boolean nightAllowances);
}
