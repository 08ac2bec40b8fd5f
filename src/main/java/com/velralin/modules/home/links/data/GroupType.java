/*
 * Int constants for how a link group is shown, TEXT as 0 and IMAGE as 1.
 */
package com.velralin.modules.home.links.data;

import androidx.annotation.IntDef;

@SuppressWarnings("unused")
@IntDef({GroupType.TEXT, GroupType.IMAGE})
public @interface GroupType {

    int TEXT = 0;

    int IMAGE = 1;

}
