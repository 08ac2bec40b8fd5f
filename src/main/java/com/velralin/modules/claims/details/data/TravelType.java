/*
 * Source-retained int annotation that restricts travel type values to the DOMESTIC, FOREIGN and
 * EXPENSE constants, as used on TravelBasicInformation.travelType.
 */
package com.velralin.modules.claims.details.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({TravelType.DOMESTIC, TravelType.FOREIGN, TravelType.EXPENSE})
@Retention(RetentionPolicy.SOURCE)
public @interface TravelType {
    int DOMESTIC = 1;

    int FOREIGN = 2;

    int EXPENSE = 4;
}
