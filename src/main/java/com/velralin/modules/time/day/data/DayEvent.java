/*
 * An immutable list entry that pairs one EventBrief with its day and the calc-mode and editable
 * flags. It always reports Type.EVENT.
 */
package com.velralin.modules.time.day.data;

import java.util.Date;

public class DayEvent implements DayItem {
    public final boolean isCalcMode;
    public final boolean isEditable;
    public final Date day;
    public final EventBrief event;

    public DayEvent(boolean isCalcMode, boolean isEditable, Date day, EventBrief event) {
        this.isCalcMode = isCalcMode;
        this.isEditable = isEditable;
        this.day = day;
        this.event = event;
    }

    /**
     * Same as the constructor; no argument is checked or copied.
     */
    public static DayEvent create(boolean isCalcMode, boolean isEditable, Date day, EventBrief event) {
        return new DayEvent(isCalcMode, isEditable, day, event);
    }

    @Override
    public @Type
    int getType() {
        return Type.EVENT;
    }
}
