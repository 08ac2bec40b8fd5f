/*
 * Expense payload with an id. It is filled either field by field after the no-argument constructor
 * or all at once by the twelve-argument constructor.
 */
package com.velralin.network.requests;

public class ExpenseCalculateRequest {
    public long id;
    public String date;
    public String description;
    public String extraDescription;
    public String currencyId;
    /**
     * Amounts and VAT values are boxed Doubles, so an unknown value can stay null instead of 0.
     */
    public Double amount;
    public Double currencyAmount;
    public Double exchangeRate;
    public String costTypeId;
    public Double vatCost;
    public Double vatPercent;
    public String vatPercentId;

    public ExpenseCalculateRequest() {
    }

    /**
     * Several arguments share a type (five Doubles and six Strings), so swapping two of them
     * compiles silently. Keep the order: id, date, the two texts, currency, both amounts, rate,
     * cost type, then the three VAT values.
     */
    public ExpenseCalculateRequest(long id, String date, String description, String extraDescription, String currencyId, Double amount, Double currencyAmount, Double exchangeRate, String costTypeId, Double vatCost, Double vatPercent, String vatPercentId) {
        this.id = id;
        this.date = date;
        this.description = description;
        this.extraDescription = extraDescription;
        this.currencyId = currencyId;
        this.amount = amount;
        this.currencyAmount = currencyAmount;
        this.exchangeRate = exchangeRate;
        this.costTypeId = costTypeId;
        this.vatCost = vatCost;
        this.vatPercent = vatPercent;
        this.vatPercentId = vatPercentId;
    }
}
