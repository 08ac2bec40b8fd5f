/*
 * Serializable vehicle with a fixed id and name, mapped from UsedVehicle responses one at a time
 * or as a list.
 */
package com.velralin.modules.common.data;

import com.velralin.network.responses.UsedVehicle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Vehicle implements Serializable {
    public final int id;
    public final String name;

    public static Vehicle fromVehicleResponse(UsedVehicle vehicleResponse) {
        return new Vehicle(vehicleResponse.id, vehicleResponse.name);
    }

    /**
     * Keeps input order in a presized list; a null list throws at size().
     */
    public static List<Vehicle> fromVehicleResponse(List<UsedVehicle> vehicleResponses) {
        List<Vehicle> result = new ArrayList<>(vehicleResponses.size());
        for(UsedVehicle response : vehicleResponses) {
            result.add(fromVehicleResponse(response));
        }
        return result;
    }

    public Vehicle(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
