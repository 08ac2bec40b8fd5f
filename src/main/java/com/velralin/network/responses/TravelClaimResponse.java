/*
 * A claim from BaseClaimResponse extended with travel diary entries. Each entry holds dates and
 * times, country, meal and accommodation data and a map of allowances.
 */
package com.velralin.network.responses;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TravelClaimResponse extends BaseClaimResponse {

    public static class Diary {
        public int tripId;
        public Date date;
        public Date from;
        public Date to;
        public Date endDate;
        public String country;
        public int benefits;
        public int meals;
        public String hotel;
        public String accommodation;
        /**
         * Keys are the strings of the JSON object and values are their numeric amounts.
         */
        public HashMap<String, Double> allowances;
        public String comment;
    }

    public List<Diary> diaries;
}
