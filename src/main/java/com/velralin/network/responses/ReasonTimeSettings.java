/*
 * Three modes with fixed text forms and two-way conversion. fromString looks up text without
 * regard to case in a map keyed by lowercased forms. toString returns the exact camel-case form,
 * so fromString(mode.toString()) gives back the same mode.
 */
package com.velralin.network.responses;

import java.util.HashMap;

public enum ReasonTimeSettings {
    START_DATE,
    START_AND_END_DATE,
    START_AND_END_DATE_WITH_TIME;

    public final static String STRING_START_DATE = "StartDate";
    public final static String STRING_START_AND_END_DATE = "StartAndEndDate";
    public final static String STRING_START_AND_END_DATE_WITH_TIME = "StartAndEndDateWithTime";

    /**
     * Keys are lowercased once here, so each lookup only needs to lowercase its input.
     */
    private final static HashMap<String, ReasonTimeSettings> sStringMap = new HashMap<String, ReasonTimeSettings>() {{
        put(STRING_START_DATE.toLowerCase(), START_DATE);
        put(STRING_START_AND_END_DATE.toLowerCase(), START_AND_END_DATE);
        put(STRING_START_AND_END_DATE_WITH_TIME.toLowerCase(), START_AND_END_DATE_WITH_TIME);
    }};

    public static ReasonTimeSettings fromString(String value) {
        // Lowercasing makes "STARTDATE", "startDate" and "StartDate" all hit START_DATE; a null
        // value throws NullPointerException at this call.
        ReasonTimeSettings time = sStringMap.get(value.toLowerCase());
        // Any other text, including an empty string, finds no key and fails with
        // IllegalArgumentException instead of returning null.
        if (time == null) {
            throw new IllegalArgumentException();
        }

        return time;
    }

    @Override
    public String toString() {
        switch (this) {
            case START_DATE:
                return STRING_START_DATE;

            case START_AND_END_DATE:
                return STRING_START_AND_END_DATE;

            case START_AND_END_DATE_WITH_TIME:
                return STRING_START_AND_END_DATE_WITH_TIME;

            // Reached only if a constant is added without a matching case here.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
