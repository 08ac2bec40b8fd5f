/*
 * Bit-flag constants for meal benefits: BREAKFAST is 1, LUNCH 2 and DINNER 4, so ALL is 7.
 */
package com.velralin.modules.claims.edit.diary.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * flag = true lets lint accept ORed values, such as BREAKFAST | DINNER giving 5; NONE, 0, sets no
 * bit.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef(flag = true, value = {DiaryMealBenefitsType.NONE, DiaryMealBenefitsType.BREAKFAST, DiaryMealBenefitsType.LUNCH, DiaryMealBenefitsType.DINNER, DiaryMealBenefitsType.ALL})
public @interface DiaryMealBenefitsType {
    int NONE = 0;

    int BREAKFAST = 1;
    int LUNCH = BREAKFAST << 1;
    int DINNER = LUNCH << 1;

    int ALL = BREAKFAST | LUNCH | DINNER;
}
