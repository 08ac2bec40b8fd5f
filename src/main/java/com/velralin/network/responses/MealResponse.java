/*
 * Holds meal and allowance data: areas, accommodation, hotel and supplement selections, and start
 * and end split into Date and DateTime. It also has meal option codes and flags for which
 * allowances are enabled.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import com.velralin.common.data.DateTime;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MealResponse {
    /**
     * Gson reads only the key named in SerializedName, which is spelled differently from the
     * field. Changing that key would leave accommodation null.
     */
    public @Nullable
    @SerializedName("accomodation")
    //NOTE: server has typo here!
            SelectableValueResponse accommodation;

    public @Nullable SelectableValueResponse areaFrom;

    public @Nullable SelectableValueResponse areaTo;

    public int benefitsOption;

    public @Nullable String comment;

    public @Nullable Date endDate;

    public @Nullable DateTime endTime;

    public @Nullable SelectableIntValueResponse hotel;

    public boolean isDailyAllowancesEnabled;

    public boolean isHotelEnabled;

    public boolean isNightAllowanceEnabled;

    public boolean isNightAllowances;

    public boolean isOtherAllowanceEnabled;

    public boolean isSupplementEnabled;

    public int mealsOption;

    public int mealsOptionFi;

    public @Nullable Date startDate;

    public @Nullable DateTime startTime;

    public @Nullable SelectableValueResponse supplement;
}
