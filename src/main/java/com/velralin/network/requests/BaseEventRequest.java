/*
 * Shared field set for event request bodies, extended by CreateEventRequest and, through it, by
 * UpdateEventRequest. Callers fill the public fields directly.
 */
package com.velralin.network.requests;

import java.util.Date;
import java.util.List;

public abstract class BaseEventRequest {
    public Date start;
    public Date end;

    public String reasonId;
    public String reasonTimeSetting;
    public int openEndDate;
    public String notes;

    public List<EventField> eventFields;

    public Date accountStartDate;

    public String employmentId;

    /**
     * One custom field entry of the event. decimals is boxed so that it can be left null.
     */
    public static class EventField {
        public String name;
        public String displayValue;
        public String systemName;
        public String value;
        public String displayType;
        public Integer decimals;
    }
}
