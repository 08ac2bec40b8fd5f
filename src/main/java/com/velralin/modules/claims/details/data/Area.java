/*
 * Immutable id and display name of an area.
 */
package com.velralin.modules.claims.details.data;

public class Area {
    public final String id;
    public final String name;

    public Area(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
