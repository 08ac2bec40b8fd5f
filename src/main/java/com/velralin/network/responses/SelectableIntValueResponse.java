/*
 * An int id with a display name, for choices whose ids are numeric.
 */
package com.velralin.network.responses;

public class SelectableIntValueResponse {
    public int id;
    public String name;
}
