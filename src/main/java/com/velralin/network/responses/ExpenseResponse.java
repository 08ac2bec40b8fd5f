/*
 * Holds one expense in full: amounts in account and foreign currency, exchange rate, VAT, date,
 * descriptions, and nested cost type, currency and attachment references.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import java.util.Date;

public class ExpenseResponse {
    /**
     * Boxed, so an absent amount reads as null rather than 0.0, unlike the primitive amount in
     * ExpenseShortResponse.
     */
    public @Nullable Double amount;

    public @Nullable Attachment attachment;
    public @Nullable CostType costType;

    public @Nullable Currency currency;
    public @Nullable Double currencyAmount;

    public @Nullable Date date;

    public @Nullable String description;

    public @Nullable String employmentId;
    public @Nullable Double exchangeRate;
    public @Nullable String extraDescription;

    public int id;

    public @Nullable Double vatCost;

    public @Nullable Double vatPercent;

    /**
     * VAT arrives as a percent value and also as a separate rate id.
     */
    public @Nullable String vatPercentId;

    /**
     * Unlike AttachmentResponse, this attachment can carry a body, and its text fields are
     * nullable.
     */
    public static class Attachment {
        public int attachmentId;

        public @Nullable String body;

        public @Nullable String description;

        public @Nullable String extension;

        public @Nullable String name;

        public Date uploadTimestamp;
    }

    public static class CostType {
        public @Nullable String id;

        public @Nullable String name;
    }

    public static class Currency {
        public @Nullable String id;

        public @Nullable String name;
    }
}
