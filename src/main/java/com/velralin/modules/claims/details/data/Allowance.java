/*
 * Holds one claim allowance (its type, number of days, daily amount and total) as immutable values
 * that fromResponse copies field for field from a network response entry.
 */
package com.velralin.modules.claims.details.data;

import com.velralin.network.responses.BaseClaimResponse;

public class Allowance {

    public final String type;
    public final int days;
    public final double dailyAmount;
    public final double total;

    Allowance(String type, int days, double dailyAmount, double total) {
        this.type = type;
        this.days = days;
        this.dailyAmount = dailyAmount;
        this.total = total;
    }

    /**
     * Nothing is converted or defaulted here, and a null argument throws NullPointerException.
     */
    static Allowance fromResponse(BaseClaimResponse.Allowance allowance) {
        return new Allowance(allowance.type, allowance.days, allowance.dailyAmount, allowance.total);
    }

}
