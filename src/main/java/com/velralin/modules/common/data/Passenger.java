/*
 * Serializable co-passenger with a fixed id and editable name and kilometers. It converts from
 * CoPassenger responses and back into CoPassengerRequest objects field by field.
 */
package com.velralin.modules.common.data;

import com.velralin.network.requests.CoPassengerRequest;
import com.velralin.network.responses.CoPassenger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Passenger implements Serializable {
    public final long id;
    public String name;
    public int kilometers;


    public static Passenger fromResponse(CoPassenger coPassengerResponse) {
        return new Passenger(coPassengerResponse.id, coPassengerResponse.name, coPassengerResponse.kilometers);
    }

    /**
     * An empty input gives an empty list, a null input throws, and the order is kept.
     */
    public static List<Passenger> fromResponse(List<CoPassenger> coPassengerResponse) {
        List<Passenger> passengers = new ArrayList<>();
        if (coPassengerResponse.size() > 0) {
            for(CoPassenger p : coPassengerResponse) {
                passengers.add(fromResponse(p));
            }
        }
        return passengers;
    }

    /**
     * Copies the current id, name and kilometers values, including any edits made after parsing.
     */
    public static CoPassengerRequest toRequest(Passenger passenger) {
        CoPassengerRequest coPassengerRequest = new CoPassengerRequest();
        coPassengerRequest.id = passenger.id;
        coPassengerRequest.name = passenger.name;
        coPassengerRequest.kilometers = passenger.kilometers;
        return coPassengerRequest;
    }

    public Passenger(long id, String name, int kilometers) {
        this.id = id;
        this.name = name;
        this.kilometers = kilometers;
    }
}
