/*
 * Holds a cost type with its accounts, tax settings, limit and cost unit.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CostTypeResponse {

    public String accountId;

    public @Nullable String accountIdForTaxable;

    public int costOptions;

    public @Nullable String costUnitId;

    public @Nullable String costUnitName;

    /**
     * SerializedName maps costTypeDescription, costTypeId, costTypeLimit and costTypeName onto
     * shorter field names. The remaining fields match their keys directly.
     */
    @SerializedName("costTypeDescription")
    public @Nullable String description;

    public boolean hasTaxRate;

    @SerializedName("costTypeId")
    public String id;

    @SerializedName("costTypeLimit")
    public float limit;

    @SerializedName("costTypeName")
    public String name;

    public float taxPercent;

    public @Nullable String taxRateId;
}
