/*
 * Payment method choices: a list of id-name pairs plus the id of the one marked as default.
 */
package com.velralin.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodsResponse {

    public static class PaymentMethod {
        public String id;
        public String name;
    }

    /**
     * "default" is a Java keyword, so the field takes another name and the annotation maps the
     * JSON key onto it.
     */
    @SerializedName(value = "default")
    public String defaultPaymentMethod;
    public List<PaymentMethod> list;
}
