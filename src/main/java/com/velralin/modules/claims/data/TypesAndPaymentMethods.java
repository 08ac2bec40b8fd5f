/*
 * Holds the claim types and payment methods a user can pick from, each paired with a default id,
 * built from the server's travel type and payment method responses. Each nested class converts its
 * response list item by item and keeps the response's default value unchanged.
 */
package com.velralin.modules.claims.data;

import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.network.responses.PaymentMethodsResponse;
import com.velralin.network.responses.TravelTypesResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class TypesAndPaymentMethods implements Serializable {
  public final ClaimTypes types;
  public final PaymentMethods paymentMethods;

  public TypesAndPaymentMethods(ClaimTypes types, PaymentMethods paymentMethods) {
    this.types = types;
    this.paymentMethods = paymentMethods;
  }

  public static class ClaimTypes implements Serializable {
    public final List<BasicInformation.TravelType> list;
    public final String defaultType;

    /**
     * The constructor is package-private, so code outside this package gets instances only through
     * fromResponse.
     */
    ClaimTypes(List<BasicInformation.TravelType> travelTypes, String defaultTravelType) {
      this.list = travelTypes;
      this.defaultType = defaultTravelType;
    }

    /**
     * Converts entries in order. A null response or null list throws NullPointerException, and the
     * default id is copied without checking that it matches any entry.
     */
    public static ClaimTypes fromResponse(TravelTypesResponse response) {
      List<BasicInformation.TravelType> list = new ArrayList<>();
      for (TravelTypesResponse.TravelType response1 : response.list) {
        list.add(BasicInformation.TravelType.fromResponse(response1));
      }
      return new ClaimTypes(list, response.defaultTravelType);
    }
  }

  public static class PaymentMethods implements Serializable {
    public final List<BasicInformation.SelectableValue> list;
    public final String defaultPaymentMethod;

    /**
     * The constructor is package-private, so code outside this package gets instances only through
     * fromResponse.
     */
    PaymentMethods(List<BasicInformation.SelectableValue> paymentMethods, String defaultPaymentMethod) {
      this.list = paymentMethods;
      this.defaultPaymentMethod = defaultPaymentMethod;
    }

    /**
     * Works the same way as ClaimTypes.fromResponse: order is kept, a null list throws, and the
     * default is copied without checking.
     */
    public static PaymentMethods fromResponse(PaymentMethodsResponse response) {
      List<BasicInformation.SelectableValue> list = new ArrayList<>();
      for (PaymentMethodsResponse.PaymentMethod method : response.list) {
        list.add(BasicInformation.SelectableValue.fromResponse(method));
      }
      return new PaymentMethods(list, response.defaultPaymentMethod);
    }
  }
}
