package com.velralin.network.responses;

/**
 * This class represents an object that can be presented to the user,
 * and identified by an id.
 */
public class SelectableValueResponse {
    /**
     * Unlike SelectableIntValueResponse, an absent id stays null.
     */
    public String id;
    public String name;
}
