/*
 * Holds an expense list entry: amount, currency name and id, date, description and attachment
 * info.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import java.util.Date;

public class ExpenseShortResponse {
    public double amount;
    public @Nullable Attachment attachment;
    public @Nullable String attachmentExtension;

    public @Nullable String currency;
    public @Nullable String currencyId;

    public @Nullable Date date;

    public @Nullable String description;

    /**
     * hasAttachment is a flag of its own, separate from whether attachment is null.
     */
    public boolean hasAttachment;

    public int id;

    public static class Attachment {
        public int attachmentId;

        public @Nullable String body;

        public @Nullable String description;

        public @Nullable String extension;

        public @Nullable String name;
    }
}
