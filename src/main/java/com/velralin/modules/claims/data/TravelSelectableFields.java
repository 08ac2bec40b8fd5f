/*
 * Adds a list of selectable areas to the claim types and payment methods offered for travel
 * claims, and converts area responses into id and name values.
 */
package com.velralin.modules.claims.data;

import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.network.responses.AreaResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class TravelSelectableFields extends TypesAndPaymentMethods implements Serializable {
  public final List<BasicInformation.SelectableValue> areas;

  public TravelSelectableFields(ClaimTypes types, PaymentMethods paymentMethods, List<BasicInformation.SelectableValue> areas) {
    super(types, paymentMethods);
    this.areas = areas;
  }

  public static BasicInformation.SelectableValue fromResponse(AreaResponse response) {
    return new BasicInformation.SelectableValue(response.id, response.name);
  }

  /**
   * Keeps the response order. A null list throws NullPointerException instead of giving an empty
   * result.
   */
  public static List<BasicInformation.SelectableValue> fromResponse(List<AreaResponse> list) {
    List<BasicInformation.SelectableValue> result = new ArrayList<>();
    for (AreaResponse response : list) {
      result.add(fromResponse(response));
    }
    return result;
  }
}
