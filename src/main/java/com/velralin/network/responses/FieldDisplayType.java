/*
 * Lists the display types of event fields and converts them to and from text. fromString matches
 * names case-insensitively through a lowercase map, built once in the static block. toString
 * returns the capitalized names.
 */
package com.velralin.network.responses;

import java.util.HashMap;

public enum FieldDisplayType {
    STRING,
    DECIMAL,
    INTEGER,
    PERCENT,
    DATE,
    TIME,
    BOOLEAN,
    GUID,
    MULTIVALUE,
    HOURS,
    ATTACHMENT;

    /**
     * Capitalized names. The static block lowercases them as map keys, and toString returns them,
     * though PERCENT returns the same text as a literal.
     */
    public static final String STRING_STRING = "String";
    public static final String STRING_DECIMAL = "Decimal";
    public static final String STRING_INTEGER = "Integer";
    public static final String STRING_PERCENT = "Percent";
    public static final String STRING_DATE = "Date";
    public static final String STRING_TIME = "Time";
    public static final String STRING_BOOLEAN = "Boolean";
    public static final String STRING_GUID = "Guid";
    public static final String STRING_MULTIVALUE = "Multivalue";
    public static final String STRING_HOURS = "Hours";
    public static final String STRING_ATTACHMENT = "Attachment";

    /**
     * Keys are lowercase so fromString can lowercase its input and match any casing. For example,
     * "DECIMAL" and "decimal" both give DECIMAL.
     */
    private static final HashMap<String, FieldDisplayType> sStringMap;

    static {
        sStringMap = new HashMap<>();
        sStringMap.put(STRING_STRING.toLowerCase(), STRING);
        sStringMap.put(STRING_DECIMAL.toLowerCase(), DECIMAL);
        sStringMap.put(STRING_INTEGER.toLowerCase(), INTEGER);
        sStringMap.put(STRING_PERCENT.toLowerCase(), PERCENT);
        sStringMap.put(STRING_DATE.toLowerCase(), DATE);
        sStringMap.put(STRING_TIME.toLowerCase(), TIME);
        sStringMap.put(STRING_BOOLEAN.toLowerCase(), BOOLEAN);
        sStringMap.put(STRING_GUID.toLowerCase(), GUID);
        sStringMap.put(STRING_MULTIVALUE.toLowerCase(), MULTIVALUE);
        sStringMap.put(STRING_HOURS.toLowerCase(), HOURS);
        sStringMap.put(STRING_ATTACHMENT.toLowerCase(), ATTACHMENT);
    }

    /**
     * Throws IllegalArgumentException with no message for an unknown name. A null input throws
     * NullPointerException, because value.toLowerCase() runs first.
     */
    public static FieldDisplayType fromString(String value) {
        FieldDisplayType res = sStringMap.get(value.toLowerCase());
        if (res == null) throw new IllegalArgumentException();
        return res;
    }

    /**
     * Returns the same text as the STRING_ constants, so fromString(x.toString()) gives x back for
     * every constant. Each of the eleven constants has a case, so the final super.toString() is
     * never reached.
     */
    @Override
    public String toString() {
        switch (this) {
            case STRING: {
                return STRING_STRING;
            }
            case DECIMAL: {
                return STRING_DECIMAL;
            }
            case INTEGER: {
                return STRING_INTEGER;
            }
            case PERCENT: {
                return "Percent";
            }
            case DATE: {
                return STRING_DATE;
            }
            case TIME: {
                return STRING_TIME;
            }
            case BOOLEAN: {
                return STRING_BOOLEAN;
            }
            case GUID: {
                return STRING_GUID;
            }
            case MULTIVALUE: {
                return STRING_MULTIVALUE;
            }
            case HOURS: {
                return STRING_HOURS;
            }
            case ATTACHMENT: {
                return STRING_ATTACHMENT;
            }
        }
        return super.toString();
    }
}
