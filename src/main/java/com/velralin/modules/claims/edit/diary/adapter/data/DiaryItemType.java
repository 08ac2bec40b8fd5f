/*
 * Integer view-type constants for diary rows, each a distinct single bit from 2 up to 512,
 * declared as a flag IntDef so lint accepts them in annotated int values and their combinations.
 */
package com.velralin.modules.claims.edit.diary.adapter.data;

import androidx.annotation.IntDef;

@IntDef(flag = true, value = {
        DiaryItemType.GROUP,
        DiaryItemType.CHILD,
        DiaryItemType.HEADER,
        DiaryItemType.INFO,
        DiaryItemType.DAYS_SECTION,
        DiaryItemType.CHANGE_EVERY_DAY,
        DiaryItemType.DAY,
        DiaryItemType.TRIP,
        DiaryItemType.TRIP_COUNTRY
})
public @interface DiaryItemType {
    // Bit 0 (value 1) is not used; GROUP starts at 2.
    int GROUP = 1 << 1;
    int CHILD = 1 << 2;
    int HEADER = 1 << 3;
    int INFO = 1 << 4;
    int DAYS_SECTION = 1 << 5;
    int CHANGE_EVERY_DAY = 1 << 6;
    int DAY = 1 << 7;
    int TRIP = 1 << 8;
    int TRIP_COUNTRY = 1 << 9;
}
