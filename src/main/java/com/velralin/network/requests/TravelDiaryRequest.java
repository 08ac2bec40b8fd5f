/*
 * Travel diary request that is itself an ArrayList of Meal entries, so Gson writes it as a JSON
 * array of meal objects. Each Meal is immutable and built through its nested Builder, whose values
 * the Meal constructor copies one by one.
 */
package com.velralin.network.requests;

import com.velralin.common.data.DateTime;
import com.velralin.modules.claims.edit.diary.data.SelectableIntValue;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * Extending ArrayList lets callers add Meals directly and hand over the list itself, with no
 * wrapper field.
 */
public class TravelDiaryRequest extends ArrayList<TravelDiaryRequest.Meal> {
    /**
     * Immutable entry holding dates and times, hotel, accommodation and supplement choices, three
     * int options and a night allowance flag.
     */
    public static class Meal {
        public final Date startDate;
        public final DateTime startTime;
        public final Date endDate;
        public final DateTime endTime;

        public final SelectableIntValue hotel;
        /**
         * Sent under the key accomodation. The Java name can change, but the annotation value sets
         * the JSON key.
         */
        @SerializedName("accomodation")
        public final SelectableValue accommodation;
        public final SelectableValue supplement;

        public final int mealsOption;
        public final int benefitsOption;
        public final int mealsOptionFi;

        public final boolean isNightAllowances;

        /**
         * Copies every builder value, so later changes to the builder do not reach this Meal.
         */
        public Meal(Builder builder) {
            startDate = builder.startDate;
            startTime = builder.startTime;
            endDate = builder.endDate;
            endTime = builder.endTime;
            hotel = builder.hotel;
            accommodation = builder.accommodation;
            supplement = builder.supplement;
            mealsOption = builder.mealsOption;
            benefitsOption = builder.benefitsOption;
            mealsOptionFi = builder.mealsOptionFi;
            isNightAllowances = builder.isNightAllowances;
        }

        /**
         * The date and time fields are public and can be set directly, while the rest can be set
         * only through with methods. Unset options default to 0, false or null.
         */
        public static class Builder {
            public Date startDate;
            public DateTime startTime;
            public Date endDate;
            public DateTime endTime;
            private SelectableIntValue hotel;
            private SelectableValue accommodation;
            private SelectableValue supplement;
            private int mealsOption;
            private int benefitsOption;
            private int mealsOptionFi;
            private boolean isNightAllowances;

            public Builder() {
            }

            public Builder withStartDate(Date startDate) {
                this.startDate = startDate;
                return this;
            }

            public Builder withStartTime(DateTime startTime) {
                this.startTime = startTime;
                return this;
            }

            /**
             * withEndTime and withEndDate set independent fields, and neither one fills in the
             * other.
             */
            public Builder withEndTime(DateTime endTime) {
                this.endTime = endTime;
                return this;
            }

            public Builder withEndDate(Date endDate) {
                this.endDate = endDate;
                return this;
            }

            public Builder withHotel(SelectableIntValue hotel) {
                this.hotel = hotel;
                return this;
            }

            public Builder withAccommodation(SelectableValue accommodation) {
                this.accommodation = accommodation;
                return this;
            }

            public Builder withSupplement(SelectableValue supplement) {
                this.supplement = supplement;
                return this;
            }

            public Builder withMealsOption(int mealsOption) {
                this.mealsOption = mealsOption;
                return this;
            }

            public Builder withBenefitsOption(int benefitsOption) {
                this.benefitsOption = benefitsOption;
                return this;
            }

            public Builder withMealsOptionFi(int mealsOptionFi) {
                this.mealsOptionFi = mealsOptionFi;
                return this;
            }

            public Builder withIsNightAllowances(boolean isNightAllowances) {
                this.isNightAllowances = isNightAllowances;
                return this;
            }

            /**
             * Each call makes a new Meal from the current values, so one builder can be reused for
             * several entries.
             */
            public Meal build() {
                return new Meal(this);
            }
        }
    }
}
