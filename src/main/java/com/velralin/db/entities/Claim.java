/*
 * Builds Claim objects from three sources: a full ClaimResponse, the basic info block of a claim
 * response, and basic information entered on the device for a new claim. For travel claims, the
 * two response paths merge separate date and time values into one Date through appendTime; other
 * claim types keep the dates as given. The full-response path also uses the employments loaded
 * through UserPersonLoader to swap in the salary currency of the claim's employment.
 */
package com.velralin.db.entities;

import android.content.Context;

import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.network.responses.BaseClaimResponse;
import com.velralin.network.responses.ClaimResponse;

import java.util.Date;
import java.util.List;

public class Claim {
    public static final String CLAIM_TYPE_TRAVEL = "travel";
    public static final String CLAIM_TYPE_EXPENSE = "expense";

    public static final String STATUS_IN_APPROVAL = "InApproval";
    public static final String STATUS_REJECTED = "Rejected";
    public static final String STATUS_RETURNED = "Returned";
    public static final String STATUS_CORRECTED = "Corrected";

    public static final String TABLE_NAME = "claims";

    public int id;
    public String header;
    public Date startDate;
    public Date endDate;
    public double amount;
    public String claimType;
    public String status;
    public String comments;
    public String currencyId;
    public boolean isEditable;
    public long travelTypeOptions;
    public String employmentId;

    /**
     * Editability comes from the caller here. For travel claims response.startDate must be
     * non-null because appendTime reads it, while a null endDate is kept as null.
     */
    public static Claim fromResponse(ClaimResponse response, boolean isEditable, Context context) {
        Claim claim = new Claim();
        claim.id = response.id;
        claim.header = response.header;
        if (CLAIM_TYPE_TRAVEL.equalsIgnoreCase(response.claimType)) {
            claim.startDate = appendTime(response.startDate, response.startTime);
            claim.endDate = response.endDate != null ? appendTime(response.endDate, response.endTime) : null;
        } else {
            claim.startDate = response.startDate;
            claim.endDate = response.endDate;
        }
        claim.amount = response.amount;
        claim.claimType = response.claimType;
        claim.status = response.status;
        claim.currencyId = response.currencyId;

        // The response currency is only a fallback: if one of the user's employments has the
        // claim's employment id, that employment's salary currency replaces it. The loop does not
        // stop at a match, so with duplicate ids the last one wins.
        List<UserPersonLoader.Person.Employment> userEmployments
                = UserPersonLoader.getInstance(context).requirePerson().employments;
        for (UserPersonLoader.Person.Employment e : userEmployments) {
            if (e.id.equals(response.employmentId)) {
                claim.currencyId = e.salaryCurrency;
            }
        }

        claim.comments = response.comments;
        claim.isEditable = isEditable;
        claim.travelTypeOptions = response.travelTypeOptions;
        claim.employmentId = response.employmentId;
        return claim;
    }

    /**
     * Unlike fromResponse, the claim type comes from the caller, and comments and currencyId are
     * not set, so they stay null.
     */
    public static Claim fromBasicInfoResponse(BaseClaimResponse.BasicInfo basicInfo, String claimType) {
        Claim claim = new Claim();
        claim.id = basicInfo.id;
        claim.header = basicInfo.header;
        if (CLAIM_TYPE_TRAVEL.equalsIgnoreCase(claimType)) {
            claim.startDate = appendTime(basicInfo.startDate, basicInfo.startTime);
            claim.endDate = basicInfo.endDate != null ? appendTime(basicInfo.endDate, basicInfo.endTime) : null;
        } else {
            claim.startDate = basicInfo.startDate;
            claim.endDate = basicInfo.endDate;
        }
        claim.amount = basicInfo.amount;
        claim.claimType = claimType;
        claim.status = basicInfo.status;
        claim.travelTypeOptions = basicInfo.travelTypeOptions;
        // Editability depends on status alone and ignores case: "Open" or "RETURNED" give true,
        // and any other status, including null, gives false.
        claim.isEditable = "open".equalsIgnoreCase(basicInfo.status) || "returned".equalsIgnoreCase(basicInfo.status);
        claim.employmentId = basicInfo.employmentId;
        return claim;
    }

    /**
     * Describes a claim being created on the device: status is forced to "open", it is editable,
     * and amount stays 0 because nothing sets it.
     */
    public static Claim fromClaimBasicInformation(int id, String claimType, BasicInformation basicInformation) {
        Claim claim = new Claim();
        claim.id = id;
        claim.header = basicInformation.name;
        claim.startDate = basicInformation.startDate;
        claim.endDate = basicInformation.endDate;
        claim.claimType = claimType;
        claim.status = "open";
        claim.isEditable = true;
        claim.employmentId = basicInformation.employmentId;
        // Each link is checked for null, so a missing typeAndPaymentMethod or type yields 0
        // options rather than an exception.
        if (basicInformation.typeAndPaymentMethod != null && basicInformation.typeAndPaymentMethod.type != null
                && basicInformation.typeAndPaymentMethod.type.isBypassApprovalChain) {
            // option flag used for travel types that bypass the approval chain
            claim.travelTypeOptions = 4194304L;
        } else {
            claim.travelTypeOptions = 0L;
        }
        return claim;
    }

    /**
     * Adds time's milliseconds plus one to date's: date 86,400,000 and time 3,600,000 give
     * 90,000,001. A null time returns an unchanged copy of date, and a null date throws.
     */
    private static Date appendTime(Date date, Date time) {
        return new Date(date.getTime() + (time != null ? time.getTime() + 1 : 0));
    }
}
