/*
 * Serializable, immutable bundle of what an expense entry in a claim carries: claim and attachment
 * ids, the travel type, the voucher, an options value and the employment id.
 */
package com.velralin.modules.claims.data;

import com.velralin.modules.claims.details.data.ExpenseVoucher;
import com.velralin.modules.claims.details.data.TravelTypeModel;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
public class ClaimExpense implements Serializable {
  public final int claimId;
  public final int attachmentId;
  public final TravelTypeModel travelTypeModel;
  public final ExpenseVoucher voucher;
  public final long travelTypeOptionals;
  public final String employmentId;

  public ClaimExpense(int claimId, int attachmentId, TravelTypeModel travelTypeModel, ExpenseVoucher voucher, long travelTypeOptionals, String employmentId) {
    this.claimId = claimId;
    this.attachmentId = attachmentId;
    this.travelTypeModel = travelTypeModel;
    this.voucher = voucher;
    this.travelTypeOptionals = travelTypeOptionals;
    this.employmentId = employmentId;
  }

  /**
   * Returns null instead of throwing when no travel type model is set.
   */
  public String getTravelTypeId() {
    return travelTypeModel == null ? null : travelTypeModel.id;
  }
}
