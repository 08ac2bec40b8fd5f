/*
 * Maps network period states to immutable id and state pairs, one for one and in the same order.
 */
package com.velralin.modules.time.event.data;

import com.velralin.network.responses.EventPeriodStateResponse;

import java.util.ArrayList;
import java.util.List;

public class EventPeriodState {

    public final String id;
    public final int state;

    public EventPeriodState(String id, int state) {
        this.id = id;
        this.state = state;
    }

    public static EventPeriodState fromResponse(EventPeriodStateResponse response) {
        return new EventPeriodState(response.id, response.state);
    }

    public static List<EventPeriodState> fromResponse(List<EventPeriodStateResponse> responses) {
        // A null response list gives an empty mutable list rather than null, so callers such as
        // EventModelBuilder can iterate without a null check.
        if (responses == null) {
            return new ArrayList<>();
        }
        List<EventPeriodState> states = new ArrayList<>(responses.size());
        for (EventPeriodStateResponse response : responses) {
            states.add(fromResponse(response));
        }
        return states;
    }
}
