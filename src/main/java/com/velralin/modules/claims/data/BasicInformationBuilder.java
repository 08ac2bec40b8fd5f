/*
 * Copies the editable fields of a ClaimModel into a builder and merges separate date and time
 * values into single timestamps. It then turns them into a BasicInformation. Subclasses read the
 * copied values through the getters to build richer results.
 */
package com.velralin.modules.claims.data;

import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.details.data.ClaimModel;

import java.util.Date;

public class BasicInformationBuilder {
  private BasicInformation.TravelType travelType;
  private BasicInformation.SelectableValue paymentMethod;
  private Date startDate;
  private Date endDate;
  private String name;
  private String description;
  /**
   * No getter exposes this field, so subclasses keep their own copy of the employment id.
   */
  private String employmentId;

  protected BasicInformationBuilder(ClaimModel claimModel) {
    // Travel type and payment method stay null when the model lacks them, and build passes those
    // nulls into TypeAndPaymentMethod.
    this.travelType = claimModel.travelTypeModel != null
        ? BasicInformation.TravelType.create(claimModel.travelTypeModel.id, claimModel.travelTypeModel.name)
        : null;
    this.paymentMethod = claimModel.paymentMethod != null
        ? new BasicInformation.SelectableValue(claimModel.paymentMethod.id, claimModel.paymentMethod.name)
        : null;
    // Date and time are merged by adding their millisecond values: a date at 1000 ms plus a time
    // of 500 ms gives 1500, and a missing time adds 0. A null startDate throws
    // NullPointerException.
    this.startDate = new Date(claimModel.startDate.getTime() + ((claimModel.startTime != null) ? claimModel.startTime.getTime() : 0));
    // The end date is optional; without it endDate stays null and build passes null on.
    if (claimModel.endDate != null) {
      this.endDate = new Date(claimModel.endDate.getTime() + ((claimModel.endTime != null) ? claimModel.endTime.getTime() : 0));
    }
    this.name = claimModel.header;
    this.description = claimModel.description;
    this.employmentId = claimModel.employmentId;
  }

  public static BasicInformationBuilder create(ClaimModel claimModel) {
    return new BasicInformationBuilder(claimModel);
  }

  /**
   * Each call makes a new BasicInformation from the current fields, passing the same Date objects
   * rather than copies.
   */
  public BasicInformation build() {
    return new BasicInformation(new BasicInformation.TypeAndPaymentMethod(travelType, paymentMethod), startDate, endDate, name, description, employmentId);
  }

  public BasicInformation.TravelType getTravelType() {
    return travelType;
  }

  public BasicInformation.SelectableValue getPaymentMethod() {
    return paymentMethod;
  }

  public Date getStartDate() {
    return startDate;
  }

  public Date getEndDate() {
    return endDate;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }
}
