/*
 * Plain holder for a travel type's id and name, tied to the travel_type table name.
 */
package com.velralin.db.entities;

public class TravelType {

    public static final String TABLE_NAME = "travel_type";

    /**
     * Travel type identifier
     */
    public String id;

    /**
     * Travel type name
     */
    public String name;

    public TravelType(String id, String name) {
        this.id = id;
        this.name = name;
    }

}
