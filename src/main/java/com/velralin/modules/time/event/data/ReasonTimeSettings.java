/*
 * Local copy of the reason time settings, converted from the network enum with the same constants
 * and rendered as camel-case names such as "StartAndEndDateWithTime".
 */
package com.velralin.modules.time.event.data;

public enum ReasonTimeSettings {
    START_DATE, START_AND_END_DATE, START_AND_END_DATE_WITH_TIME;

    public static ReasonTimeSettings fromResponse(com.velralin.network.responses.ReasonTimeSettings setting) {
        // A missing setting defaults to START_DATE; any unmapped constant throws
        // IllegalArgumentException.
        if(setting == null)
            return START_DATE;

        switch(setting) {
            case START_DATE:
                return START_DATE;

            case START_AND_END_DATE:
                return START_AND_END_DATE;

            case START_AND_END_DATE_WITH_TIME:
                return START_AND_END_DATE_WITH_TIME;

            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public String toString() {
        switch (this) {
            case START_DATE:
                return "StartDate";

            case START_AND_END_DATE:
                return "StartAndEndDate";

            case START_AND_END_DATE_WITH_TIME:
                return "StartAndEndDateWithTime";

            default:
                return super.toString();
        }
    }
}
