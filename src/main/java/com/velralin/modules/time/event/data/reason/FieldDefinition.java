/*
 * Converts a server field definition for a reason into an immutable, serializable model. Scalars
 * are copied as they are, the display type goes through DisplayType.fromResponse, and each lookup
 * entry becomes a nested LookupValues pair. ReasonModel.fromResponse calls fromResponse here once
 * per event field, so both stay on the same package-private construction path.
 */
package com.velralin.modules.time.event.data.reason;

import com.velralin.modules.time.event.data.DisplayType;
import com.velralin.network.responses.ReasonResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class FieldDefinition implements Serializable {
    public final String name;
    public final boolean isLookup;
    public final String systemName;
    public final String displayName;
    public final boolean isRequired;
    /**
     * minValue, decimals and maxValue are boxed, so a null from the response passes through
     * unchanged and a missing bound is not turned into zero.
     */
    public final Double minValue;
    public final Integer decimals;
    public final Double maxValue;
    public final DisplayType displayType;
    /**
     * Holds null rather than an empty list when the response had no lookup entries, so readers
     * must null-check before iterating.
     */
    public final ArrayList<LookupValues> lookupValues;

    FieldDefinition(
            String name,
            boolean isLookup,
            String systemName,
            String displayName,
            boolean isRequired,
            Double minValue,
            Integer decimals,
            Double maxValue,
            DisplayType displayType,
            ArrayList<LookupValues> lookupValues
    ) {
        this.name = name;
        this.isLookup = isLookup;
        this.systemName = systemName;
        this.displayName = displayName;
        this.isRequired = isRequired;
        this.minValue = minValue;
        this.decimals = decimals;
        this.maxValue = maxValue;
        this.displayType = displayType;
        this.lookupValues = lookupValues;
    }

    static FieldDefinition fromResponse(ReasonResponse.FieldDefinition eventField) {
        final ArrayList<LookupValues> lookupValues;

        // A null source list and an empty one both map to null; a field with zero lookup values
        // yields lookupValues == null, not an empty list.
        if (eventField.lookupValues != null && eventField.lookupValues.size() > 0) {
            lookupValues = new ArrayList<>();
            for (ReasonResponse.FieldDefinition.LookupValue value : eventField.lookupValues) {
                lookupValues.add(LookupValues.fromResponse(value));
            }
        }else{
            lookupValues = null;
        }

        return new FieldDefinition(
                eventField.name,
                eventField.isLookup,
                eventField.systemName,
                eventField.displayName,
                eventField.isRequired,
                eventField.minValue,
                eventField.decimals,
                eventField.maxValue,
                DisplayType.fromResponse(eventField.displayType),
                lookupValues
        );
    }

    /**
     * A value and its display text, copied straight from one response entry with no checks.
     */
    public static class LookupValues implements Serializable {
        public final String value;
        public final String displayValue;

        LookupValues(String value, String displayValue) {
            this.value = value;
            this.displayValue = displayValue;
        }

        static LookupValues fromResponse(ReasonResponse.FieldDefinition.LookupValue lookupValues) {
            return new LookupValues(lookupValues.value, lookupValues.displayValue);
        }
    }
}
