/*
 * Holds a distance lookup reply: origin and destination addresses, rows of elements carrying
 * distance and duration, and status strings.
 */
package com.velralin.network.responses;

public class DistanceResponse {

    public String[] destination_addresses;

    public String[] origin_addresses;

    public Row[] rows;

    public String status;

    public static class Row {
        public Element[] elements;

        public static class Element {
            public Data distance;

            public Data duration;

            public String status;

            /**
             * Pairs a display text with an int value, and is used for both distance and duration.
             */
            public static class Data {
                public String text;

                public int value;
            }
        }
    }
}
