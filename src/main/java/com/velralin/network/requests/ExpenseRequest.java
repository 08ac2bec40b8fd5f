/*
 * Expense request body without an id, built through the fluent Builder, whose values the
 * constructor copies field by field. employmentId is serialized through the adapter from
 * JsonNullableFieldAdapterFactory, which also receives null values.
 */
package com.velralin.network.requests;

import com.velralin.network.adapters.JsonNullableFieldAdapterFactory;
import com.google.gson.annotations.JsonAdapter;

public class ExpenseRequest {
    public String date;
    public String description;
    public String extraDescription;
    public String currencyId;
    /**
     * Boxed Doubles let any amount or VAT value stay null when the builder never sets it.
     */
    public Double amount;
    public Double currencyAmount;
    public Double exchangeRate;
    public String costTypeId;
    public Double vatCost;
    public Double vatPercent;
    public String vatPercentId;
    /**
     * With nullSafe = false, a null employmentId is also given to the factory's adapter instead of
     * Gson handling it.
     */
    @JsonAdapter(value = JsonNullableFieldAdapterFactory.class, nullSafe = false)
    public String employmentId;

    /**
     * The constructor is public, so it can also be called with a builder directly; build does
     * exactly this.
     */
    public ExpenseRequest(Builder builder) {
        date = builder.date;
        description = builder.description;
        extraDescription = builder.extraDescription;
        currencyId = builder.currencyId;
        amount = builder.amount;
        currencyAmount = builder.currencyAmount;
        exchangeRate = builder.exchangeRate;
        costTypeId = builder.costTypeId;
        vatCost = builder.vatCost;
        vatPercent = builder.vatPercent;
        vatPercentId = builder.vatPercentId;
        employmentId = builder.employmentId;
    }

    /**
     * Every with method assigns one field and returns this, so calls can be chained in any order.
     * A field that is not set stays null.
     */
    public static class Builder {
        private String date;
        private String description;
        private String extraDescription;
        private String currencyId;
        private Double amount;
        private Double currencyAmount;
        private Double exchangeRate;
        private String costTypeId;
        private Double vatCost;
        private Double vatPercent;
        private String vatPercentId;
        private String employmentId;

        public Builder withDate(String date) {
            this.date = date;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withExtraDescription(String extraDescription) {
            this.extraDescription = extraDescription;
            return this;
        }

        public Builder withCurrencyId(String currencyId) {
            this.currencyId = currencyId;
            return this;
        }

        /**
         * currencyAmount and amount are separate fields, and setting one does not compute or touch
         * the other.
         */
        public Builder withCurrencyAmount(Double currencyAmount) {
            this.currencyAmount = currencyAmount;
            return this;
        }

        public Builder withAmount(Double amount) {
            this.amount = amount;
            return this;
        }

        public Builder withExchangeRate(Double exchangeRate) {
            this.exchangeRate = exchangeRate;
            return this;
        }

        public Builder withCostTypeId(String costTypeId) {
            this.costTypeId = costTypeId;
            return this;
        }

        public Builder withVatCost(Double vatCost) {
            this.vatCost = vatCost;
            return this;
        }

        public Builder withVatPercent(Double vatPercent) {
            this.vatPercent = vatPercent;
            return this;
        }

        public Builder withVatPercentId(String vatPercentId) {
            this.vatPercentId = vatPercentId;
            return this;
        }

        public Builder withEmploymentId(String employmentId) {
            this.employmentId = employmentId;
            return this;
        }

        /**
         * Copies the current builder state into a new request, so the builder can be changed and
         * built again without affecting earlier results.
         */
        public ExpenseRequest build() {
            return new ExpenseRequest(this);
        }

    }
}
