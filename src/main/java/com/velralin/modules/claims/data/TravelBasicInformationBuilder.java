/*
 * Extends the basic builder for travel claims by adding the area as a country value, the integer
 * travel type and the employment id. It builds a TravelBasicInformation from the parent's getters
 * plus these three fields.
 */
package com.velralin.modules.claims.data;

import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.details.data.TravelBasicInformation;
import com.velralin.modules.claims.details.data.TravelClaimModel;

public class TravelBasicInformationBuilder extends BasicInformationBuilder {
  private final BasicInformation.SelectableValue country;
  private final int travelType;
  private final String employmentId;

  public static TravelBasicInformationBuilder create(TravelClaimModel claimModel) {
    return new TravelBasicInformationBuilder(claimModel);
  }

  protected TravelBasicInformationBuilder(TravelClaimModel claimModel) {
    // The parent constructor copies the shared fields first, so the getters used in build return
    // them.
    super(claimModel);
    // A missing area gives a null country.
    this.country = claimModel.area != null ? new BasicInformation.SelectableValue(claimModel.area.id, claimModel.area.name) : null;
    this.travelType = claimModel.travelType;
    this.employmentId = claimModel.employmentId;
  }

  @Override
  public TravelBasicInformation build() {
    // Overrides the parent build, so a caller holding this builder as a BasicInformationBuilder
    // still gets the travel variant.
    return new TravelBasicInformation(new BasicInformation.TypeAndPaymentMethod(getTravelType(), getPaymentMethod()), getStartDate(), getEndDate(), getName(), getDescription(), country, travelType, employmentId);
  }
}
