/*
 * Mirrors the network field display types as a local enum. It converts one-to-one from the
 * response type and renders each constant as the capitalised name that EventFieldBuilder writes
 * back into requests.
 */
package com.velralin.modules.time.event.data;

import com.velralin.network.responses.FieldDisplayType;

public enum  DisplayType {
    STRING, DECIMAL, INTEGER, PERCENT, DATE, TIME, BOOLEAN, GUID, MULTIVALUE, HOURS, ATTACHMENT;

    /**
     * Each response constant maps to the local constant of the same name. Any other value throws
     * IllegalArgumentException, and a null type throws NullPointerException from the switch.
     */
    public static DisplayType fromResponse(FieldDisplayType type) {
        switch(type) {
            case STRING:
                return STRING;

            case DECIMAL:
                return DECIMAL;

            case INTEGER:
                return INTEGER;

            case PERCENT:
                return PERCENT;

            case DATE:
                return DATE;

            case TIME:
                return TIME;

            case BOOLEAN:
                return BOOLEAN;

            case GUID:
                return GUID;

            case MULTIVALUE:
                return MULTIVALUE;

            case HOURS:
                return HOURS;

            case ATTACHMENT:
                return ATTACHMENT;

            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Returns capitalised names, e.g. MULTIVALUE gives "Multivalue" and GUID gives "Guid", so
     * changing one changes what requests send as a field's display type.
     */
    @Override
    public String toString() {
        switch (this) {
            case STRING:
                return "String";

            case DECIMAL:
                return "Decimal";

            case INTEGER:
                return "Integer";

            case PERCENT:
                return "Percent";

            case DATE:
                return "Date";

            case TIME:
                return "Time";

            case BOOLEAN:
                return "Boolean";

            case GUID:
                return "Guid";

            case MULTIVALUE:
                return "Multivalue";

            case HOURS:
                return "Hours";

            case ATTACHMENT:
                return "Attachment";

            default:
                return super.toString();
        }
    }
}
