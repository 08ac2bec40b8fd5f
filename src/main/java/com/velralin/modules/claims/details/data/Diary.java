/*
 * Holds one diary day of a travel claim and groups a trip's diary days into consecutive runs by
 * country.
 */
package com.velralin.modules.claims.details.data;

import com.velralin.network.responses.TravelClaimResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

public class Diary implements Serializable {

    /**
     * The meal values are distinct powers of two, so a combination such as breakfast and dinner (1
     * | 4 = 5) stays distinguishable.
     */
    public static final int MEAL_NONE = 0;
    public static final int MEAL_BREAKFAST = 1;
    public static final int MEAL_LUNCH = 2;
    public static final int MEAL_DINNER = 4;

    public final int tripId;

    public final String country;

    public final Date date;

    public final Date endDate;

    public final Date from;

    public final Date to;

    public final int meals;

    public final int benefits;

    /**
     * Null when the response had no allowances; otherwise it holds the keys of the response's
     * allowance map, and the map values are dropped.
     */
    public final HashSet<String> allowances;

    public final String accommodation;

    public final String hotel;

    public Diary(int tripId, String country, Date date, Date endDate, Date from, Date to, int meals, int benefits,
                 HashSet<String> allowances, String accommodation, String hotel) {
        this.tripId = tripId;
        this.country = country;
        this.date = date;
        this.endDate = endDate;
        this.from = from;
        this.to = to;
        this.meals = meals;
        this.benefits = benefits;
        this.allowances = allowances;
        this.accommodation = accommodation;
        this.hotel = hotel;
    }

    static Diary fromResponse(TravelClaimResponse.Diary response) {
        HashSet<String> allows = ((response.allowances != null) && (response.allowances.size() > 0))
                ? new HashSet<>(response.allowances.keySet()) : null;
        return new Diary(response.tripId, response.country, response.date, response.endDate,
                response.from, response.to, response.meals, response.benefits, allows, response.accommodation, response.hotel);
    }

    /**
     * Keeps only diaries of the given trip in claim order and starts a new group whenever the
     * country changes, so DE, DE, FR, DE gives [[DE, DE], [FR], [DE]]; with no matching diaries
     * the outer list is empty, not null.
     */
    public static ArrayList<ArrayList<Diary>> createDiariesByCountry(TravelClaimModel claim, Trip trip) {
        ArrayList<ArrayList<Diary>> countryDiaries = new ArrayList<>();
        ArrayList<Diary> diaries = new ArrayList<>();
        String currentCountry = null;
        if (claim.diaries != null) {
            for (Diary diary : claim.diaries) {
                if (diary.tripId == trip.id) {
                    if (currentCountry == null) {
                        currentCountry = diary.country;
                        diaries.add(diary);
                    } else {
                        if (currentCountry.equals(diary.country)) {
                            diaries.add(diary);
                        } else {
                            countryDiaries.add(diaries);
                            diaries = new ArrayList<>();
                            diaries.add(diary);
                            currentCountry = diary.country;
                        }
                    }
                }
            }
        }
        // The last open group is never closed inside the loop, so it is added here if it holds
        // anything.
        if (diaries.size() > 0) {
            countryDiaries.add(diaries);
        }
        return countryDiaries;
    }
}
