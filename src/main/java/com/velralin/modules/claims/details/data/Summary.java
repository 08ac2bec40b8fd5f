/*
 * Holds a claim's totals as already formatted strings, together with their currency. All fields
 * are final and can be set only through the package-private constructor.
 */
package com.velralin.modules.claims.details.data;

@SuppressWarnings({"all"})
public class Summary {
    public final String payableSum;
    public final String taxableSum;
    public final String taxFreeAmount;
    public final String amountSum;
    public final String currency;

    Summary(String payableSum, String taxableSum, String taxFreeAmount, String amountSum, String currency) {
        this.payableSum = payableSum;
        this.taxableSum = taxableSum;
        this.taxFreeAmount = taxFreeAmount;
        this.amountSum = amountSum;
        this.currency = currency;
    }
}
