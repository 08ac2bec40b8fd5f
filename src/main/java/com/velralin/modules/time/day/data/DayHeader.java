/*
 * An immutable group entry that holds only an int resource id and always reports Type.GROUP.
 */
package com.velralin.modules.time.day.data;

public class DayHeader implements DayItem {
    /**
     * The id is stored as given; nothing checks that it names a real string resource.
     */
    public final int stringResId;

    public DayHeader(int stringResId) {
        this.stringResId = stringResId;
    }

    public static DayHeader create(int stringResId) {
        return new DayHeader(stringResId);
    }

    @Override
    public @Type
    int getType() {
        return Type.GROUP;
    }
}
