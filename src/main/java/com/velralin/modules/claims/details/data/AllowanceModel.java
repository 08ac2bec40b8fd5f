/*
 * Turns an Allowance and a currency code into display strings: the day count gets an "x " prefix,
 * both amounts go through NumberFormatter's two-decimal formatting, and the currency also gets an
 * " each" suffix for the per-day label.
 */
package com.velralin.modules.claims.details.data;

import com.velralin.utils.NumberFormatter;

public class AllowanceModel {
    public final String type;
    public final String days;
    public final String dailyAmount;
    public final String total;
    public final String currency;
    public final String currencyPerDay;

    AllowanceModel(String type, String days, String dailyAmount, String total, String currency) {
        this.type = type;
        this.days = days;
        this.dailyAmount = dailyAmount;
        this.total = total;
        this.currency = currency;
        // This is derived once in the constructor. For example, "EUR" gives "EUR each", and a null
        // currency gives "null each" through String.format.
        this.currencyPerDay = String.format("%s each", currency);
    }

    public static AllowanceModel fromAllowance(Allowance allowance, String currency) {
        // For example, days 3 becomes "x 3".
        return new AllowanceModel(allowance.type,
                String.format("x %s", allowance.days),
                NumberFormatter.formatTwoDigitDecimal(allowance.dailyAmount),
                NumberFormatter.formatTwoDigitDecimal(allowance.total),
                currency);
    }
}
