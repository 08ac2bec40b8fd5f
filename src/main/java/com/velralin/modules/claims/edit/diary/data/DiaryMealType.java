/*
 * Bit-flag constants for meals with the same layout as DiaryMealBenefitsType: each meal owns one
 * bit and ALL, 7, sets all three.
 */
package com.velralin.modules.claims.edit.diary.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef(flag = true, value = {DiaryMealType.NONE, DiaryMealType.BREAKFAST, DiaryMealType.LUNCH, DiaryMealType.DINNER, DiaryMealType.ALL})
public @interface DiaryMealType {
    int NONE = 0;

    int BREAKFAST = 1;
    int LUNCH = BREAKFAST << 1;
    int DINNER = LUNCH << 1;

    int ALL = BREAKFAST | LUNCH | DINNER;
}
