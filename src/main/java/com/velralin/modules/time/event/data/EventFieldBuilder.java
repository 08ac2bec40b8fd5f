/*
 * Converts a local event field back into request form by copying each value across, with the
 * display type turned into its string name.
 */
package com.velralin.modules.time.event.data;

import com.velralin.network.requests.BaseEventRequest;

public class EventFieldBuilder {
    public static BaseEventRequest.EventField toRequest(EventField event) {
        BaseEventRequest.EventField eventField = new BaseEventRequest.EventField();
        eventField.name = event.name;
        eventField.systemName = event.systemName;
        // displayType must be non-null, or calling toString throws NullPointerException.
        eventField.displayType = event.displayType.toString();
        eventField.decimals = event.decimals;
        eventField.value = event.value;
        eventField.displayValue = event.displayValue;

        return eventField;
    }
}
