/*
 * Serializable pair of an id and an int state, listed in EventResponse.periodStates.
 */
package com.velralin.network.responses;

import java.io.Serializable;

public class EventPeriodStateResponse implements Serializable {
    public String id;

    public int state;
}
