/*
 * Pairs the payment methods with the approver list in one holder so both can be returned as a
 * single result.
 */
package com.velralin.modules.expense.approval.data;

import com.velralin.modules.common.data.Approver;

import java.util.List;

public class PaymentMethodsAndApprovers {

    public final PaymentMethods paymentMethods;
    public final List<Approver> approvers;

    public PaymentMethodsAndApprovers(PaymentMethods paymentMethods, List<Approver> approvers) {
        this.paymentMethods = paymentMethods;
        this.approvers = approvers;
    }
}
