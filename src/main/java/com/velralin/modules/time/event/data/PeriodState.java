/*
 * Source-only integer period states that lint checks on annotated ints. UNKNOWN sits at -1, below
 * the 0 to 4 range of the other constants.
 */
package com.velralin.modules.time.event.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({PeriodState.UNKNOWN,
        PeriodState.OPEN,
        PeriodState.APPROVAL,
        PeriodState.APPROVED,
        PeriodState.SENT_TO_PAYROLL,
        PeriodState.REJECTED})
@Retention(RetentionPolicy.SOURCE)
public @interface PeriodState {
    int UNKNOWN = -1;

    int OPEN = 0;
    int APPROVAL = 1;
    int APPROVED = 2;
    int SENT_TO_PAYROLL = 3;
    int REJECTED = 4;
}
