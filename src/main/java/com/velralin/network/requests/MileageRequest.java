/*
 * Mileage request body built through the Builder. The constructor copies each builder field, and
 * every field except employmentId is final. employmentId is serialized through the adapter from
 * JsonNullableFieldAdapterFactory, which also receives null values.
 */
package com.velralin.network.requests;

import com.velralin.network.adapters.JsonNullableFieldAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

public class MileageRequest {

    @SuppressWarnings("UnusedDeclaration")
    public final String date;

    @SuppressWarnings("UnusedDeclaration")
    public final String from;

    @SuppressWarnings("UnusedDeclaration")
    public final String to;

    @SuppressWarnings("UnusedDeclaration")
    public final int kilometers;

    /**
     * Holds the same List object the builder held, so changes made to that list after build show
     * in the request.
     */
    @SuppressWarnings("UnusedDeclaration")
    public final List<CoPassengerRequest> coPassengers;

    @SuppressWarnings("UnusedDeclaration")
    public final int vehicleId;

    @SuppressWarnings("UnusedDeclaration")
    public final String description;

    /**
     * Unlike the other fields, this one is not final and can be reassigned after build. nullSafe =
     * false passes null values to the adapter as well.
     */
    @SuppressWarnings("UnusedDeclaration")
    @JsonAdapter(value = JsonNullableFieldAdapterFactory.class, nullSafe = false)
    public String employmentId;

    public MileageRequest(Builder builder) {
        date = builder.date;
        from = builder.from;
        to = builder.to;
        kilometers = builder.kilometers;
        coPassengers = builder.coPassengers;
        vehicleId = builder.vehicleId;
        description = builder.description;
        employmentId = builder.employmentId;
    }

    /**
     * Builder whose fields are public and can be set directly or through the chained with methods.
     * When not set, kilometers and vehicleId default to 0 and the rest default to null.
     */
    public static class Builder {
        public String date;
        public String from;
        public String to;
        public int kilometers;
        public List<CoPassengerRequest> coPassengers;
        public int vehicleId;
        public String description;
        public String employmentId;

        public Builder withDate(String date) {
            this.date = date;
            return this;
        }

        public Builder withFrom(String from) {
            this.from = from;
            return this;
        }

        public Builder withTo(String to) {
            this.to = to;
            return this;
        }

        public Builder withKilometers(int kilometers) {
            this.kilometers = kilometers;
            return this;
        }

        public Builder withVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withCoPassengers(List<CoPassengerRequest> coPassengers) {
            this.coPassengers = coPassengers;
            return this;
        }

        public Builder withEmploymentId(String employmentId) {
            this.employmentId = employmentId;
            return this;
        }

        /**
         * Each call makes a new request from the current builder values.
         */
        public MileageRequest build() {
            return new MileageRequest(this);
        }
    }
}
