/*
 * Travel-claim form of the basic claim model that adds a list of trips. Its two copy factories
 * mirror the expense ones: each builds a new model that replaces either the travel basic
 * information or the posting, plus the options, and passes the same trips list along.
 */
package com.velralin.modules.claims.edit.data;

import com.velralin.modules.claims.details.data.Posting;
import com.velralin.modules.claims.details.data.TravelBasicInformation;
import com.velralin.modules.claims.details.data.Trip;

import java.util.List;

public class TravelBasicClaimModel extends BasicClaimModel<TravelBasicInformation> {
  /**
   * Stored as given, and both copy factories hand this same list reference to the new model, so
   * models built from one another share it.
   */
  public final List<Trip> trips;

  public static TravelBasicClaimModel createTravelClaim(TravelBasicClaimModel model, TravelBasicInformation info, long options) {
    return new TravelBasicClaimModel(
        model.claimId,
        info,
        model.posting,
        model.travelType,
        model.trips,
        model.isBasicEditable,
        model.isPostingsEditable,
        options,
        model.employmentId);
  }

  public static TravelBasicClaimModel createTravelClaim(TravelBasicClaimModel model, Posting posting, long options) {
    return new TravelBasicClaimModel(
        model.claimId,
        model.basicInformation,
        posting,
        model.travelType,
        model.trips,
        model.isBasicEditable,
        model.isPostingsEditable,
        options,
        model.employmentId);
  }

  /**
   * The trips parameter sits between travelType and the editability flags, and the parameter named
   * model is the basic information passed to the superclass.
   */
  public TravelBasicClaimModel(int claimId,
      TravelBasicInformation model,
      Posting posting,
      int travelType,
      List<Trip> trips,
      boolean isBasicEditable,
      boolean isPostingsEditable,
      long travelTypeOptions,
      String employmentId) {
    super(claimId, model, posting, travelType, isBasicEditable, isPostingsEditable, travelTypeOptions, employmentId);
    this.trips = trips;
  }
}
