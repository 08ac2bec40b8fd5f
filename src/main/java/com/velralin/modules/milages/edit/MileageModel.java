/*
 * A Serializable record of one mileage trip with final fields. It is passed between the screens
 * and MileagesManager and sent as the broadcast payload. Static factories build it from a network
 * MileageResponse or a claim's MileageVoucher. toRequestBuilder maps it to a
 * MileageRequest.Builder for create and update calls.
 */
package com.velralin.modules.milages.edit;

import com.velralin.modules.claims.details.data.MileageVoucher;
import com.velralin.modules.common.data.Passenger;
import com.velralin.modules.common.data.Vehicle;
import com.velralin.network.requests.CoPassengerRequest;
import com.velralin.network.requests.MileageRequest;
import com.velralin.network.responses.CoPassenger;
import com.velralin.network.responses.MileageResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class MileageModel implements Serializable {
    public final int id;
    public final String from;
    public final String to;
    public final Date date;
    public final double kilometers;
    public final ArrayList<Passenger> coPassengers;
    public final Vehicle vehicle;
    public final String description;
    public final String employmentId;

    public MileageModel(int id, String from, String to, Date date, double kilometers, List<Passenger> coPassengers, Vehicle vehicle, String description, String employmentId) {
        this.id = id;
        this.from = from;
        this.to = to;
        this.date = date;
        this.kilometers = kilometers;
        // The list is always a new ArrayList, so coPassengers is never null, and a null argument
        // leaves it empty. Adding to or removing from the caller's list afterwards does not change
        // this one.
        this.coPassengers = new ArrayList<>();
        this.vehicle = vehicle;
        this.description = description;
        this.employmentId = employmentId;
        if (coPassengers != null) {
            this.coPassengers.addAll(coPassengers);
        }
    }

    static MileageModel fromMileageResponse(MileageResponse response) {
        final ArrayList<Passenger> passengers;
        // A null passenger list and an empty one both end up as an empty list, because the
        // constructor turns null into one.
        if (response.coPassengers != null && response.coPassengers.size() > 0) {
            passengers = new ArrayList<>();
            for (CoPassenger coPassenger : response.coPassengers) {
                passengers.add(Passenger.fromResponse(coPassenger));
            }
        } else {
            passengers = null;
        }

        return new MileageModel(
                response.id,
                response.from,
                response.to,
                response.date,
                response.kilometers,
                passengers,
                Vehicle.fromVehicleResponse(response.vehicle),
                response.description,
                response.employmentId
        );
    }

    public static MileageModel fromMileageVoucher(MileageVoucher mileageVoucher) {
        return new MileageModel(
                mileageVoucher.id,
                mileageVoucher.from,
                mileageVoucher.to,
                mileageVoucher.date,
                mileageVoucher.kilometers,
                mileageVoucher.coPassengerList,
                mileageVoucher.vehicle,
                mileageVoucher.description,
                mileageVoucher.employmentId
        );
    }

    public static MileageRequest.Builder toRequestBuilder(MileageModel model) {
        // Only the calendar date is kept: withTime discards the current time, giving local
        // midnight in LocalDateTime's ISO form, yyyy-MM-ddT00:00:00.000.
        LocalDate localDate = new LocalDate(model.date);
        String date = new LocalDateTime()
                .withDate(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth())
                .withTime(0,0,0, 0)
                .toString();

        // The cast truncates toward zero, so a trip of 12.9 km is sent as 12.
        int km = (int) model.kilometers;

        final List<CoPassengerRequest> coPassengers;
        if (model.coPassengers != null && model.coPassengers.size() > 0) {
            coPassengers = new ArrayList<>();
            for (Passenger passenger : model.coPassengers) {
                // A negative passenger distance is replaced by the truncated trip distance; for
                // example, -1 with a 12.9 km trip becomes 12. This writes into the Passenger
                // object held in the model's own list.
                if (passenger.kilometers < 0) {
                    passenger.kilometers = (int) model.kilometers;
                }
                coPassengers.add(Passenger.toRequest(passenger));
            }
        } else {
            // With no passengers, an empty list is sent rather than null.
            coPassengers = Collections.emptyList();
        }

        // The employment id is left to callers, which add withEmploymentId before build. vehicle
        // must be non-null, because its id is read here.
        return new MileageRequest.Builder()
                .withDate(date)
                .withFrom(model.from)
                .withTo(model.to)
                .withKilometers(km)
                .withCoPassengers(coPassengers)
                .withVehicleId(model.vehicle.id)
                .withDescription(model.description);
    }
}
