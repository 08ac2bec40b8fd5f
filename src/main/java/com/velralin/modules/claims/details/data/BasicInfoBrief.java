/*
 * Compact immutable summary of a claim: id, voucher number, edit mode, travel type, travel type
 * options, allowed functions and approval step.
 */
package com.velralin.modules.claims.details.data;

import com.velralin.network.responses.BasicInfoBriefResponse;

public class BasicInfoBrief {

    public final int id;
    public final String voucherNumber;
    public final int editMode;

    public final int claimTravelType;
    public final long travelTypeOptions;
    public final int allowedFunctions;
    public final int approvalStep;

    public BasicInfoBrief(int id, String voucherNumber, int editMode, int claimTravelType, long travelTypeOptions, int allowedFunctions, int approvalStep) {
        this.id = id;
        this.voucherNumber = voucherNumber;
        this.editMode = editMode;
        this.claimTravelType = claimTravelType;
        this.travelTypeOptions = travelTypeOptions;
        this.allowedFunctions = allowedFunctions;
        this.approvalStep = approvalStep;
    }

    /**
     * Each field is copied unchanged, with no conversion or defaults, and a null response throws
     * NullPointerException.
     */
    public static BasicInfoBrief fromResponse(BasicInfoBriefResponse response) {
        return new BasicInfoBrief(response.id, response.voucherNumber, response.editMode, response.claimTravelType, response.travelTypeOptions, response.allowedFunctions, response.approvalStep);
    }

}
