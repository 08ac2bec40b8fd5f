/*
 * Immutable, serializable snapshot of a travel diary built from a TravelDiaryResponse.
 * fromResponse converts the response tree top-down: the nested fromResponse factories map the
 * voucher date range, each arrival and each meal, and the results go to the constructor. The
 * Finnish diary code reads the meals list and turns each Meal into one day row. Fields are final,
 * but the lists and Date objects are stored as passed, so their contents are not frozen.
 */
package com.velralin.modules.claims.edit.diary.data;

import com.velralin.common.data.DateTime;
import com.velralin.network.responses.ArrivalResponse;
import com.velralin.network.responses.ClaimDateResponse;
import com.velralin.network.responses.MealResponse;
import com.velralin.network.responses.TravelDiaryResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TravelDiary implements Serializable {

    /**
     * Plain int copied from the response with no range check.
     */
    public final int diaryType;
    public final int tripId;
    public final VoucherDate voucherDate;
    /**
     * Both lists keep the order of the response lists; in DiaryFinnishConverter each meal becomes
     * one day row.
     */
    public final List<Arrival> arrivals;
    public final List<Meal> meals;

    /**
     * The nested factories dereference response.date, response.arrivals and response.meals, so
     * none of them may be null.
     */
    public static TravelDiary fromResponse(TravelDiaryResponse response) {
        return new TravelDiary(response.diaryType,
                response.tripId,
                VoucherDate.fromResponse(response.date),
                Arrival.fromResponse(response.arrivals),
                Meal.fromResponse(response.meals));
    }

    public TravelDiary(int diaryType,
                       int tripId,
                       VoucherDate voucherDate,
                       List<Arrival> arrivals,
                       List<Meal> meals) {
        this.diaryType = diaryType;
        this.tripId = tripId;
        this.voucherDate = voucherDate;
        this.arrivals = arrivals;
        this.meals = meals;
    }

    /**
     * Start and end of the whole claim, each split into a Date and a separate DateTime.
     */
    public static class VoucherDate implements Serializable {
        public final Date startDate;
        public final DateTime startTime;
        public final Date endDate;
        public final DateTime endTime;

        /**
         * Copies the four fields as they are, without checking that the end follows the start.
         */
        public static VoucherDate fromResponse(ClaimDateResponse response) {
            return new VoucherDate(response.startDate,
                    response.startTime,
                    response.endDate,
                    response.endTime);
        }

        public VoucherDate(Date startDate, DateTime startTime, Date endDate, DateTime endTime) {
            this.startDate = startDate;
            this.startTime = startTime;
            this.endDate = endDate;
            this.endTime = endTime;
        }
    }

    /**
     * Settings for one travel day. The *Enabled flags and the chosen values are separate fields;
     * for example, DiaryDayFinnish passes both isNightAllowanceEnabled and isNightAllowances into
     * DiaryMealFinnishModel.
     */
    public static class Meal implements Serializable {
        public final SelectableValue areaFrom;
        public final SelectableValue areaTo;
        public final Date startDate;
        public final DateTime startTime;
        public final Date endDate;
        public final DateTime endTime;
        public final boolean isHotelEnabled;
        public final boolean isOtherAllowanceEnabled;
        public final boolean isSupplementEnabled;
        public final boolean isDailyAllowancesEnabled;
        public final boolean isNightAllowanceEnabled;

        /**
         * hotel, accommodation and supplement are null when the response omits them; areaFrom and
         * areaTo are always built.
         */
        public final SelectableIntValue hotel;
        public final SelectableValue accommodation;
        public final SelectableValue supplement;
        /**
         * mealsOption and benefitsOption are kept apart from mealsOptionFi, which is the value the
         * Finnish classes read and write.
         */
        public final int mealsOption;
        public final int benefitsOption;
        public final int mealsOptionFi;

        public final boolean isNightAllowances;
        public final String comment;

        /**
         * Each optional sub-object is copied into a fresh SelectableIntValue or SelectableValue
         * only when present, and is null otherwise. areaFrom and areaTo are read with no null
         * check, so a response missing either one throws NullPointerException.
         */
        public static Meal fromResponse(MealResponse response) {
            SelectableIntValue hotel =
                    response.hotel != null ? new SelectableIntValue(response.hotel.id, response.hotel.name) : null;
            SelectableValue accommodation =
                    response.accommodation != null ? new SelectableValue(response.accommodation.id, response.accommodation.name)
                            : null;
            SelectableValue supplement =
                    response.supplement != null ? new SelectableValue(response.supplement.id, response.supplement.name) : null;
            return new Meal(new SelectableValue(response.areaFrom.id, response.areaFrom.name),
                    new SelectableValue(response.areaTo.id, response.areaTo.name),
                    response.startDate,
                    response.startTime,
                    response.endDate,
                    response.endTime,
                    response.isHotelEnabled,
                    response.isOtherAllowanceEnabled,
                    response.isSupplementEnabled,
                    response.isDailyAllowancesEnabled,
                    response.isNightAllowanceEnabled,
                    hotel,
                    accommodation,
                    supplement,
                    response.mealsOption,
                    response.benefitsOption,
                    response.mealsOptionFi,
                    response.isNightAllowances,
                    response.comment);
        }

        public static List<Meal> fromResponse(List<MealResponse> responses) {
            // Presized to the input so appends never grow the list; output order matches input
            // order.
            List<Meal> meals = new ArrayList<>(responses.size());
            for (MealResponse response : responses) {
                meals.add(fromResponse(response));
            }

            return meals;
        }

        public Meal(SelectableValue areaFrom,
                    SelectableValue areaTo,
                    Date startDate,
                    DateTime startTime,
                    Date endDate,
                    DateTime endTime,
                    boolean isHotelEnabled,
                    boolean isOtherAllowanceEnabled,
                    boolean isSupplementEnabled,
                    boolean isDailyAllowancesEnabled,
                    boolean isNightAllowanceEnabled,
                    SelectableIntValue hotel,
                    SelectableValue accommodation,
                    SelectableValue supplement,
                    int mealsOption,
                    int benefitsOption,
                    int mealsOptionFi,
                    boolean isNightAllowances,
                    String comment) {
            this.areaFrom = areaFrom;
            this.areaTo = areaTo;
            this.startDate = startDate;
            this.startTime = startTime;
            this.endDate = endDate;
            this.endTime = endTime;
            this.isHotelEnabled = isHotelEnabled;
            this.isOtherAllowanceEnabled = isOtherAllowanceEnabled;
            this.isSupplementEnabled = isSupplementEnabled;
            this.isDailyAllowancesEnabled = isDailyAllowancesEnabled;
            this.isNightAllowanceEnabled = isNightAllowanceEnabled;
            this.hotel = hotel;
            this.accommodation = accommodation;
            this.supplement = supplement;
            this.mealsOption = mealsOption;
            this.benefitsOption = benefitsOption;
            this.mealsOptionFi = mealsOptionFi;
            this.isNightAllowances = isNightAllowances;
            this.comment = comment;
        }
    }

    /**
     * One leg of the trip: where it starts, its time range and a free-text destination, which has
     * no area object.
     */
    public static class Arrival implements Serializable {
        public final SelectableValue areaFrom;
        public final Date startDate;
        public final DateTime startTime;
        public final Date endDate;
        public final DateTime endTime;
        public final String travelDestination;

        /**
         * Like Meal, this requires a non-null areaFrom and copies its id and name into a new
         * SelectableValue.
         */
        public static Arrival fromResponse(ArrivalResponse response) {
            return new Arrival(new SelectableValue(response.areaFrom.id, response.areaFrom.name),
                    response.startDate,
                    response.startTime,
                    response.endDate,
                    response.endTime,
                    response.travelDestination);
        }

        /**
         * Uses the same ordered, presized mapping as Meal's list factory; a null list throws
         * NullPointerException.
         */
        public static List<Arrival> fromResponse(List<ArrivalResponse> responses) {
            List<Arrival> arrivals = new ArrayList<>(responses.size());
            for (ArrivalResponse response : responses) {
                arrivals.add(fromResponse(response));
            }

            return arrivals;
        }

        public Arrival(SelectableValue areaFrom,
                       Date startDate,
                       DateTime startTime,
                       Date endDate,
                       DateTime endTime,
                       String travelDestination) {
            this.areaFrom = areaFrom;
            this.startDate = startDate;
            this.startTime = startTime;
            this.endDate = endDate;
            this.endTime = endTime;
            this.travelDestination = travelDestination;
        }
    }
}
