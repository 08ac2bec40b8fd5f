/*
 * Two immutable flags that tell whether mileage and expense vouchers are available. Claim models
 * such as TravelClaimModel receive it through their constructors.
 */
package com.velralin.modules.claims.details.data;

import java.io.Serializable;

@SuppressWarnings({"all"})
public class UnitsAvailable implements Serializable {
    public final boolean isMileagesAvailable;
    public final boolean isExpensesAvailable;

    public UnitsAvailable(boolean isMileagesAvailable, boolean isExpensesAvailable) {
        this.isMileagesAvailable = isMileagesAvailable;
        this.isExpensesAvailable = isExpensesAvailable;
    }
}
