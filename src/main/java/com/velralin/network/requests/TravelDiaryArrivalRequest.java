/*
 * Request body pairing one MealRequest with a list of ArrivalRequest entries. Both nested types
 * are immutable apart from ArrivalRequest's isNewArrival. Two of their JSON keys differ from the
 * field names through SerializedName.
 */
package com.velralin.network.requests;

import com.velralin.common.data.DateTime;
import com.velralin.modules.claims.edit.diary.data.SelectableIntValue;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class TravelDiaryArrivalRequest {

    @SuppressWarnings("UnusedDeclaration")
    public final MealRequest meal;

    /**
     * Stores the caller's list, not a copy.
     */
    @SuppressWarnings("UnusedDeclaration")
    public final List<ArrivalRequest> arrivals;

    public TravelDiaryArrivalRequest(MealRequest meal, List<ArrivalRequest> arrivals) {
        this.meal = meal;
        this.arrivals = arrivals;
    }

    /**
     * Meal and allowance choices for the diary, all set once in the constructor.
     */
    public static class MealRequest {
        @SuppressWarnings("UnusedDeclaration")
        public final SelectableIntValue hotel;

        /**
         * The JSON key keeps the spelling accomodation, so renaming the Java field is harmless,
         * but editing the annotation changes the key that is sent.
         */
        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("accomodation")
        public final SelectableValue accommodation;

        @SuppressWarnings("UnusedDeclaration")
        public final SelectableValue supplement;

        @SuppressWarnings("UnusedDeclaration")
        public final int mealsOption;

        @SuppressWarnings("UnusedDeclaration")
        public final int benefitsOption;

        @SuppressWarnings("UnusedDeclaration")
        public final int mealsOptionFi;

        @SuppressWarnings("UnusedDeclaration")
        public final boolean isNightAllowances;

        /**
         * Seven positional arguments with three int options in a row, so mealsOption,
         * benefitsOption and mealsOptionFi must be passed in that order.
         */
        public MealRequest(SelectableIntValue hotel, SelectableValue accommodation, SelectableValue supplement, int mealsOption, int benefitsOption, int mealsOptionFi, boolean isNightAllowances) {
            this.hotel = hotel;
            this.accommodation = accommodation;
            this.supplement = supplement;
            this.mealsOption = mealsOption;
            this.benefitsOption = benefitsOption;
            this.mealsOptionFi = mealsOptionFi;
            this.isNightAllowances = isNightAllowances;
        }
    }

    /**
     * One arrival leg holding its origin area, its start and end dates and times, and its
     * destination.
     */
    public static class ArrivalRequest {
        @SuppressWarnings("UnusedDeclaration")
        public final SelectableValue areaFrom;

        @SuppressWarnings("UnusedDeclaration")
        public final Date startDate;

        @SuppressWarnings("UnusedDeclaration")
        public final DateTime startTime;

        @SuppressWarnings("UnusedDeclaration")
        public final Date endDate;

        @SuppressWarnings("UnusedDeclaration")
        public final DateTime endTime;

        /**
         * Serialized under the key travelDestination rather than destination.
         */
        @SuppressWarnings("UnusedDeclaration")
        @SerializedName("travelDestination")
        public final String destination;

        /**
         * Package-private and not final, unlike the other fields. It is set only through the
         * constructor's first argument.
         */
        boolean isNewArrival;

        public ArrivalRequest(boolean isNewArrival, SelectableValue areaFrom, Date startDate, DateTime startTime, Date endDate, DateTime endTime, String destination) {
            this.isNewArrival = isNewArrival;
            this.areaFrom = areaFrom;
            this.startDate = startDate;
            this.startTime = startTime;
            this.endDate = endDate;
            this.endTime = endTime;
            this.destination = destination;
        }
    }
}
