/*
 * Holds a claim list entry: type, status, amount, header, currency, date and time span, and
 * comments.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import java.util.Date;

public class ClaimResponse {
    public double amount;

    public String claimType;

    public @Nullable String comments;

    public @Nullable String currencyId;

    public @Nullable String employmentId;

    public @Nullable Date endDate;

    public @Nullable Date endTime;

    public @Nullable String header;

    public int id;

    /**
     * sentToApprove is a string here, while BaseClaimResponse.BasicInfo reads the same name as a
     * Date.
     */
    public @Nullable String sentToApprove;

    public @Nullable Date startDate;

    public @Nullable Date startTime;

    public String status;

    public long travelTypeOptions;
}
