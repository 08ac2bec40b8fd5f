/*
 * A vehicle's id and display name, as listed in VehiclesResponse.
 */
package com.velralin.network.responses;

public class UsedVehicle {
    public String name;
    public int id;
}
