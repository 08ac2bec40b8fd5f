/*
 * Defines the common contract for every day-detail list entry: each implementation returns one of
 * the Type constants from getType().
 */
package com.velralin.modules.time.day.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DayItem {
    @IntDef(value = {
            Type.GROUP,
            Type.HOLIDAY,
            Type.ISSUE,
            Type.SCHEDULED,
            Type.EVENT,
            Type.WORKING_SHIFT,
            Type.STATUS_EXPLANATION,
            Type.RESULT,
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
        // Each constant is a distinct single bit from 2 to 256, and no constant uses 1.
        // WORKING_SHIFT (0x20) sits numerically below EVENT (0x40) despite the declaration order.
        int GROUP = 0x00000002;
        int HOLIDAY = 0x00000004;
        int ISSUE = 0x00000008;
        int SCHEDULED = 0x00000010;
        int EVENT = 0x00000040;
        int WORKING_SHIFT = 0x00000020;
        int RESULT = 0x00000080;
        int STATUS_EXPLANATION = 0x00000100;
    }

    @Type
    int getType();
}
