/*
 * Lint-checked, source-only int constants for how many meals a Finnish day has: 0, 1 or 2.
 */
package com.velralin.modules.claims.edit.diary.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({DiaryFinnishMealType.NO_MEALS, DiaryFinnishMealType.ONE_MEAL, DiaryFinnishMealType.TWO_MEALS})
public @interface DiaryFinnishMealType {
    // -1 lies outside the annotated set; DiaryEveryDayFinnish uses it when the days disagree or
    // none is set.
    int NONE = -1;

    int NO_MEALS = 0;
    int ONE_MEAL = 1;
    int TWO_MEALS = 2;
}
