/*
 * Immutable value of one custom event field.
 */
package com.velralin.modules.time.event.data;

public class EventField {

    public final String name;
    public final String systemName;

    public final DisplayType displayType;

    /**
     * Boxed, so a missing decimal count stays null.
     */
    public final Integer decimals;

    /**
     * For boolean fields, EventModelBuilder replaces the raw value with a localized yes or no
     * text, while displayValue is kept as received.
     */
    public final String value;
    public final String displayValue;

    public EventField(String name, String systemName, DisplayType displayType, Integer decimals, String value, String displayValue) {
        this.name = name;
        this.systemName = systemName;
        this.displayType = displayType;
        this.decimals = decimals;
        this.value = value;
        this.displayValue = displayValue;
    }
}
