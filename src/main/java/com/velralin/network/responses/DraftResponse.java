/*
 * Holds a draft with expense-style fields (cost type, currency, attachment) and mileage-style
 * fields (kilometers, vehicle), plus a type string.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import java.util.Date;

public class DraftResponse {
    /**
     * amount is primitive and reads 0.0 when absent, while currencyAmount is boxed and reads null.
     */
    public double amount;

    public @Nullable AttachmentResponse attachment;
    /**
     * The costType object and costTypeId arrive separately, and either can be null on its own.
     */
    public @Nullable CostType costType;
    public @Nullable String costTypeId;

    public @Nullable Double currencyAmount;
    public @Nullable String currencyId;

    public @Nullable Date date;

    public @Nullable String employmentId;

    public @Nullable String header;

    public int id;

    public int kilometers;

    public @Nullable String type;

    @Nullable
    public Vehicle vehicle;

    public static class CostType {
        public @Nullable String id;

        public @Nullable String name;
    }

    public static class Vehicle {
        public int id;

        public @Nullable String name;
    }
}
