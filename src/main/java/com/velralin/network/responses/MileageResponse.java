/*
 * Holds one mileage entry with route, date, kilometers, description and co-passengers. Unlike
 * VoucherMileage, it has no amount or trip id.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class MileageResponse {
    public List<CoPassenger> coPassengers;

    public Date date;

    public @Nullable String description;

    public @Nullable String employmentId;

    public String from;

    public int id;

    public double kilometers;

    public String to;

    /**
     * Filled from the key usedVehicle, as in VoucherMileage.
     */
    @SerializedName("usedVehicle")
    public @Nullable UsedVehicle vehicle;
}
