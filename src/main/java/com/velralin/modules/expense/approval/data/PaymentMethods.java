/*
 * Turns a payment methods response into a list of id and name pairs plus the default method
 * identifier; both this class and SelectableValue are Serializable, so instances can be written
 * with Java serialization.
 */
package com.velralin.modules.expense.approval.data;

import com.velralin.network.responses.PaymentMethodsResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentMethods implements Serializable {

    public final List<SelectableValue> list;
    public final String defaultPaymentMethod;

    public static PaymentMethods fromResponse(PaymentMethodsResponse response) {
        List<SelectableValue> list = new ArrayList<>();
        // Each method keeps only its id and name, in response order.
        for (PaymentMethodsResponse.PaymentMethod method : response.list) {
            list.add(new SelectableValue(method.id, method.name));
        }

        return new PaymentMethods(list, response.defaultPaymentMethod);
    }

    public PaymentMethods(List<SelectableValue> list, String defaultPaymentMethod) {
        this.list = list;
        this.defaultPaymentMethod = defaultPaymentMethod;
    }
}
