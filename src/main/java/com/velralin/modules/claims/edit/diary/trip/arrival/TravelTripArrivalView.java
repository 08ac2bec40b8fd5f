/*
 * Declares the trip arrival view's single operation, scrolling to the top.
 */
package com.velralin.modules.claims.edit.diary.trip.arrival;

public interface TravelTripArrivalView {
    void scrollToTop();
}
