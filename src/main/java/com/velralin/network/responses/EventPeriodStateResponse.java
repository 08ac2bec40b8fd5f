package com.velralin.network.responses;

/**
 * state is a raw int code, unlike the string state in BriefEventResponse.
 */
public class EventPeriodStateResponse {
    public String id;

    public int state;
}
