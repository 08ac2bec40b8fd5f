/*
 * Holds an area's id and display name.
 */
package com.velralin.network.responses;

public class AreaResponse {
    public String id;
    public String name;
}
