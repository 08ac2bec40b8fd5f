/*
 * Base for stored items, carrying the date each item is filed under, fixed at construction.
 */
package com.velralin.modules.time.storage;

import java.util.Date;

public abstract class StorageItem {
    private final Date mDate;

    StorageItem(long time) {
        this(new Date(time));
    }

    StorageItem(Date date) {
        mDate = date;
    }

    public Date getDate() {
        return mDate;
    }
}
