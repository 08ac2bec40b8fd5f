/*
 * Holds preformatted amount strings for four claim categories plus a currency, and reports whether
 * every amount is missing.
 */
package com.velralin.view.models;

import android.text.TextUtils;

public class ClaimSumsViewModel {
    public final String allowancesAmount;
    public final String expensesAmount;
    public final String representationsAmount;
    public final String mileagesAmount;
    public final String currency;

    public ClaimSumsViewModel(
            String allowancesAmount,
            String expensesAmount,
            String representationsAmount,
            String mileagesAmount,
            String currency
    ) {
        this.allowancesAmount = allowancesAmount;
        this.expensesAmount = expensesAmount;
        this.representationsAmount = representationsAmount;
        this.mileagesAmount = mileagesAmount;
        this.currency = currency;
    }

    /**
     * True only when all four amounts are null or empty; currency is ignored, so a model with only
     * a currency still counts as empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(allowancesAmount) &&
                TextUtils.isEmpty(expensesAmount) &&
                TextUtils.isEmpty(representationsAmount) &&
                TextUtils.isEmpty(mileagesAmount);
    }
}
