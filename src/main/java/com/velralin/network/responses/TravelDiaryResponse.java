/*
 * One diary entry of a trip with its arrivals and meals; its date comes from the JSON key
 * voucherDateTime.
 */
package com.velralin.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TravelDiaryResponse {
    public int tripId;
    @SerializedName(value = "voucherDateTime")
    public ClaimDateResponse date;
    public int diaryType;
    public List<ArrivalResponse> arrivals;
    public List<MealResponse> meals;
}
