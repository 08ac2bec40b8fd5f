/*
 * Integer open-end types for events. isOpen is true for TV and TS and false for NONE or any other
 * value, and formatDates uses it to show an open-end label instead of the end date.
 */
package com.velralin.modules.time.event.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OpenEndDate {

    @IntDef({
            Type.NONE,
            Type.TV,
            Type.TS
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int NONE = 0;
        int TV = 1;
        int TS = 2;
    }

    public static final class TypeHelper {
        public static boolean isOpen(@Type int type) {
            return type == Type.TV || type == Type.TS;
        }
    }
}
