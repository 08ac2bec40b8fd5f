/*
 * Immutable id and display name for a claim's payment method.
 */
package com.velralin.modules.claims.details.data;

public class PaymentMethod {

    public final String id;

    public final String name;

    public PaymentMethod(String id, String name) {
        this.id = id;
        this.name = name;
    }

}
