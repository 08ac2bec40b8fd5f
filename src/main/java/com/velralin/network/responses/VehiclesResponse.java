/*
 * Vehicles to choose from plus the default vehicle's id; the JSON keys default and list map to
 * clearer Java names.
 */
package com.velralin.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehiclesResponse {
    @SerializedName(value = "default")
    public int defaultVehicleId;
    @SerializedName(value = "list")
    public List<UsedVehicle> vehicles;
}
