package com.velralin.modules.time.day.data;

/**
 * A calculated result row of the day: the reason as title, the formatted value, and its 1-based
 * index that picks the row's stripe.
 */
public class CalcResult extends BaseDayItem implements DayItem {
    private String value;
    private int internalIndex;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getInternalIndex() {
        return internalIndex;
    }

    public void setInternalIndex(int internalIndex) {
        this.internalIndex = internalIndex;
    }

    @Override
    public @Type
    int getType() {
        return Type.RESULT;
    }
}
