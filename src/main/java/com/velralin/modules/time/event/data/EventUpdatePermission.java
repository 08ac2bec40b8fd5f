/*
 * Source-only integer constants, from NONE at 0 to DELETE at 4, that lint checks on int values
 * annotated with this type. They are single choices, not combinable flags.
 */
package com.velralin.modules.time.event.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        EventUpdatePermission.NONE,
        EventUpdatePermission.EDIT_UNTIL_DATE,
        EventUpdatePermission.EDIT_ALL,
        EventUpdatePermission.EDIT,
        EventUpdatePermission.DELETE
})
@Retention(RetentionPolicy.SOURCE)
public @interface EventUpdatePermission {
    int NONE = 0;
    int EDIT_UNTIL_DATE = 1;
    int EDIT_ALL = 2;
    int EDIT = 3;
    int DELETE = 4;
}
