/*
 * Holds the expense-claim configuration as one Serializable value. It records which claim kinds
 * and forwarding are allowed, whether other allowances are obligatory, how many approval steps
 * each claim type has, and a companyOptions bit set. fromResponse copies an ExpenseConfigResponse
 * into the constructor field by field, so the argument order there must match the constructor's
 * parameter order exactly.
 */
package com.velralin.configuration.expense;

import com.velralin.network.responses.ExpenseConfigResponse;

import java.io.Serializable;

public class ExpenseConfig implements Serializable {
    /**
     * Unlike the other fields, this one is nullable, not final and visible only within the
     * package.
     */
    Integer projectLevelId;
    /**
     * Bit set of company options; ExpenseConfigCompanyOptions.OptionsHelper tests single bits in
     * it.
     */
    public final long companyOptions;
    public final boolean isOtherAllowanceObligatory;
    public final boolean claimingClaimAllowed;
    public final boolean expenseClaimAllowed;
    public final boolean domesticClaimAllowed;
    public final boolean foreignClaimAllowed;
    public final boolean forwardAllowed;
    public final int domesticClaimApprovalStep;
    public final int foreignClaimApprovalStep;
    public final int expenseClaimApprovalStep;

    public ExpenseConfig(Integer projectLevelId, final long companyOptions,
                         final boolean isOtherAllowanceObligatory, final boolean claimingClaimAllowed,
                         final boolean expenseClaimAllowed, final boolean domesticClaimAllowed,
                         final boolean foreignClaimAllowed, final boolean forwardAllowed,
                         final int domesticClaimApprovalStep, final int foreignClaimApprovalStep,
                         final int expenseClaimApprovalStep) {
        this.projectLevelId = projectLevelId;
        this.companyOptions = companyOptions;
        this.isOtherAllowanceObligatory = isOtherAllowanceObligatory;
        this.claimingClaimAllowed = claimingClaimAllowed;
        this.expenseClaimAllowed = expenseClaimAllowed;
        this.domesticClaimAllowed = domesticClaimAllowed;
        this.foreignClaimAllowed = foreignClaimAllowed;
        this.forwardAllowed = forwardAllowed;
        this.domesticClaimApprovalStep = domesticClaimApprovalStep;
        this.foreignClaimApprovalStep = foreignClaimApprovalStep;
        this.expenseClaimApprovalStep = expenseClaimApprovalStep;
    }

    /**
     * The response fields numberOfDomesticClaimApprovalStep, numberOfForeignClaimApprovalStep and
     * numberOfExpenseClaimApprovalStep feed the three approval-step fields; all other fields keep
     * their names.
     */
    public static ExpenseConfig fromResponse(ExpenseConfigResponse expenseConfig) {
        return new ExpenseConfig(
                expenseConfig.projectLevelId,
                expenseConfig.companyOptions,
                expenseConfig.isOtherAllowanceObligatory,
                expenseConfig.claimingClaimAllowed,
                expenseConfig.expenseClaimAllowed,
                expenseConfig.domesticClaimAllowed,
                expenseConfig.foreignClaimAllowed,
                expenseConfig.forwardAllowed,
                expenseConfig.numberOfDomesticClaimApprovalStep,
                expenseConfig.numberOfForeignClaimApprovalStep,
                expenseConfig.numberOfExpenseClaimApprovalStep);
    }

}
