/*
 * A named tax rate with its id and tax percentage.
 */
package com.velralin.network.responses;

public class TaxRateResponse {
    public String id;
    public String name;
    public double taxPercent;
}
