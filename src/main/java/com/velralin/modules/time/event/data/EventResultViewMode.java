/*
 * Bit-flag view modes that can be combined with |. ALL is 0b0010 | 0b0100 | 0b1000 = 0b1110, which
 * is 14, and the lowest bit belongs to no mode.
 */
package com.velralin.modules.time.event.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(flag = true, value = {
        EventResultViewMode.TIME,
        EventResultViewMode.DAY,
        EventResultViewMode.TIMESHEET,
        EventResultViewMode.ALL
})
@Retention(RetentionPolicy.SOURCE)
public @interface EventResultViewMode {

    int TIME = 0b0010;
    int DAY = 0b0100;
    int TIMESHEET = 0b1000;
    int ALL = TIME | DAY | TIMESHEET;

}
