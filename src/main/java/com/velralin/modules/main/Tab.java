/*
 * Tab types as distinct single-bit ints from 2 to 32; getIndex matches these by equality, and no
 * tab uses 0 or 1.
 */
package com.velralin.modules.main;

import androidx.annotation.IntDef;

@SuppressWarnings("unused")
@IntDef({Tab.HOME, Tab.TIME, Tab.EXPENSE, Tab.CONTACTS, Tab.PROFILE})
public @interface Tab {

    int HOME = 1 << 1;
    int TIME = 1 << 2;
    int EXPENSE = 1 << 3;
    int CONTACTS = 1 << 4;
    int PROFILE = 1 << 5;

}
