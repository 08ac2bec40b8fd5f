/*
 * Expense-claim form of the basic claim model, with two static copy factories. Each returns a new
 * model that replaces one part, either the basic information or the posting, together with the
 * travel type options, and carries every other field over from the given model.
 */
package com.velralin.modules.claims.edit.data;

import com.velralin.modules.claims.details.data.BasicInformation;
import com.velralin.modules.claims.details.data.Posting;

public class ExpenseBasicClaimModel extends BasicClaimModel<BasicInformation> {
  /**
   * Keeps the existing posting, while the passed options replace travelTypeOptions even though
   * only the information changes.
   */
  public static ExpenseBasicClaimModel createExpenseClaim(ExpenseBasicClaimModel model, BasicInformation info, long options) {
    return new ExpenseBasicClaimModel(
        model.claimId,
        info,
        model.posting,
        model.travelType,
        model.isBasicEditable,
        model.isPostingsEditable,
        options,
        model.employmentId
    );
  }

  /**
   * Keeps the existing basic information and swaps in the new posting and options.
   */
  public static ExpenseBasicClaimModel createExpenseClaim(ExpenseBasicClaimModel model, Posting posting, long options) {
    return new ExpenseBasicClaimModel(
        model.claimId,
        model.basicInformation,
        posting,
        model.travelType,
        model.isBasicEditable,
        model.isPostingsEditable,
        options,
        model.employmentId
    );
  }

  public ExpenseBasicClaimModel(int claimId,
      BasicInformation basicInformation,
      Posting posting,
      int travelType,
      boolean isBasicEditable,
      boolean isPostingsEditable,
      long travelTypeOptions,
      String employmentId) {
    super(claimId, basicInformation, posting, travelType, isBasicEditable, isPostingsEditable, travelTypeOptions, employmentId);
  }
}
