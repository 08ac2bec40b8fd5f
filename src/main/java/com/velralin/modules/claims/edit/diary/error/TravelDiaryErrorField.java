/*
 * Lint-checked error field ids; HOTEL is bit 1, value 2, and flag = true allows ORed values.
 */
package com.velralin.modules.claims.edit.diary.error;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef( flag = true, value = {TravelDiaryErrorField.HOTEL} )
public @interface TravelDiaryErrorField {
    int HOTEL = 1 << 1;
}
