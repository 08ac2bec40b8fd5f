/*
 * Holds a computed cost: amount, an exchange rate with its allowed minimum and maximum and a
 * changeable flag, VAT figures, a provider type and text to show the user.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

public class CalculationCostResponse {
    public @Nullable Double amount;

    public boolean changeableExchangeRate;

    public @Nullable Double exchangeRate;

    public @Nullable Double exchangeRateMaximum;

    public @Nullable Double exchangeRateMinimum;

    public int providerType;

    @Nullable
    public String showToUser;

    @Nullable
    public Double vatCost;

    @Nullable
    public Double vatReceipt;
}
