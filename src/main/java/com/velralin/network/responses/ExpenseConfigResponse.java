/*
 * Holds expense settings: which claim kinds are allowed, forwarding, approval step counts per
 * claim kind, a long companyOptions value and an optional project level.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

public class ExpenseConfigResponse {
    public boolean claimingClaimAllowed;

    public long companyOptions;

    public boolean domesticClaimAllowed;

    public boolean expenseClaimAllowed;

    public boolean foreignClaimAllowed;

    public boolean forwardAllowed;

    public boolean isOtherAllowanceObligatory;

    public int numberOfDomesticClaimApprovalStep;

    public int numberOfExpenseClaimApprovalStep;

    public int numberOfForeignClaimApprovalStep;

    @Nullable
    public Integer projectLevelId;
}
