/*
 * Brief claim header holding ids, the voucher number and numeric step, mode and option fields.
 * Being primitive, those fields read as 0 when absent.
 */
package com.velralin.network.responses;

public class BasicInfoBriefResponse {
    public int allowedFunctions;

    public int approvalStep;

    public int claimTravelType;

    public int editMode;

    public int id;

    public long travelTypeOptions;

    public String voucherNumber;
}
